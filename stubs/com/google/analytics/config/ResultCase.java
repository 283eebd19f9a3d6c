// Stand-in for Firestore's BatchGetDocumentsResponse.ResultCase (outside code): the cases of
// ScanResult's result oneof.
package com.google.analytics.config;

import com.google.protobuf.Internal;

/**
 * Cases of ScanResult's result oneof, numbered by the field that holds each; forNumber returns null
 * for any other number.
 */
public enum ResultCase implements Internal.EnumLite {
    FOUND(1),
    MISSING(2),
    RESULT_NOT_SET(0);

    private final int value;

    private ResultCase(int value) {
        this.value = value;
    }

    public static ResultCase forNumber(int value) {
        switch (value) {
            case 1:
                return FOUND;
            case 2:
                return MISSING;
            case 0:
                return RESULT_NOT_SET;
            default:
                return null;
        }
    }

    @Override
    public int getNumber() {
        return this.value;
    }
}
