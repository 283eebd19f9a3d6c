package com.google.c.a;

import java.io.IOException;

/**
 * Unary filter: an operator number (fd, field 1) and a oneof operand, whose only case is a field
 * (en, field 2).
 */
public final class fa extends com.google.e.ao implements ff {
    private static volatile com.google.e.cg e;
    static final fa d = new fa();
    // Number of the operand case held in b: 0 none, 2 field
    private int a = 0;
    /**
     * Holds an en only while a is 2; otherwise it is not read.
     */
    private Object b;
    // Number of the fd operator
    private int c;

    private fa() {}

    /**
     * Setting the field also sets the operand case; null throws.
     */
    void a(en value) {
        if (value != null) {
            this.b = value;
            this.a = 2;
            return;
        }
        throw new NullPointerException();
    }

    void a(fd value) {
        if (value != null) {
            this.c = value.getNumber();
            return;
        }
        throw new NullPointerException();
    }

    public static fb d() {
        return (fb) d.toBuilder();
    }

    public static fa e() {
        return d;
    }

    @Override
    protected final Object dynamicMethod(com.google.e.ba method, Object arg0, Object arg1) {
        com.google.e.bb visitor;
        fa other;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new fa();
            case IS_INITIALIZED:
                return d;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new fb();
            case VISIT:
                visitor = (com.google.e.bb) arg0;
                other = (fa) arg1;
                // A nonzero operator from the other message wins in a merge; 0 leaves this one
                // unchanged.
                this.c = visitor.a(this.c != 0, this.c, other.c != 0, other.c);
                switch (other.a()) {
                    case FIELD:
                        this.b = visitor.g(this.a == 2, this.b, other.b);
                        break;
                    case OPERANDTYPE_NOT_SET:
                        visitor.a(this.a != 0);
                        break;
                    default:
                        break;
                }
                // The other message's operand case is copied only when set, so an unset operand
                // keeps this one.
                if (visitor == com.google.e.az.a) {
                    int other_operandType = other.a;
                    if (other_operandType != 0) {
                        this.a = other_operandType;
                    }
                }
                return this;
            case MERGE_FROM_STREAM:
                boolean done = false;
                com.google.e.v input = (com.google.e.v) arg0;
                com.google.e.aj extensionRegistry = (com.google.e.aj) arg1;
                while (!done) {
                    try {
                        int tag = input.a();
                        if (tag != 0) {
                            // Tag 8 is field 1 as varint (1 << 3 | 0) and holds the operator
                            // number.
                            if (tag != 8) {
                                if (tag == 18) {
                                    eo builder;
                                    // A repeated field operand merges into the held en; otherwise
                                    // the parsed one is stored as is.
                                    if (this.a == 2) {
                                        builder = (eo) ((en) this.b).toBuilder();
                                    } else {
                                        builder = null;
                                    }
                                    this.b = input.a(en.d(), extensionRegistry);
                                    if (builder != null) {
                                        builder.mergeFrom((en) this.b);
                                        this.b = builder.buildPartial();
                                    }
                                    this.a = 2;
                                    continue;
                                } else if (input.b(tag)) {
                                    continue;
                                }
                            } else {
                                this.c = input.o();
                                continue;
                            }
                        }
                        done = true;
                    } catch (com.google.e.bq e) {
                        throw new RuntimeException(e.a(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new com.google.e.bq(e2.getMessage()).a(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                if (e == null) {
                    synchronized (fa.class) {
                        if (e == null) {
                            e = new com.google.e.ar(d);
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

    public static com.google.e.cg f() {
        return d.getParserForType();
    }

    public fc a() {
        return fc.a(this.a);
    }

    /**
     * Operator numbers fd does not map give UNRECOGNIZED, never null.
     */
    public fd b() {
        fd result = fd.a(this.c);
        return result == null ? fd.UNRECOGNIZED : result;
    }

    public en c() {
        return this.a == 2 ? (en) this.b : en.c();
    }

    @Override
    public int getSerializedSize() {
        int i = 0;
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        // The unspecified operator (0) is not written, matching the merge rule that treats 0 as
        // unset.
        if (this.c != fd.OPERATOR_UNSPECIFIED.getNumber()) {
            i = 0 + com.google.e.x.e(1, this.c);
        }
        if (this.a == 2) {
            i += com.google.e.x.b(2, (en) this.b);
        }
        this.memoizedSerializedSize = i;
        return i;
    }

    @Override
    public void writeTo(com.google.e.x output) throws IOException {
        if (this.c != fd.OPERATOR_UNSPECIFIED.getNumber()) {
            output.c(1, this.c);
        }
        if (this.a == 2) {
            output.a(2, (en) this.b);
        }
    }
}
