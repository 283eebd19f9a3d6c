package com.google.c.a;

/**
 * Read-only view shared by ex and its builder ey.
 */
public interface ez extends com.google.protobuf.MessageLiteOrBuilder {
}
