/*
 * Builds a UnaryFilter message through the protobuf lite builder: each setter hands its value to
 * the message's own a method and returns the builder, so setter calls can chain.
 */
package com.google.c.a;

/**
 * Builder for UnaryFilter; setters copy the shared instance before changing it.
 */
public final class UnaryFilterBuilder extends com.google.protobuf.GeneratedMessageLite.Builder
    implements UnaryFilterOrBuilder {
    UnaryFilterBuilder() {
        super(UnaryFilter.d);
    }

    public UnaryFilterBuilder a(FieldReference value) {
        copyOnWrite();
        ((UnaryFilter) this.instance).a(value);
        return this;
    }

    public UnaryFilterBuilder a(UnaryFilterOperator value) {
        copyOnWrite();
        ((UnaryFilter) this.instance).a(value);
        return this;
    }
}
