package com.google.c.a;

/**
 * Builder for ex; it has no setters of its own.
 */
public final class ey extends com.google.protobuf.GeneratedMessageLite.Builder implements ez {
    ey() {
        super(ex.b);
    }
}
