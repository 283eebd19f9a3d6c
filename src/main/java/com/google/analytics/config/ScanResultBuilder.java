/*
 * Builder for ScanResult that starts from the shared frozen default instance.
 */
package com.google.analytics.config;

public final class ScanResultBuilder extends
    com.google.protobuf.GeneratedMessageLite.Builder<
        ScanResult, ScanResultBuilder> implements
    ScanResultOrBuilder {
  ScanResultBuilder() {
    super(ScanResult.defaultInstance);
  }
}
