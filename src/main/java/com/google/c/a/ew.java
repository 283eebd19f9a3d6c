package com.google.c.a;

public interface ew extends com.google.protobuf.MessageLiteOrBuilder {
}
