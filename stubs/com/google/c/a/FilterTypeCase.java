// Stand-in for Firestore's StructuredQuery.Filter.FilterTypeCase (outside code): the cases of
// Filter's filter oneof.
package com.google.c.a;

/**
 * Cases of Filter's filter oneof, numbered by the field that holds each; a() returns null for any
 * other number.
 */
public enum FilterTypeCase implements com.google.protobuf.Internal.EnumLite {
    COMPOSITE_FILTER(1),
    FIELD_FILTER(2),
    UNARY_FILTER(3),
    FILTERTYPE_NOT_SET(0);

    private final int e;

    private FilterTypeCase(int e) {
        this.e = e;
    }

    public static FilterTypeCase a(int value) {
        switch (value) {
            case 0:
                return FILTERTYPE_NOT_SET;
            case 1:
                return COMPOSITE_FILTER;
            case 2:
                return FIELD_FILTER;
            case 3:
                return UNARY_FILTER;
            default:
                return null;
        }
    }

    @Override
    public int getNumber() {
        return this.e;
    }
}
