/*
 * Interface shared by Bundle2 and its builder; it declares no methods.
 */
package com.google.analytics.config;

public interface BundleOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {
}
