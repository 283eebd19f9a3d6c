package com.google.c.a;

/**
 * Value map for fd numbers; it looks them up through fd.a.
 */
class fe implements com.google.protobuf.Internal.EnumLiteMap {
    fe() {
    }

    public fd findValueByNumber(int number) {
        return fd.a(number);
    }
}
