/*
 * Protobuf lite read interface for ScanResult, adding no members.
 */
package com.google.analytics.config;

public interface ScanResultOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {
}
