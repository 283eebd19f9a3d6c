/*
 * Builder seeded with the frozen NamedRecord default; it defines no setters.
 */
package com.google.analytics.config;

public final class NamedRecordBuilder extends
    com.google.protobuf.GeneratedMessageLite.Builder
    implements NamedRecordOrBuilder {
  NamedRecordBuilder() {
    super(NamedRecord.DEFAULT_INSTANCE);
  }


}
