// Stand-in for Firestore's StructuredQuery.FieldReference.Builder (outside code): the builder of
// FieldReference.
package com.google.c.a;

/**
 * Builder for FieldReference; the setter copies the shared instance before writing.
 */
public final class FieldReferenceBuilder extends com.google.protobuf.GeneratedMessageLite.Builder {
    FieldReferenceBuilder() {
        super(FieldReference.b);
    }

    public FieldReferenceBuilder a(String value) {
        copyOnWrite();
        ((FieldReference) this.instance).a(value);
        return this;
    }
}
