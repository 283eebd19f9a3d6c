/*
 * Builds bh values: each setter first copies the shared instance, then changes it through bh's
 * bridge methods and returns the builder for chaining.
 */
package com.google.c.a;

public final class bj extends com.google.protobuf.GeneratedMessageLite.Builder implements bq {
    bj() {
        super(bh.d);
    }

    public bj a(bk transform) {
        copyOnWrite();
        bh.access$6600((bh) this.instance, transform);
        return this;
    }

    public bj a(String value) {
        copyOnWrite();
        bh.access$6700((bh) this.instance, value);
        return this;
    }
}
