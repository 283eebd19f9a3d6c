/*
 * Shared read-only view type that declares nothing beyond the protobuf lite base.
 */
package com.google.analytics.config;

public interface StringListOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {
}
