// Stand-in for Firestore's ArrayValue.Builder (outside code): the builder of a_2.
package com.google.c.a;

/**
 * Builder for a_2; it has no setters of its own.
 */
public final class c extends com.google.protobuf.GeneratedMessageLite.Builder implements d {
    c() {
        super(a_2.b_3);
    }
}
