package com.google.c.a;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder for dy; each setter copies a shared instance before writing.
 */
public final class dz extends GeneratedMessageLite.Builder implements ea {
    dz() {
        super(dy.c);
    }

    public dz a(String value) {
        copyOnWrite();
        ((dy) this.instance).a(value);
        return this;
    }

    public dz a(boolean value) {
        copyOnWrite();
        ((dy) this.instance).a(value);
        return this;
    }
}
