/*
 * Represents a protobuf-lite message with a string name (field 1), a string-to-Range map (field 2)
 * and two Timestamp messages (fields 3 and 4), with the hooks the runtime uses to parse, merge,
 * size and write it. The map lives in a MapFieldLite that starts as an empty map field. Before any
 * write, that map is replaced by a mutable copy, whether the write comes from the stream parser or
 * from CatalogBuilder through getMutablePropertiesMap. Each map entry is encoded as its own
 * field-2 record through CatalogEntryDefaults.entryDefinition, which both sizing and writing use.
 * The package-private setters are the path by which CatalogBuilder changes its instance after
 * copyOnWrite.
 */
package com.google.analytics.config;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

public final class Catalog extends com.google.protobuf.GeneratedMessageLite
    implements ConfigOrBuilder {
    private Catalog() {
        // Name starts as the empty string, which the size, write and merge code treat as unset.
        this.name_ = "";
    }

    private int bitField0_;

    private String name_;
    public String getName() {
        return name_;
    }

    /**
     * Package-private and reached through CatalogBuilder.setName; null is rejected with
     * NullPointerException before any change.
     */
    void setName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        name_ = value;
    }

    private com.google.protobuf.MapFieldLite properties_ =
            com.google.protobuf.MapFieldLite.emptyMapField();
    private com.google.protobuf.MapFieldLite

    getProperties() {
        return properties_;
    }

    /**
     * Swaps in a mutable copy the first time the map is written while it is frozen, so writes
     * never land in a map frozen by makeImmutable.
     */
    private com.google.protobuf.MapFieldLite
    ensureModifiableProperties() {
        com.google.protobuf.MapFieldLite field = properties_;
        if (!field.isMutable()) {
            properties_ =
                field.mutableCopy();
        }
        return properties_;
    }

    final Map getMutablePropertiesMap() {
        return ensureModifiableProperties();
    }

    /**
     * Read-only view; attempts to modify it throw UnsupportedOperationException, as
     * Collections.unmodifiableMap specifies.
     */
    public Map getPropertiesMap() {
        return Collections.unmodifiableMap(getProperties());
    }

    private com.google.protobuf.Timestamp first_;
    public com.google.protobuf.Timestamp getFirst() {
        // An unset timestamp reads as Timestamp's default instance, while sizing and writing test
        // first_ for null to decide presence.
        return first_ == null ? com.google.protobuf.Timestamp.getDefaultInstance() : first_;
    }

    private com.google.protobuf.Timestamp second_;
    public com.google.protobuf.Timestamp getSecond() {
        return second_ == null ? com.google.protobuf.Timestamp.getDefaultInstance() : second_;
    }

    /**
     * Package-private and null-rejecting like setName; reached through CatalogBuilder.setSecond.
     */
    void setSecond(com.google.protobuf.Timestamp value) {
        if (value == null) {
            throw new NullPointerException();
        }
        second_ = value;
    }

    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Catalog();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Freezing the map means any later write must first go through a mutable copy.
                properties_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new CatalogBuilder();
            }
            case VISIT: {
                com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
                Catalog other = (Catalog) arg1;
                // Name merging treats an empty string on either side as unset.
                name_ = visitor.visitString(!name_.isEmpty(), name_, !other.name_.isEmpty(), other.name_);
                properties_ = visitor.visitMap(properties_, other.getProperties());
                first_ = (com.google.protobuf.Timestamp) visitor.visitMessage(first_, other.first_);
                second_ = (com.google.protobuf.Timestamp) visitor.visitMessage(second_, other.second_);
                if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                name_ = input.readStringRequireUtf8();
                                break;
                            // Tag 18 is field 2. Each record holds one key/value entry, which
                            // entryDefinition parses into the map once the map is mutable.
                            case 18:
                                if (!properties_.isMutable()) {
                                    properties_ = properties_.mutableCopy();
                                }
                                CatalogEntryDefaults.entryDefinition.parseInto(properties_, input, extensionRegistry);
                                break;
                            // Tags 26 and 34 are fields 3 and 4. A repeated occurrence is merged
                            // into the Timestamp already held rather than replacing it.
                            case 26: {
                                com.google.protobuf.Timestamp.Builder firstBuilder;
                                if (first_ != null) {
                                    firstBuilder = (com.google.protobuf.Timestamp.Builder) first_.toBuilder();
                                } else {
                                    firstBuilder = null;
                                }
                                first_ = (com.google.protobuf.Timestamp) input.readMessage(com.google.protobuf.Timestamp.parser(), extensionRegistry);
                                if (firstBuilder != null) {
                                    firstBuilder.mergeFrom(first_);
                                    first_ = (com.google.protobuf.Timestamp) firstBuilder.buildPartial();
                                }
                                break;
                            }
                            case 34: {
                                com.google.protobuf.Timestamp.Builder secondBuilder;
                                if (second_ != null) {
                                    secondBuilder = (com.google.protobuf.Timestamp.Builder) second_.toBuilder();
                                } else {
                                    secondBuilder = null;
                                }
                                second_ = (com.google.protobuf.Timestamp) input.readMessage(com.google.protobuf.Timestamp.parser(), extensionRegistry);
                                if (secondBuilder != null) {
                                    secondBuilder.mergeFrom(second_);
                                    second_ = (com.google.protobuf.Timestamp) secondBuilder.buildPartial();
                                }
                                break;
                            }
                            default:
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // Failures surface as a RuntimeException wrapping the protocol exception,
                        // with the partly parsed message attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            }
            case GET_DEFAULT_INSTANCE: {
                break;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    // Double-checked locking on the volatile PARSER builds the parser at most
                    // once.
                    synchronized (Catalog.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
            size += com.google.protobuf.CodedOutputStream.computeStringSize(1, getName());
        }
        // Each map entry is sized as a separate field-2 record, so an empty map adds nothing.
        // Example: name "ab" and nothing else gives 1 tag + 1 length + 2 = 4 bytes.
        for (Map.Entry entry : (Set<Map.Entry>) getProperties().entrySet()) {
            size += CatalogEntryDefaults.entryDefinition.computeMessageSize(2, (String) entry.getKey(), (Range) entry.getValue());
        }
        if (first_ != null) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(3, getFirst());
        }
        if (second_ != null) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(4, getSecond());
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
        if (!name_.isEmpty()) {
            output.writeString(1, getName());
        }
        // Entries are written in the map's iteration order, each as its own field-2 record,
        // matching the sizing loop above.
        for (Map.Entry entry : (Set<Map.Entry>) getProperties().entrySet()) {
            CatalogEntryDefaults.entryDefinition.serializeTo(output, 2, (String) entry.getKey(), (Range) entry.getValue());
        }
        if (first_ != null) {
            output.writeMessage(3, getFirst());
        }
        if (second_ != null) {
            output.writeMessage(4, getSecond());
        }
    }

    public static CatalogBuilder newBuilder() {
        // The builder starts from the empty default instance; its setters call copyOnWrite before
        // changing anything.
        return (CatalogBuilder) DEFAULT_INSTANCE.toBuilder();
    }

    public static CatalogBuilder newBuilder(Catalog prototype) {
        // The fields set in prototype are merged into a builder that starts from the empty default
        // instance.
        return (CatalogBuilder) ((CatalogBuilder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }


    static final Catalog DEFAULT_INSTANCE;
    static {
        // Freezing the default instance also freezes its map, so writers must copy the map first.
        Catalog defaultInstance = new Catalog();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    public static Catalog getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser PARSER;

    public static com.google.protobuf.Parser
            getParser() {
        // Returns the shared parser created lazily in the GET_PARSER branch of dynamicMethod.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
