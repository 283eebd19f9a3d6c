/*
 * Holds a lite protobuf message with a FieldReference (field 1, kept in a, null when unset) and a
 * Direction stored as its raw number (field 2, in b). The setters refuse null and are reached
 * through OrderBuilder. Stream parsing merges a repeated field 1 into the reference already held,
 * and it keeps direction numbers as read, even unknown ones. The getters map these back: a() to a
 * default reference and b() to a Direction. Serialization skips the reference when it is null and
 * the direction when it equals DIRECTION_UNSPECIFIED's number.
 */
package com.google.c.a;

import java.io.IOException;

/**
 * Message pairing a field (FieldReference, field 1) with a direction number (Direction, field 2).
 */
public final class Order extends com.google.protobuf.GeneratedMessageLite
    implements OrderOrBuilder {
    /**
     * Parser created lazily under the class lock; volatile so it is seen fully built.
     */
    private static volatile com.google.protobuf.Parser d;
    /**
     * Default instance, frozen in the static block; c() and the parser start from it.
     */
    static final Order c = new Order();
    // Number of the Direction value
    private int b;
    /**
     * Null means unset; a() then returns the default FieldReference instead of null.
     */
    private FieldReference a;

    private Order() {}

    /**
     * Only the number is stored, so b() rebuilds the Direction from it; null is refused.
     */
    void a(Direction value) {
        if (value != null) {
            this.b = value.getNumber();
            return;
        }
        throw new NullPointerException();
    }

    /**
     * A null reference is refused, so after this call a is always set.
     */
    void a(FieldReference value) {
        if (value != null) {
            this.a = value;
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Starts a builder from the default instance: a null reference and direction number 0.
     */
    public static OrderBuilder c() {
        return (OrderBuilder) c.toBuilder();
    }

    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        com.google.protobuf.GeneratedMessageLite.Visitor visitor;
        Order other;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Order();
            case IS_INITIALIZED:
                return c;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new OrderBuilder();
            case VISIT:
                visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
                other = (Order) arg1;
                // In a merge, other's reference is merged into this one when both are set, and
                // taken as it is when only other has one.
                this.a = (FieldReference) visitor.visitMessage(this.a, other.a);
                // Presence of the direction is judged by a non-zero number, so a zero in other
                // does not overwrite a direction that is set.
                this.b = visitor.visitInt(this.b != 0, this.b, other.b != 0, other.b);
                if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                }
                return this;
            case MERGE_FROM_STREAM:
                com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // Tag 10 is field 1 length-delimited, 16 is field 2 varint, and 0 marks
                        // the end of input.
                        int tag = input.readTag();
                        if (tag != 0) {
                            // A repeated field 1 merges into the FieldReference already held
                            // rather than replacing it.
                            if (tag == 10) {
                                FieldReferenceBuilder builder;
                                if (this.a != null) {
                                    builder = (FieldReferenceBuilder) this.a.toBuilder();
                                } else {
                                    builder = null;
                                }
                                // The reference just read replaces a unless a builder from an
                                // earlier reference exists to merge it into.
                                this.a = (FieldReference) input.readMessage(FieldReference.d(), extensionRegistry);
                                if (builder != null) {
                                    builder.mergeFrom(this.a);
                                    // buildPartial skips the initialization check, so a partly
                                    // filled reference is kept.
                                    this.a = (FieldReference) builder.buildPartial();
                                }
                                continue;
                            } else if (tag == 16) {
                                // readEnum keeps the raw number, so a value that Direction does
                                // not know survives and is written back unchanged.
                                this.b = input.readEnum();
                                continue;
                            } else if (input.skipField(tag)) {
                                continue;
                            }
                        }
                        // Reached at end of input or when skipField returns false on an end-group
                        // tag.
                        done = true;
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new com.google.protobuf.InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // Parsing ends by returning the default instance below.
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                if (d == null) {
                    synchronized (Order.class) {
                        if (d == null) {
                            d = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(c);
                        }
                    }
                }
                return d;
            default:
                throw new UnsupportedOperationException();
        }
        return c;
    }

    static {
        c.makeImmutable();
    }

    /**
     * Returns the parser of the frozen default instance.
     */
    public static com.google.protobuf.Parser d() {
        return c.getParserForType();
    }

    public FieldReference a() {
        return this.a == null ? FieldReference.c() : this.a;
    }

    /**
     * Numbers Direction does not know map to UNRECOGNIZED rather than null.
     */
    public Direction b() {
        Direction result = Direction.a(this.b);
        return result == null ? Direction.UNRECOGNIZED : result;
    }

    @Override
    public int getSerializedSize() {
        // The size sums both fields; for example, a null reference and a direction number of 1
        // that differs from DIRECTION_UNSPECIFIED's give 2 bytes, one for the tag and one for the
        // value.
        int i = 0;
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        if (this.a != null) {
            // a() returns a itself here, since a is not null.
            i = 0 + com.google.protobuf.CodedOutputStream.computeMessageSize(1, a());
        }
        if (this.b != Direction.DIRECTION_UNSPECIFIED.getNumber()) {
            i += com.google.protobuf.CodedOutputStream.computeEnumSize(2, this.b);
        }
        this.memoizedSerializedSize = i;
        return i;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
        // The reference is written only when set, and the direction only when it is not
        // DIRECTION_UNSPECIFIED's number, matching getSerializedSize.
        if (this.a != null) {
            output.writeMessage(1, a());
        }
        if (this.b != Direction.DIRECTION_UNSPECIFIED.getNumber()) {
            output.writeEnum(2, this.b);
        }
    }
}
