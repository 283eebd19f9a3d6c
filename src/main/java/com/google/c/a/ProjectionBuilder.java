package com.google.c.a;

/**
 * Builder for Projection; it has no setters of its own.
 */
public final class ProjectionBuilder extends com.google.protobuf.GeneratedMessageLite.Builder
    implements ProjectionOrBuilder {
    /**
     * Begins with the shared default instance, whose list is empty.
     */
    ProjectionBuilder() {
        super(Projection.b);
    }
}
