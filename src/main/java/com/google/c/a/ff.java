package com.google.c.a;

/**
 * Read-only view shared by fa and its builder fb.
 */
public interface ff extends com.google.protobuf.MessageLiteOrBuilder {
}
