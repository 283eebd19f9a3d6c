package com.google.c.a;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Int32Value;

/**
 * Builder for dv; every setter copies the shared instance before changing it.
 */
public final class dx extends GeneratedMessageLite.Builder implements fg {
    dx() {
        super(dv.j);
    }

    public dx b(af value) {
        // Copies the instance if it is still shared with a built message, so earlier results stay
        // unchanged.
        copyOnWrite();
        ((dv) this.instance).b(value);
        return this;
    }

    public dx a(dz builderForValue) {
        copyOnWrite();
        ((dv) this.instance).a(builderForValue);
        return this;
    }

    public dx a(eq value) {
        copyOnWrite();
        ((dv) this.instance).a(value);
        return this;
    }

    public dx a(eu value) {
        copyOnWrite();
        ((dv) this.instance).a(value);
        return this;
    }

    public dx a(Int32Value.Builder builderForValue) {
        copyOnWrite();
        ((dv) this.instance).a(builderForValue);
        return this;
    }

    public dx a(af value) {
        copyOnWrite();
        ((dv) this.instance).a(value);
        return this;
    }
}
