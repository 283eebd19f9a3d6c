/*
 * Marker interface for bh and its builder bj; it adds no methods.
 */
package com.google.c.a;

public interface bq extends com.google.protobuf.MessageLiteOrBuilder {
}
