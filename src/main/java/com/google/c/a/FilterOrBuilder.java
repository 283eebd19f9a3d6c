package com.google.c.a;

/**
 * Read-only view shared by Filter and its builder FilterBuilder.
 */
public interface FilterOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
