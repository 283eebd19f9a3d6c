/*
 * Builder for ScanGroup that starts from the shared frozen default instance.
 */
package com.google.analytics.config;

public final class ScanGroupBuilder extends
    com.google.protobuf.GeneratedMessageLite.Builder<
        ScanGroup, ScanGroupBuilder> implements
    ScanGroupOrBuilder {
  ScanGroupBuilder() {
    super(ScanGroup.defaultInstance);
  }
}
