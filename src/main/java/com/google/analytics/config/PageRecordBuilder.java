/*
 * Builds PageRecord instances; each setter first calls copyOnWrite so a previously built record
 * stays unchanged, then hands the change to the record's package-private mutator.
 */
package com.google.analytics.config;

import com.google.protobuf.GeneratedMessageLite;

public final class PageRecordBuilder extends GeneratedMessageLite.Builder implements PageRecordOrBuilder {
   PageRecordBuilder() {
      super(PageRecord.defaultInstance);
   }

   public PageRecordBuilder addItem(PageItem item) {
      this.copyOnWrite();
      ((PageRecord)this.instance).addItem(item);
      return this;
   }

   public PageRecordBuilder setName(String name) {
      this.copyOnWrite();
      ((PageRecord)this.instance).setName(name);
      return this;
   }
}
