/*
 * Represents a protobuf-lite message with a string text in field 1 and a nested Detail message in
 * field 2. It also supplies the parse, merge, size and write hooks that the runtime calls. The
 * runtime reaches most of these through dynamicMethod. Through it, the runtime asks for new
 * mutable instances, builders and the shared parser, and merges from another Annotation via VISIT
 * or from a byte stream. Fields left at their defaults, an empty text or a null detail, are
 * skipped by both getSerializedSize and writeTo, which test the same conditions, so the computed
 * size matches the written bytes.
 */
package com.google.analytics.config;

import java.io.IOException;

public final class Annotation extends com.google.protobuf.GeneratedMessageLite {
    private Annotation() {
        // Text starts as the empty string rather than null, so the isEmpty checks in VISIT,
        // getSerializedSize and writeTo have a value to test from the start.
        this.text_ = "";
    }

    private String text_;
    public String getText() {
        return text_;
    }

    private Detail detail_;
    public Detail getDetail() {
        // A null detail_ means field 2 was never set, and callers then get Detail's default
        // instance. The size and write code test detail_ itself to decide whether field 2 is
        // present.
        return detail_ == null ? Detail.getDefaultInstance() : detail_;
    }

    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Annotation();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new AnnotationBuilder();
            }
            case VISIT: {
                com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
                Annotation other = (Annotation) arg1;
                // The visitor gets a "has value" flag for each side, and an empty string counts as
                // unset.
                text_ = visitor.visitString(!text_.isEmpty(), text_, !other.text_.isEmpty(), other.text_);
                detail_ = (Detail) visitor.visitMessage(detail_, other.detail_);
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
                            // Tag 10 is field 1 with the length-delimited wire type (1 << 3 | 2),
                            // holding UTF-8 text; a later occurrence overwrites an earlier one.
                            case 10:
                                text_ = input.readStringRequireUtf8();
                                break;
                            // Tag 18 is field 2, also length-delimited (2 << 3 | 2), holding the
                            // embedded Detail bytes.
                            case 18: {
                                // merge into an already present detail instead of replacing it
                                DetailBuilder detailBuilder;
                                if (detail_ != null) {
                                    detailBuilder = (DetailBuilder) detail_.toBuilder();
                                } else {
                                    detailBuilder = null;
                                }
                                detail_ = (Detail) input.readMessage(Detail.getParser(), extensionRegistry);
                                if (detailBuilder != null) {
                                    detailBuilder.mergeFrom(detail_);
                                    detail_ = (Detail) detailBuilder.buildPartial();
                                }
                                break;
                            }
                            default:
                                // Unknown tags are skipped; skipField returns false on an
                                // end-group tag, which ends this message's loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // Checked parse failures leave as unchecked exceptions that carry the
                        // partly filled message.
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
                    // Double-checked locking on the volatile PARSER creates the parser at most
                    // once, even when several threads ask at the same time.
                    synchronized (Annotation.class) {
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
        // GET_DEFAULT_INSTANCE and a completed stream merge both break out of the switch and end
        // here.
        return DEFAULT_INSTANCE;
    }

    @Override
    public int getSerializedSize() {
        // A cached value of -1 means not yet computed; later calls return the cached size without
        // rescanning. Example: text "abc" with no detail gives 1 tag byte + 1 length byte + 3
        // bytes = 5.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (!text_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream.computeStringSize(1, getText());
        }
        if (detail_ != null) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(2, getDetail());
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
        if (!text_.isEmpty()) {
            output.writeString(1, getText());
        }
        if (detail_ != null) {
            output.writeMessage(2, getDetail());
        }
    }


    static final Annotation DEFAULT_INSTANCE;
    static {
        // The shared default instance is created empty and frozen during class initialization,
        // before builders or the parser use it.
        Annotation defaultInstance = new Annotation();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    private static volatile com.google.protobuf.Parser PARSER;
}
