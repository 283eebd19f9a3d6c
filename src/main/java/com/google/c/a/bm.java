/*
 * Maps the wire numbers of one enum field to constants: a turns a number back into a constant and
 * returns null for anything but 0 or 1, while UNRECOGNIZED carries -1; the map in d looks numbers
 * up through a.
 */
package com.google.c.a;

public enum bm implements com.google.protobuf.Internal.EnumLite {
    SERVER_VALUE_UNSPECIFIED(0),
    REQUEST_TIME(1),
    UNRECOGNIZED(-1);

    private static final com.google.protobuf.Internal.EnumLiteMap d;
    private final int e;

    static {
        d = new bn();
    }

    private bm(int value) {
        this.e = value;
    }

    public static bm a(int i) {
        if (i == 0) {
            return SERVER_VALUE_UNSPECIFIED;
        }
        if (i != 1) {
            return null;
        }
        return REQUEST_TIME;
    }

    @Override
    public final int getNumber() {
        return this.e;
    }
}
