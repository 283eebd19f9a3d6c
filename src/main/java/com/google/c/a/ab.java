package com.google.c.a;

/**
 * Declares no members of its own; all come from com.google.protobuf.MessageLiteOrBuilder.
 */
public interface ab extends
    com.google.protobuf.MessageLiteOrBuilder {
}
