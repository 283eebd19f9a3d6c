/*
 * Builder for br; it holds the shared default instance and offers no setters.
 */
package com.google.c.a;

public final class bt extends com.google.protobuf.GeneratedMessageLite.Builder implements bu {
    bt() {
        super(br.c);
    }
}
