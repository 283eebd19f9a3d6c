/*
 * Marker interface for br and its builder bt; it adds no methods.
 */
package com.google.c.a;

public interface bu extends com.google.protobuf.MessageLiteOrBuilder {
}
