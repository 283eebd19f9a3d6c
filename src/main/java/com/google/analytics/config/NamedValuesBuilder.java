/*
 * Builder seeded with the frozen NamedValues default; it defines no setters.
 */
package com.google.analytics.config;

public final class NamedValuesBuilder extends
    com.google.protobuf.GeneratedMessageLite.Builder
    implements NamedValuesOrBuilder {
  NamedValuesBuilder() {
    super(NamedValues.DEFAULT_INSTANCE);
  }


}
