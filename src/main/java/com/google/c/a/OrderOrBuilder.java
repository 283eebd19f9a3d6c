/*
 * Read-only interface that OrderBuilder implements; it declares no members of its own.
 */
package com.google.c.a;

public interface OrderOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
