/*
 * Builder for Annotation messages, starting from the empty default instance.
 */
package com.google.analytics.config;

public final class AnnotationBuilder extends com.google.protobuf.GeneratedMessageLite.Builder {

    AnnotationBuilder() {
        super(Annotation.DEFAULT_INSTANCE);
    }
}
