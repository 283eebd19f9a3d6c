// Stand-in for Firestore's StructuredQuery.CompositeFilter.Builder (outside code): the builder of eb.
package com.google.c.a;

/**
 * Builder for eb; it has no setters of its own.
 */
public final class ec extends com.google.protobuf.GeneratedMessageLite.Builder {
    ec() {
        super(eb.c);
    }
}
