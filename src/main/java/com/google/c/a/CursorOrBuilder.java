package com.google.c.a;

/**
 * Declares no members of its own; all come from com.google.protobuf.MessageLiteOrBuilder.
 */
public interface CursorOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {
}
