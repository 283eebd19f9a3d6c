/*
 * Builds Catalog messages. Each setter calls copyOnWrite so the builder works on its own Catalog,
 * then applies the change through Catalog's package-private setters or its mutable map.
 */
package com.google.analytics.config;

public final class CatalogBuilder extends com.google.protobuf.GeneratedMessageLite.Builder
    implements ConfigOrBuilder {
    CatalogBuilder() {
        super(Catalog.DEFAULT_INSTANCE);
    }

    public CatalogBuilder setSecond(com.google.protobuf.Timestamp value) {
        copyOnWrite();
        ((Catalog) instance).setSecond(value);
        return this;
    }

    public CatalogBuilder setName(String value) {
        copyOnWrite();
        ((Catalog) instance).setName(value);
        return this;
    }

    public CatalogBuilder putProperties(String key, Range value) {
        // Both null checks run before copyOnWrite, so a rejected call leaves the builder
        // unchanged.
        if (key == null) {
            throw new NullPointerException();
        }
        if (value == null) {
            throw new NullPointerException();
        }
        copyOnWrite();
        ((Catalog) instance).getMutablePropertiesMap().put(key, value);
        return this;
    }
}
