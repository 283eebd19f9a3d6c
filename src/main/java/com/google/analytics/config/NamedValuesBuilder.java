package com.google.analytics.config;

public final class NamedValuesBuilder extends
    com.google.e.aq
    implements NamedValuesOrBuilder {
  /**
   * Wraps the shared default and copies it on first write.
   */
  NamedValuesBuilder() {
    super(NamedValues.DEFAULT_INSTANCE);
  }


}
