package com.google.c.a;

/**
 * Builder for Filter; each setter copies the shared instance before writing so built messages stay
 * unchanged.
 */
public final class FilterBuilder extends com.google.protobuf.GeneratedMessageLite.Builder
    implements FilterOrBuilder {
    FilterBuilder() {
        super(Filter.c);
    }

    /**
     * The three overloads differ only in argument type, so the compile-time type of the argument
     * picks which one runs.
     */
    public FilterBuilder a(CompositeFilterBuilder value) {
        copyOnWrite();
        ((Filter) this.instance).a(value);
        return this;
    }

    public FilterBuilder a(FieldFilterBuilder value) {
        copyOnWrite();
        ((Filter) this.instance).a(value);
        return this;
    }

    public FilterBuilder a(UnaryFilterBuilder value) {
        copyOnWrite();
        ((Filter) this.instance).a(value);
        return this;
    }
}
