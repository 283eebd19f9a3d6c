package com.google.c.a;

/**
 * Builder for eq; each setter copies the shared instance before writing so built messages stay
 * unchanged.
 */
public final class er extends com.google.protobuf.GeneratedMessageLite.Builder implements et {
    er() {
        super(eq.c);
    }

    public er a(ec value) {
        copyOnWrite();
        ((eq) this.instance).a(value);
        return this;
    }

    public er a(ej value) {
        copyOnWrite();
        ((eq) this.instance).a(value);
        return this;
    }

    public er a(fb value) {
        copyOnWrite();
        ((eq) this.instance).a(value);
        return this;
    }
}
