/*
 * Edits a CollectionSelector by calling its package-private setters on the builder's own copy, and
 * returns the builder so that calls can be chained.
 */
package com.google.c.a;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder for CollectionSelector; each setter copies a shared instance before writing.
 */
public final class CollectionSelectorBuilder extends GeneratedMessageLite.Builder
    implements CollectionSelectorOrBuilder {
    /**
     * The builder starts from the frozen default instance until the first setter makes a copy.
     */
    CollectionSelectorBuilder() {
        super(CollectionSelector.c);
    }

    public CollectionSelectorBuilder a(String value) {
        copyOnWrite();
        ((CollectionSelector) this.instance).a(value);
        return this;
    }

    public CollectionSelectorBuilder a(boolean value) {
        copyOnWrite();
        ((CollectionSelector) this.instance).a(value);
        return this;
    }
}
