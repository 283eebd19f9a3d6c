package com.google.c.a;

/**
 * Read-only view shared by eq and its builder er.
 */
public interface et extends com.google.protobuf.MessageLiteOrBuilder {
}
