package com.google.c.a;

/**
 * Read-only view shared by Projection and its builder ProjectionBuilder.
 */
public interface ProjectionOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
