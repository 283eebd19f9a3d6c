/*
 * Shared read-only view type that declares nothing beyond the protobuf lite base.
 */
package com.google.analytics.config;

public interface NamedRecordOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {
}
