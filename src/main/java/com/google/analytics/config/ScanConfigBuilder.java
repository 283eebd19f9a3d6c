package com.google.analytics.config;

/**
 * Builder that starts from the frozen default ScanConfig.
 */
public final class ScanConfigBuilder extends
    com.google.e.aq<
        ScanConfig, ScanConfigBuilder> implements
    ScanConfigOrBuilder {
  ScanConfigBuilder() {
    super(ScanConfig.defaultInstance);
  }
}
