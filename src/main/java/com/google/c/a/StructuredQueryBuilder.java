/*
 * Builder for StructuredQuery. Each method forwards one value to the instance's matching
 * package-level setter and returns this, so several calls can be chained before build.
 */
package com.google.c.a;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Int32Value;

/**
 * Builder for StructuredQuery; every setter copies the shared instance before changing it.
 */
public final class StructuredQueryBuilder extends GeneratedMessageLite.Builder
    implements StructuredQueryOrBuilder {
    StructuredQueryBuilder() {
        // Starts from the frozen default instance; the first setter call replaces it with a
        // private copy.
        super(StructuredQuery.j);
    }

    /**
     * Sets field 8 (g); a(Cursor) further down sets field 7.
     */
    public StructuredQueryBuilder b(Cursor value) {
        copyOnWrite();
        ((StructuredQuery) this.instance).b(value);
        return this;
    }

    /**
     * Adds one CollectionSelector, built from the given builder at the time of the call.
     */
    public StructuredQueryBuilder a(CollectionSelectorBuilder builderForValue) {
        copyOnWrite();
        ((StructuredQuery) this.instance).a(builderForValue);
        return this;
    }

    public StructuredQueryBuilder a(Filter value) {
        copyOnWrite();
        ((StructuredQuery) this.instance).a(value);
        return this;
    }

    public StructuredQueryBuilder a(Order value) {
        copyOnWrite();
        ((StructuredQuery) this.instance).a(value);
        return this;
    }

    public StructuredQueryBuilder a(Int32Value.Builder builderForValue) {
        copyOnWrite();
        ((StructuredQuery) this.instance).a(builderForValue);
        return this;
    }

    public StructuredQueryBuilder a(Cursor value) {
        copyOnWrite();
        ((StructuredQuery) this.instance).a(value);
        return this;
    }
}
