/*
 * Protobuf lite read interface for ScanConfig, adding no members.
 */
package com.google.analytics.config;

public interface ScanConfigOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {
}
