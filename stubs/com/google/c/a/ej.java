// Stand-in for Firestore's StructuredQuery.FieldFilter.Builder (outside code): the builder of ei.
package com.google.c.a;

/**
 * Builder for ei; it has no setters of its own.
 */
public final class ej extends com.google.protobuf.GeneratedMessageLite.Builder {
    ej() {
        super(ei.d);
    }
}
