package com.google.c.a;

/**
 * Value map instance held by bm; it looks numbers up through bm.a.
 */
class bn implements com.google.protobuf.Internal.EnumLiteMap {
    bn() {
    }

    public bm findValueByNumber(int number) {
        return bm.a(number);
    }
}
