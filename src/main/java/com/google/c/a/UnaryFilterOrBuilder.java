package com.google.c.a;

/**
 * Read-only view shared by UnaryFilter and its builder UnaryFilterBuilder.
 */
public interface UnaryFilterOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
