// Stand-in for Firestore's StructuredQuery.Direction (outside code): the sort direction held by
// Order.
package com.google.c.a;

/**
 * Sort directions for Order; UNRECOGNIZED (-1) is never returned by a() but used by callers for
 * unknown numbers.
 */
public enum Direction implements com.google.protobuf.Internal.EnumLite {
    DIRECTION_UNSPECIFIED(0),
    ASCENDING(1),
    DESCENDING(2),
    UNRECOGNIZED(-1);

    private final int e;

    private Direction(int e) {
        this.e = e;
    }

    public static Direction a(int value) {
        if (value == 0) {
            return DIRECTION_UNSPECIFIED;
        }
        if (value == 1) {
            return ASCENDING;
        }
        if (value != 2) {
            return null;
        }
        return DESCENDING;
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED gives -1 here; protobuf throws IllegalArgumentException.
        return this.e;
    }
}
