package com.google.c.a;

public final class ev extends com.google.protobuf.GeneratedMessageLite.Builder implements ew {
    ev() {
        super(eu.c);
    }

    public ev a(eg value) {
        copyOnWrite();
        ((eu) this.instance).a(value);
        return this;
    }

    public ev a(en value) {
        copyOnWrite();
        ((eu) this.instance).a(value);
        return this;
    }
}
