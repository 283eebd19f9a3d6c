/*
 * Builder for Order. Each setter calls copyOnWrite, then forwards the value to Order's own
 * package-level setter and returns this so calls can be chained.
 */
package com.google.c.a;

public final class OrderBuilder extends com.google.protobuf.GeneratedMessageLite.Builder
    implements OrderOrBuilder {
    OrderBuilder() {
        super(Order.c);
    }

    public OrderBuilder a(Direction value) {
        copyOnWrite();
        ((Order) this.instance).a(value);
        return this;
    }

    public OrderBuilder a(FieldReference value) {
        copyOnWrite();
        ((Order) this.instance).a(value);
        return this;
    }
}
