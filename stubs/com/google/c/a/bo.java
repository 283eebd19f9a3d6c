// Stand-in for Firestore's DocumentTransform.FieldTransform.TransformTypeCase (outside code): the
// cases of bk's transform oneof.
package com.google.c.a;

/**
 * Cases of bk's transform oneof, numbered by the field that holds each; a() returns null for any
 * other number.
 */
public enum bo implements com.google.protobuf.Internal.EnumLite {
    SET_TO_SERVER_VALUE(2),
    INCREMENT(3),
    MAXIMUM(4),
    MINIMUM(5),
    APPEND_MISSING_ELEMENTS(6),
    REMOVE_ALL_FROM_ARRAY(7),
    TRANSFORMTYPE_NOT_SET(0);

    private final int h;

    private bo(int h) {
        this.h = h;
    }

    public static bo a(int value) {
        switch (value) {
            case 0:
                return TRANSFORMTYPE_NOT_SET;
            case 2:
                return SET_TO_SERVER_VALUE;
            case 3:
                return INCREMENT;
            case 4:
                return MAXIMUM;
            case 5:
                return MINIMUM;
            case 6:
                return APPEND_MISSING_ELEMENTS;
            case 7:
                return REMOVE_ALL_FROM_ARRAY;
            default:
                return null;
        }
    }

    @Override
    public int getNumber() {
        return this.h;
    }
}
