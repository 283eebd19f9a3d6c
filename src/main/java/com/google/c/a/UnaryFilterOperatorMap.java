package com.google.c.a;

/**
 * Value map for UnaryFilterOperator numbers; it looks them up through UnaryFilterOperator.a.
 */
class UnaryFilterOperatorMap implements com.google.protobuf.Internal.EnumLiteMap {
    UnaryFilterOperatorMap() {
    }

    /**
     * Unknown numbers give null here, not UNRECOGNIZED.
     */
    public UnaryFilterOperator findValueByNumber(int number) {
        return UnaryFilterOperator.a(number);
    }
}
