package com.google.c.a;

/**
 * Cases of UnaryFilter's operand oneof; a() returns null for any number other than 0 or 2.
 */
public enum OperandTypeCase implements com.google.protobuf.Internal.EnumLite {
    FIELD(2),
    OPERANDTYPE_NOT_SET(0);
    
    private final int c;

    /**
     * c holds the wire number that getNumber returns; a(getNumber()) gives back the same constant
     * for both cases.
     */
    private OperandTypeCase(int c) {
        this.c = c;
    }

    public static OperandTypeCase a(int value) {
        if (value == 0) {
            return OPERANDTYPE_NOT_SET;
        }
        if (value != 2) {
            return null;
        }
        return FIELD;
    }

    @Override
    public int getNumber() {
        return this.c;
    }
}
