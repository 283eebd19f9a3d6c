// Stand-in for Firestore's StructuredQuery.CompositeFilter.Builder (outside code): the builder of
// CompositeFilter.
package com.google.c.a;

/**
 * Builder for CompositeFilter; it has no setters of its own.
 */
public final class CompositeFilterBuilder extends com.google.protobuf.GeneratedMessageLite.Builder {
    CompositeFilterBuilder() {
        super(CompositeFilter.c);
    }
}
