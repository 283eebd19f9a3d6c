// Stand-in for Firestore's StructuredQuery.FieldFilter.Builder (outside code): the builder of
// FieldFilter.
package com.google.c.a;

/**
 * Builder for FieldFilter; it has no setters of its own.
 */
public final class FieldFilterBuilder extends com.google.protobuf.GeneratedMessageLite.Builder {
    FieldFilterBuilder() {
        super(FieldFilter.d);
    }
}
