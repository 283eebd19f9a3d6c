/*
 * Holds a message with a string field (number 1) and one value chosen from fields 2 to 7, which
 * exclude each other. The chosen field number is stored in a and its value in b. Field 2 keeps an
 * enum number as an Integer, fields 3 to 5 keep a Range, and fields 6 and 7 keep an a_2 message.
 * Getters decode b only when a names their case and fall back to a default otherwise.
 * dynamicMethod, getSerializedSize and writeTo all key on a to parse, merge and write the single
 * chosen field.
 */
package com.google.c.a;

import com.google.analytics.config.Range;
import com.google.analytics.config.RangeBuilder;
import java.io.IOException;

public final class bk extends com.google.protobuf.GeneratedMessageLite implements bp {
    private static volatile com.google.protobuf.Parser e = null;
    static final bk d = new bk();
    private String c = "";
    /**
     * Holds an Integer for case 2, a Range for cases 3 to 5 and an a_2 for cases 6 and 7; null
     * until a case is first set.
     */
    private Object b;
    // Field number held in b; 0 when nothing is set.
    private int a = 0;

    static {
        d.makeImmutable();
    }

    private bk() {
    }

    /**
     * Setting case 6 replaces the value any other case held, since all cases share b.
     */
    private void a(a_2 argument) {
        if (argument == null) {
            throw new NullPointerException();
        }
        this.b = argument;
        this.a = 6;
    }

    // Let the builder reach the private setters.
    static void access$6600(bk message, a_2 argument) {
        message.a(argument);
    }

    static void access$6700(bk message, bm serverValue) {
        message.a(serverValue);
    }

    static void access$6800(bk message, Range value) {
        message.a(value);
    }

    static void access$6900(bk message, String name) {
        message.a(name);
    }

    /**
     * Stores the number rather than the constant, the same form the parser uses, so c() decodes
     * both alike.
     */
    private void a(bm serverValue) {
        if (serverValue == null) {
            throw new NullPointerException();
        }
        this.a = 2;
        this.b = Integer.valueOf(serverValue.getNumber());
    }

    /**
     * Always selects case 3; cases 4 and 5 are set only by parsing or merging.
     */
    private void a(Range value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.b = value;
        this.a = 3;
    }

    /**
     * Changes only field 1; the chosen case in a stays as it is.
     */
    private void a(String name) {
        if (name == null) {
            throw new NullPointerException();
        }
        this.c = name;
    }

    /**
     * Package-private rather than private, so bl calls it directly without a bridge; it selects
     * case 7.
     */
    final void b(a_2 argument) {
        if (argument == null) {
            throw new NullPointerException();
        }
        this.b = argument;
        this.a = 7;
    }

    public static bl g() {
        return (bl) d.toBuilder();
    }

    public static com.google.protobuf.Parser h() {
        return d.getParserForType();
    }

    /**
     * Hands the raw case number to bo.a; 0 means no case is set.
     */
    public bo a() {
        return bo.a(this.a);
    }

    public String b() {
        return this.c;
    }

    /**
     * Example: a stored 1 gives REQUEST_TIME, a stored 9 gives UNRECOGNIZED because bm.a returns
     * null, and any case other than 2 gives SERVER_VALUE_UNSPECIFIED.
     */
    public bm c() {
        if (this.a == 2) {
            bm forNumber = bm.a(((Integer) this.b).intValue());
            return forNumber == null ? bm.UNRECOGNIZED : forNumber;
        }
        return bm.SERVER_VALUE_UNSPECIFIED;
    }

