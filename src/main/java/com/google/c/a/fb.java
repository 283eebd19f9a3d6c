package com.google.c.a;

/**
 * Builder for fa; setters copy the shared instance before changing it.
 */
public final class fb extends com.google.protobuf.GeneratedMessageLite.Builder implements ff {
    fb() {
        super(fa.d);
    }

    public fb a(en value) {
        copyOnWrite();
        ((fa) this.instance).a(value);
        return this;
    }

    public fb a(fd value) {
        copyOnWrite();
        ((fa) this.instance).a(value);
        return this;
    }
}
