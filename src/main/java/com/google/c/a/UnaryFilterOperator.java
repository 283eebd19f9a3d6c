package com.google.c.a;

/**
 * Operators for UnaryFilter; UNRECOGNIZED (-1) is never returned by a() but used by callers for
 * unknown numbers.
 */
public enum UnaryFilterOperator implements com.google.protobuf.Internal.EnumLite {
    OPERATOR_UNSPECIFIED(0),
    /**
     * No constant has number 1, so a(1) returns null.
     */
    IS_NAN(2),
    IS_NULL(3),
    UNRECOGNIZED(-1);
    
    private static final com.google.protobuf.Internal.EnumLiteMap e = new UnaryFilterOperatorMap();
    private final int f;

    private UnaryFilterOperator(int f) {
        this.f = f;
    }

    /**
     * This returns null for every number except 0, 2 and 3, including -1, so UNRECOGNIZED never
     * comes back from here.
     */
    public static UnaryFilterOperator a(int value) {
        if (value == 0) {
            return OPERATOR_UNSPECIFIED;
        }
        if (value == 2) {
            return IS_NAN;
        }
        if (value != 3) {
            return null;
        }
        return IS_NULL;
    }

    @Override
    public final int getNumber() {
        // For UNRECOGNIZED this returns -1.
        return this.f;
    }
}
