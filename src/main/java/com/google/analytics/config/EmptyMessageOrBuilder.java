/*
 * Adds no members; it only extends the protobuf lite read-only message view.
 */
package com.google.analytics.config;

public interface EmptyMessageOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

}
