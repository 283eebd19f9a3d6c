/*
 * Marker interface for bk and its builder bl; it adds no methods.
 */
package com.google.c.a;

public interface bp extends com.google.protobuf.MessageLiteOrBuilder {
}
