package com.google.analytics.config;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Message with a name, a string-to-Range map and two nested messages of the same type in fields 3
 * and 4.
 */
public final class Catalog extends com.google.e.ao
    implements CatalogOrBuilder {
    private Catalog() {
        this.name_ = "";
    }

    private int bitField0_;

    private String name_;
    public String getName() {
        return name_;
    }

    /**
     * Null is rejected so name_ keeps its non-null invariant that isEmpty checks rely on.
     */
    void setName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        name_ = value;
    }

    private com.google.e.cb properties_ =
            com.google.e.cb.a();
    private com.google.e.cb

    getProperties() {
        return properties_;
    }

    private com.google.e.cb
    ensureModifiableProperties() {
        com.google.e.cb field = properties_;
        // The shared map may be frozen; a mutable copy replaces it before any write.
        if (!field.d()) {
            properties_ =
                field.b();
        }
        return properties_;
    }

    /**
     * Only for builders, and only after copyOnWrite, or a shared instance would be changed.
     */
    final Map getMutablePropertiesMap() {
        return ensureModifiableProperties();
    }

    public Map getPropertiesMap() {
        // Read-only view so callers cannot bypass the mutability check.
        return Collections.unmodifiableMap(getProperties());
    }

    private com.google.e.cz first_;
    public com.google.e.cz getFirst() {
        return first_ == null ? com.google.e.cz.d() : first_;
    }

    private com.google.e.cz second_;
    public com.google.e.cz getSecond() {
        return second_ == null ? com.google.e.cz.d() : second_;
    }

    void setSecond(com.google.e.cz value) {
        if (value == null) {
            throw new NullPointerException();
        }
        second_ = value;
    }

    @Override
    protected final Object dynamicMethod(com.google.e.ba method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Catalog();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Freezes the map so a built or default Catalog cannot be altered through it.
                properties_.c();
                return null;
            }
            case NEW_BUILDER: {
                return new CatalogBuilder();
            }
            case VISIT: {
                com.google.e.bb visitor = (com.google.e.bb) arg0;
                Catalog other = (Catalog) arg1;
                name_ = visitor.a(!name_.isEmpty(), name_, !other.name_.isEmpty(), other.name_);
                properties_ = visitor.a(properties_, other.getProperties());
                first_ = (com.google.e.cz) visitor.a(first_, other.first_);
                second_ = (com.google.e.cz) visitor.a(second_, other.second_);
                // Flag bits are combined only for the merge visitor; other visitors leave them as
                // they are.
                if (visitor == com.google.e.az.a) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.e.v input = (com.google.e.v) arg0;
                com.google.e.aj extensionRegistry = (com.google.e.aj) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.a();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                name_ = input.l();
                                break;
                            // Tag 18: one map entry per occurrence; a repeated key replaces the
                            // earlier value.
                            case 18:
                                if (!properties_.d()) {
                                    properties_ = properties_.b();
                                }
                                CatalogEntryDefaults.entryDefinition.a(properties_, input, extensionRegistry);
                                break;
                            // Tags 26 and 34 are fields 3 and 4; repeats merge into the existing
                            // value instead of replacing it.
                            case 26: {
                                com.google.e.db firstBuilder;
                                if (first_ != null) {
                                    firstBuilder = (com.google.e.db) first_.toBuilder();
                                } else {
                                    firstBuilder = null;
                                }
                                first_ = (com.google.e.cz) input.a(com.google.e.cz.e(), extensionRegistry);
                                if (firstBuilder != null) {
                                    firstBuilder.mergeFrom(first_);
                                    first_ = (com.google.e.cz) firstBuilder.buildPartial();
                                }
                                break;
                            }
                            case 34: {
                                com.google.e.db secondBuilder;
                                if (second_ != null) {
                                    secondBuilder = (com.google.e.db) second_.toBuilder();
                                } else {
                                    secondBuilder = null;
                                }
                                second_ = (com.google.e.cz) input.a(com.google.e.cz.e(), extensionRegistry);
                                if (secondBuilder != null) {
                                    secondBuilder.mergeFrom(second_);
                                    second_ = (com.google.e.cz) secondBuilder.buildPartial();
                                }
                                break;
                            }
                            default:
                                if (!input.b(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (com.google.e.bq e) {
                        throw new RuntimeException(e.a(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new com.google.e.bq(e.getMessage()).a(this));
                    }
                }
                break;
            }
            case GET_DEFAULT_INSTANCE: {
                break;
            }
            case GET_PARSER: {
                com.google.e.cg parser = PARSER;
                if (parser == null) {
                    synchronized (Catalog.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                new com.google.e.ar(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (!name_.isEmpty()) {
            size += com.google.e.x.b(1, getName());
        }
        // Each entry is sized as its own field-2 record, so an empty map adds nothing.
        for (Map.Entry entry : (Set<Map.Entry>) getProperties().entrySet()) {
            size += CatalogEntryDefaults.entryDefinition.a(2, (String) entry.getKey(), (Range) entry.getValue());
        }
        if (first_ != null) {
            size += com.google.e.x.b(3, getFirst());
        }
        if (second_ != null) {
            size += com.google.e.x.b(4, getSecond());
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(com.google.e.x output) throws IOException {
        if (!name_.isEmpty()) {
            output.a(1, getName());
        }
        // Entries are written in map iteration order, so byte output may differ between equal
        // maps.
        for (Map.Entry entry : (Set<Map.Entry>) getProperties().entrySet()) {
            CatalogEntryDefaults.entryDefinition.a(output, 2, (String) entry.getKey(), (Range) entry.getValue());
        }
        if (first_ != null) {
            output.a(3, getFirst());
        }
        if (second_ != null) {
            output.a(4, getSecond());
        }
    }

    public static CatalogBuilder newBuilder() {
        return (CatalogBuilder) DEFAULT_INSTANCE.toBuilder();
    }

    public static CatalogBuilder newBuilder(Catalog prototype) {
        // Starts from the default and merges in the prototype, so the prototype itself is not
        // changed.
        return (CatalogBuilder) ((CatalogBuilder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }


    static final Catalog DEFAULT_INSTANCE;
    static {
        Catalog defaultInstance = new Catalog();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    public static Catalog getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.e.cg PARSER;

    public static com.google.e.cg
            getParser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
