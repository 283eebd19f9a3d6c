/*
 * Represents a protobuf-lite message with a nested Catalog in field 1 and two repeated int32 lists
 * in fields 5 and 6, plus the runtime hooks to parse, merge, size and write it. Both lists start
 * as empty lists. The stream parser replaces them with modifiable copies when it first needs to
 * append. Parsing accepts each list either one value per tag or packed. getSerializedSize and
 * writeTo both use the one-value-per-tag form, so the size computed matches what writeTo emits.
 */
package com.google.analytics.config;

import java.io.IOException;
import java.util.List;

public final class Bundle2 extends com.google.protobuf.GeneratedMessageLite
    implements BundleOrBuilder {
    private Bundle2() {
        // Both lists start empty; the stream parser checks isModifiable and makes a mutableCopy
        // before its first append.
        firstIds_ = emptyIntList();
        secondIds_ = emptyIntList();
    }

    private int bitField0_;

    private
            Catalog nested_;
    /**
     * When field 1 was never set, Catalog's default instance is returned instead of null.
     */
    public Catalog getNested() {
        return nested_ == null
               ? Catalog.getDefaultInstance() : nested_;
    }

    private com.google.protobuf.Internal.IntList firstIds_;
    public List
    getFirstIdsList() {
        return firstIds_;
    }

    private com.google.protobuf.Internal.IntList secondIds_;
    public List
    getSecondIdsList() {
        return secondIds_;
    }

    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Bundle2();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Freezes both lists, so any later append must first go through mutableCopy, as
                // MERGE_FROM_STREAM does.
                firstIds_.makeImmutable();
                secondIds_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new BundleBuilder();
            }
            case VISIT: {
                com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
                Bundle2 other = (Bundle2) arg1;
                nested_ = (Catalog) visitor.visitMessage(nested_, other.nested_);
                firstIds_ = visitor.visitIntList(firstIds_, other.firstIds_);
                secondIds_ = visitor.visitIntList(secondIds_, other.secondIds_);
                // bitField0_ is combined only when the visitor is the merge visitor.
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
                            // Tag 10 is field 1, length-delimited. If nested_ is already set, the
                            // newly read Catalog is merged into a builder of the old one, so
                            // repeated occurrences combine field by field instead of replacing
                            // each other.
                            case 10: {
                                CatalogBuilder nestedBuilder;
                                if (nested_ != null) {
                                    nestedBuilder = (CatalogBuilder) nested_.toBuilder();
                                } else {
                                    nestedBuilder = null;
                                }
                                nested_ = (Catalog) input.readMessage(Catalog.getParser(), extensionRegistry);
                                if (nestedBuilder != null) {
                                    nestedBuilder.mergeFrom(nested_);
                                    nested_ = (Catalog) nestedBuilder.buildPartial();
                                }
                                break;
                            }
                            // Tag 40 is field 5 with the varint wire type (5 << 3 | 0), carrying
                            // one value per tag.
                            case 40:
                                if (!firstIds_.isModifiable()) {
                                    firstIds_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(firstIds_);
                                }
                                firstIds_.addInt(input.readInt32());
                                break;
                            // Tag 42 is field 5, length-delimited (5 << 3 | 2). pushLimit bounds
                            // reading to the payload length so the loop stops at its end, and
                            // popLimit restores the outer limit.
                            case 42: {
                                // packed encoding
                                int limit = input.pushLimit(input.readRawVarint32());
                                // An empty packed payload leaves an unmodifiable list as it is
                                // instead of copying it.
                                if (!firstIds_.isModifiable() && input.getBytesUntilLimit() > 0) {
                                    firstIds_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(firstIds_);
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    firstIds_.addInt(input.readInt32());
                                }
                                input.popLimit(limit);
                                break;
                            }
                            // Tags 48 and 50 read field 6 in the same two forms as tags 40 and 42
                            // read field 5.
                            case 48:
                                if (!secondIds_.isModifiable()) {
                                    secondIds_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(secondIds_);
                                }
                                secondIds_.addInt(input.readInt32());
                                break;
                            case 50: {
                                // packed encoding
                                int limit = input.pushLimit(input.readRawVarint32());
                                if (!secondIds_.isModifiable() && input.getBytesUntilLimit() > 0) {
                                    secondIds_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(secondIds_);
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    secondIds_.addInt(input.readInt32());
                                }
                                input.popLimit(limit);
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
                    synchronized (Bundle2.class) {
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
        // A cached value of -1 means not yet computed; otherwise the cached size is returned.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (nested_ != null) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, getNested());
        }
        int firstDataSize = 0;
        for (int i = 0; i < firstIds_.size(); i++) {
            firstDataSize += com.google.protobuf.CodedOutputStream.computeInt32SizeNoTag(firstIds_.getInt(i));
        }
        // Each element carries its own one-byte tag, hence one extra byte per element. Example:
        // firstIds [1, 300] gives 1 + 2 data bytes plus 2 tag bytes = 5, and a negative value
        // takes 10 data bytes.
        size += firstDataSize + getFirstIdsList().size() * 1;
        int secondDataSize = 0;
        for (int i = 0; i < secondIds_.size(); i++) {
            secondDataSize += com.google.protobuf.CodedOutputStream.computeInt32SizeNoTag(secondIds_.getInt(i));
        }
        size += secondDataSize + getSecondIdsList().size() * 1;
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
        // Fills the size cache before writing; the values are then written unpacked, which matches
        // the per-element tag byte counted in getSerializedSize.
        getSerializedSize();
        if (nested_ != null) {
            output.writeMessage(1, getNested());
        }
        for (int i = 0; i < firstIds_.size(); i++) {
            output.writeInt32(5, firstIds_.getInt(i));
        }
        for (int i = 0; i < secondIds_.size(); i++) {
            output.writeInt32(6, secondIds_.getInt(i));
        }
    }


    static final Bundle2 DEFAULT_INSTANCE;
    static {
        // Freezing the default instance freezes its lists, which is why parsing must copy a list
        // before the first append.
        Bundle2 defaultInstance = new Bundle2();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    public static Bundle2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser PARSER;

    public static com.google.protobuf.Parser
            getParser() {
        // Returns the shared parser created lazily in the GET_PARSER branch of dynamicMethod.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
