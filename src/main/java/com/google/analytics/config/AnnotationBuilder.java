package com.google.analytics.config;

/**
 * Builder seeded with the immutable default Annotation; it copies before any write.
 */
public final class AnnotationBuilder extends com.google.e.aq {

    AnnotationBuilder() {
        super(Annotation.DEFAULT_INSTANCE);
    }
}
