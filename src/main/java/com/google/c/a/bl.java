/*
 * Builds bk values: each setter copies the shared instance first, then sets field 1 or one case of
 * the value through bk, so a later case setter replaces an earlier one.
 */
package com.google.c.a;

import com.google.analytics.config.Range;

public final class bl extends com.google.protobuf.GeneratedMessageLite.Builder implements bp {
    bl() {
        super(bk.d);
    }

    public bl a(a_2 argument) {
        copyOnWrite();
        bk.access$6600((bk) this.instance, argument);
        return this;
    }

    public bl a(bm serverValue) {
        copyOnWrite();
        bk.access$6700((bk) this.instance, serverValue);
        return this;
    }

    public bl a(Range value) {
        copyOnWrite();
        bk.access$6800((bk) this.instance, value);
        return this;
    }

    public bl a(String name) {
        copyOnWrite();
        bk.access$6900((bk) this.instance, name);
        return this;
    }

    /**
     * Calls bk's package-private method directly, since it has no bridge.
     */
    public bl b(a_2 argument) {
        copyOnWrite();
        ((bk) this.instance).b(argument);
        return this;
    }
}
