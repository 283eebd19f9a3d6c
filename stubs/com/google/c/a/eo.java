// Stand-in for Firestore's StructuredQuery.FieldReference.Builder (outside code): the builder of en.
package com.google.c.a;

/**
 * Builder for en; the setter copies the shared instance before writing.
 */
public final class eo extends com.google.protobuf.GeneratedMessageLite.Builder {
    eo() {
        super(en.b);
    }

    public eo a(String value) {
        copyOnWrite();
        ((en) this.instance).a(value);
        return this;
    }
}
