/*
 * Protobuf lite read interface that declares no members of its own.
 */
package com.google.analytics.config;

public interface ConfigOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {
}
