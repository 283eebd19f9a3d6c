/*
 * Protobuf lite message holding an operator, stored as its raw number, and a one-case oneof
 * operand that carries a FieldReference. Field a records which operand case is set and decides
 * whether b is read, written or merged; the setters, parsing and merging keep a and b in step. The
 * lite runtime calls dynamicMethod for its generic operations. writeTo and getSerializedSize skip
 * the default operator and an unset operand.
 */
package com.google.c.a;

import java.io.IOException;

/**
 * Unary filter: an operator number (UnaryFilterOperator, field 1) and a oneof operand, whose only
 * case is a field (FieldReference, field 2).
 */
public final class UnaryFilter extends com.google.protobuf.GeneratedMessageLite
    implements UnaryFilterOrBuilder {
    /**
     * Created lazily by GET_PARSER under a class lock; volatile so other threads see it fully
     * built.
     */
    private static volatile com.google.protobuf.Parser e;
    /**
     * Frozen default; builders start from it and the parser is built around it.
     */
    static final UnaryFilter d = new UnaryFilter();
    // Number of the operand case held in b: 0 none, 2 field
    private int a = 0;
    /**
     * Holds an FieldReference only while a is 2; otherwise it is not read.
     */
    private Object b;
    // Number of the UnaryFilterOperator operator
    private int c;

    private UnaryFilter() {}

    /**
     * Replaces any earlier operand and switches the case to 2; a null argument throws without
     * changing any state.
     */
    void a(FieldReference value) {
        if (value != null) {
            this.b = value;
            this.a = 2;
            return;
        }
        throw new NullPointerException();
    }

    void a(UnaryFilterOperator value) {
        if (value != null) {
            // Only the number is kept; b() maps it back to the enum.
            this.c = value.getNumber();
            return;
        }
        throw new NullPointerException();
    }

    public static UnaryFilterBuilder d() {
        return (UnaryFilterBuilder) d.toBuilder();
    }

    public static UnaryFilter e() {
        return d;
    }

    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        com.google.protobuf.GeneratedMessageLite.Visitor visitor;
        UnaryFilter other;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UnaryFilter();
            case IS_INITIALIZED:
                return d;
            case MAKE_IMMUTABLE:
                // There are no lists here, so there is nothing to freeze.
                return null;
            case NEW_BUILDER:
                return new UnaryFilterBuilder();
            case VISIT:
                visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
                other = (UnaryFilter) arg1;
                // On a merge, a non-zero operator in other overwrites this one; 0 counts as unset.
                this.c = visitor.visitInt(this.c != 0, this.c, other.c != 0, other.c);
                switch (other.a()) {
                    case FIELD:
                        // If this message also holds a field operand, the two are merged;
                        // otherwise other's operand is taken.
                        this.b = visitor.visitOneofMessage(this.a == 2, this.b, other.b);
                        break;
                    case OPERANDTYPE_NOT_SET:
                        visitor.visitOneofNotSet(this.a != 0);
                        break;
                    default:
                        break;
                }
                // The case is copied only during a merge and only when other has one, so merging
                // an empty operand keeps this message's case.
                if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    int other_operandType = other.a;
                    if (other_operandType != 0) {
                        this.a = other_operandType;
                    }
                }
                return this;
            case MERGE_FROM_STREAM:
                boolean done = false;
                com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            // Tag 8 is (1 << 3) | 0: the operator as a varint, handled in the else
                            // branch.
                            if (tag != 8) {
                                // Tag 18 is (2 << 3) | 2: the field operand.
                                if (tag == 18) {
                                    FieldReferenceBuilder builder;
                                    // A repeated field operand merges into the held FieldReference;
                                    // otherwise the parsed one is stored as is.
                                    if (this.a == 2) {
                                        builder = (FieldReferenceBuilder) ((FieldReference) this.b).toBuilder();
                                    } else {
                                        builder = null;
                                    }
                                    this.b = input.readMessage(FieldReference.d(), extensionRegistry);
                                    if (builder != null) {
                                        builder.mergeFrom((FieldReference) this.b);
                                        this.b = builder.buildPartial();
                                    }
                                    // The case is set only after a successful read, so a read that
                                    // throws leaves both a and b unchanged.
                                    this.a = 2;
                                    continue;
                                } else if (input.skipField(tag)) {
                                    continue;
                                }
                            } else {
                                // The raw number is stored without any check against
                                // UnaryFilterOperator.
                                this.c = input.readEnum();
                                continue;
                            }
                        }
                        // Reached on tag 0 or when skipField returns false; every other branch
                        // continues the loop.
                        done = true;
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // Errors leave the partly parsed filter attached to the rethrown
                        // exception.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new com.google.protobuf.InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                if (e == null) {
                    synchronized (UnaryFilter.class) {
                        if (e == null) {
                            e = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(d);
                        }
                    }
                }
                return e;
            default:
                throw new UnsupportedOperationException();
        }
        return d;
    }

    static {
        d.makeImmutable();
    }

    public static com.google.protobuf.Parser f() {
        return d.getParserForType();
    }

    public OperandTypeCase a() {
        // Maps a through OperandTypeCase.a; the VISIT case switches on this result.
        return OperandTypeCase.a(this.a);
    }

    /**
     * Operator numbers UnaryFilterOperator does not map give UNRECOGNIZED, never null.
     */
    public UnaryFilterOperator b() {
        UnaryFilterOperator result = UnaryFilterOperator.a(this.c);
        return result == null ? UnaryFilterOperator.UNRECOGNIZED : result;
    }

    public FieldReference c() {
        // When the case is not 2, b is ignored and FieldReference.c() is returned.
        return this.a == 2 ? (FieldReference) this.b : FieldReference.c();
    }

    @Override
    public int getSerializedSize() {
        int i = 0;
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        // Example: any operator number from 1 to 127 adds 1 tag byte + 1 varint byte = 2, while
        // OPERATOR_UNSPECIFIED's number adds nothing.
        if (this.c != UnaryFilterOperator.OPERATOR_UNSPECIFIED.getNumber()) {
            i = 0 + com.google.protobuf.CodedOutputStream.computeEnumSize(1, this.c);
        }
        // The operand counts only by its case, so a leftover b while a is not 2 is neither sized
        // nor written.
        if (this.a == 2) {
            i += com.google.protobuf.CodedOutputStream.computeMessageSize(2, (FieldReference) this.b);
        }
        this.memoizedSerializedSize = i;
        return i;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
        // Uses the same conditions as getSerializedSize, which keeps the cached size equal to the
        // bytes written.
        if (this.c != UnaryFilterOperator.OPERATOR_UNSPECIFIED.getNumber()) {
            output.writeEnum(1, this.c);
        }
        if (this.a == 2) {
            output.writeMessage(2, (FieldReference) this.b);
        }
    }
}
