package com.google.c.a;

import com.google.e.aq;

/**
 * Builder for dy; each setter copies a shared instance before writing.
 */
public final class dz extends aq implements ea {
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