    public Range d() {
        // Only case 3 is read here, though cases 4 and 5 also keep a Range in b.
        if (this.a == 3) {
            return (Range) this.b;
        }
        // Returns the default Range instance when field 3 is not the one set.
        return Range.getDefaultInstance();
    }

    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            // A non-null answer reports the message as initialized; no required fields are
            // checked.
            case IS_INITIALIZED:
                return d;
            case VISIT:
                com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
                bk other = (bk) arg1;
                // An empty string counts as unset on both sides, matching writeTo.
                this.c = visitor.visitString(!this.c.isEmpty(), this.c, !other.c.isEmpty(), other.c);
                // present tells the visitor whether this already holds the same case as other, so
                // it can combine the two values instead of taking other's value as it is.
                boolean present = false;
                int otherCase;
                // Switches on other's case; each label checks this.a against the number for that
                // case, for example MAXIMUM against 4 and MINIMUM against 5.
                switch (other.a()) {
                    case SET_TO_SERVER_VALUE:
                        if (this.a == 2) {
                            present = true;
                        }
                        this.b = visitor.visitOneofInt(present, this.b, other.b);
                        break;
                    case APPEND_MISSING_ELEMENTS:
                        if (this.a == 6) {
                            present = true;
                        }
                        this.b = visitor.visitOneofMessage(present, this.b, other.b);
                        break;
                    case REMOVE_ALL_FROM_ARRAY:
                        if (this.a == 7) {
                            present = true;
                        }
                        this.b = visitor.visitOneofMessage(present, this.b, other.b);
                        break;
                    case INCREMENT:
                        if (this.a == 3) {
                            present = true;
                        }
                        this.b = visitor.visitOneofMessage(present, this.b, other.b);
                        break;
                    case MINIMUM:
                        if (this.a == 5) {
                            present = true;
                        }
                        this.b = visitor.visitOneofMessage(present, this.b, other.b);
                        break;
                    case MAXIMUM:
                        if (this.a == 4) {
                            present = true;
                        }
                        this.b = visitor.visitOneofMessage(present, this.b, other.b);
                        break;
                    case TRANSFORMTYPE_NOT_SET:
                        // Other has no case, so the visitor learns only whether this has one, and
                        // b is left alone.
                        visitor.visitOneofNotSet(this.a != 0);
                        break;
                    default:
                        break;
                }
                // Under merge, other's case wins whenever it has one; a zero case in other keeps
                // this one's case.
                if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE && (otherCase = other.a) != 0) {
                    this.a = otherCase;
                }
                return this;
            case MERGE_FROM_STREAM:
                com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
                boolean done = false;
                // Read tagged fields until the end of input or an unskippable tag.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            // Tags are field << 3 | wire type: 10 is field 1 length-delimited, 16
                            // is field 2 as a varint, and 26, 34, 42, 50 and 58 are fields 3 to 7
                            // length-delimited.
                            if (tag == 10) {
                                this.c = input.readStringRequireUtf8();
                            } else if (tag == 16) {
                                // The raw number is kept even when bm has no constant for it, so
                                // it is written back unchanged; c() then reports UNRECOGNIZED.
                                int value = input.readEnum();
                                this.a = 2;
                                this.b = Integer.valueOf(value);
                            } else {
                                RangeBuilder valueBuilder;
                                if (tag == 26) {
                                    // If case 3 is already set, the new Range is merged into the
                                    // old one; otherwise it replaces whatever b held.
                                    valueBuilder = this.a == 3 ? (RangeBuilder) ((Range) this.b).toBuilder() : null;
                                    this.b = input.readMessage(Range.getParser(), extensionRegistry);
                                    if (valueBuilder != null) {
                                        valueBuilder.mergeFrom((Range) this.b);
                                        this.b = valueBuilder.buildPartial();
                                    }
                                    this.a = 3;
                                } else if (tag == 34) {
                                    valueBuilder = this.a == 4 ? (RangeBuilder) ((Range) this.b).toBuilder() : null;
                                    this.b = input.readMessage(Range.getParser(), extensionRegistry);
                                    if (valueBuilder != null) {
                                        valueBuilder.mergeFrom((Range) this.b);
                                        this.b = valueBuilder.buildPartial();
                                    }
                                    this.a = 4;
                                } else if (tag == 42) {
                                    valueBuilder = this.a == 5 ? (RangeBuilder) ((Range) this.b).toBuilder() : null;
                                    this.b = input.readMessage(Range.getParser(), extensionRegistry);
                                    if (valueBuilder != null) {
                                        valueBuilder.mergeFrom((Range) this.b);
                                        this.b = valueBuilder.buildPartial();
                                    }
                                    this.a = 5;
                                } else {
                                    c argumentBuilder;
                                    if (tag == 50) {
                                        // Uses the same merge-or-replace rule as the Range fields,
                                        // through a_2's builder.
                                        argumentBuilder = this.a == 6 ? (c) ((a_2) this.b).toBuilder() : null;
                                        this.b = input.readMessage(a_2.d(), extensionRegistry);
                                        if (argumentBuilder != null) {
                                            argumentBuilder.mergeFrom((a_2) this.b);
                                            this.b = argumentBuilder.buildPartial();
                                        }
                                        this.a = 6;
                                    } else if (tag == 58) {
                                        argumentBuilder = this.a == 7 ? (c) ((a_2) this.b).toBuilder() : null;
                                        this.b = input.readMessage(a_2.d(), extensionRegistry);
                                        if (argumentBuilder != null) {
                                            argumentBuilder.mergeFrom((a_2) this.b);
                                            this.b = argumentBuilder.buildPartial();
                                        }
                                        this.a = 7;
                                    } else if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                }
                            }
                        } else {
                            done = true;
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // The partly read message goes with the exception; I/O failures below are
                        // turned into the same type.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    } catch (Throwable t) {
                        throw t;
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                return d;
            case MAKE_IMMUTABLE:
                // Nothing is frozen here, unlike bh, which has a list to freeze.
                return null;
            case NEW_MUTABLE_INSTANCE:
                return new bk();
            case NEW_BUILDER:
                return new bl();
            case GET_PARSER:
                // The double-checked lock on the volatile field builds the parser at most once.
                if (e == null) {
                    synchronized (bk.class) {
                        if (e == null) {
                            e = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(d);
                        }
                    }
                }
                return e;
            default:
                throw new UnsupportedOperationException();
        }
        // Reached only after MERGE_FROM_STREAM breaks out of the switch.
        return d;
    }

    /**
     * Returns the case 6 value, or a_2.c() when another case or none is set.
     */
    public a_2 e() {
        if (this.a == 6) {
            return (a_2) this.b;
        }
        return a_2.c();
    }

    /**
     * Returns the case 7 value, or a_2.c() when another case or none is set.
     */
    public a_2 f() {
        if (this.a == 7) {
            return (a_2) this.b;
        }
        return a_2.c();
    }

    @Override
    public int getSerializedSize() {
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        // Example: a 3-character string counts 1 tag byte, 1 length byte and 3 bytes of text, so
        // 5.
        int size = !this.c.isEmpty() ? com.google.protobuf.CodedOutputStream.computeStringSize(1, b()) + 0 : 0;
        // At most one of these branches runs, since a holds a single case number.
        if (this.a == 2) {
            // Example: REQUEST_TIME (1) adds 1 tag byte and 1 value byte, so 2.
            size += com.google.protobuf.CodedOutputStream.computeEnumSize(2, ((Integer) this.b).intValue());
        }
        if (this.a == 3) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(3, (Range) this.b);
        }
        if (this.a == 4) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(4, (Range) this.b);
        }
        if (this.a == 5) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(5, (Range) this.b);
        }
        if (this.a == 6) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(6, (a_2) this.b);
        }
        if (this.a == 7) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(7, (a_2) this.b);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
        // Same fields, order and conditions as getSerializedSize, so the counted size matches the
        // bytes written.
        if (!this.c.isEmpty()) {
            output.writeString(1, b());
        }
        if (this.a == 2) {
            output.writeEnum(2, ((Integer) this.b).intValue());
        }
        if (this.a == 3) {
            output.writeMessage(3, (Range) this.b);
        }
        if (this.a == 4) {
            output.writeMessage(4, (Range) this.b);
        }
        if (this.a == 5) {
            output.writeMessage(5, (Range) this.b);
        }
        if (this.a == 6) {
            output.writeMessage(6, (a_2) this.b);
        }
        if (this.a == 7) {
            output.writeMessage(7, (a_2) this.b);
        }
    }
}
