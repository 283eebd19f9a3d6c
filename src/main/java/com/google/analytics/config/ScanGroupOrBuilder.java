/*
 * Protobuf lite read interface for ScanGroup, adding no members.
 */
package com.google.analytics.config;

public interface ScanGroupOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {
}
