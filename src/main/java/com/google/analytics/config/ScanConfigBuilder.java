/*
 * Builder for ScanConfig that starts from the shared frozen default instance.
 */
package com.google.analytics.config;

public final class ScanConfigBuilder extends
    com.google.protobuf.GeneratedMessageLite.Builder<
        ScanConfig, ScanConfigBuilder> implements
    ScanConfigOrBuilder {
  ScanConfigBuilder() {
    super(ScanConfig.defaultInstance);
  }
}
