/*
 * Builder for StringList whose only setter appends items; copyOnWrite gives it a private mutable
 * copy before each change.
 */
package com.google.analytics.config;

public final class StringListBuilder extends
    com.google.protobuf.GeneratedMessageLite.Builder
    implements StringListOrBuilder {
  StringListBuilder() {
    super(StringList.DEFAULT_INSTANCE);
  }

  public StringListBuilder addItem(java.lang.String value) {
    copyOnWrite();
    ((StringList) instance).addItem(value);
    return this;
  }

}
