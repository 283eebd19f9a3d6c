/*
 * Interface implemented by StructuredQueryBuilder; it declares no members of its own.
 */
package com.google.c.a;

public interface StructuredQueryOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
