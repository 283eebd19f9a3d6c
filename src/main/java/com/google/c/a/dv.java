package com.google.c.a;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Int32Value;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import java.io.IOException;

/**
 * Generated-style protobuf lite message with a single-message field, two repeated-message lists,
 * two further single-message fields, an int field and one more message field, read and written
 * under field numbers one to eight.
 */
public final class dv extends GeneratedMessageLite implements fg {
    static final dv j;
    private static volatile Parser k;
    private int a;
    private af g;
    private int h;
    private af f;
    private ex b;
    /**
     * Starts as the shared immutable empty list; p() and the stream parser copy it before the
     * first add.
     */
    private ProtobufList c = emptyProtobufList();
    private eq d;
    private ProtobufList e = emptyProtobufList();
    private Int32Value i;

    private dv() {
    }

    static {
        dv defaultInstance = new dv();
        j = defaultInstance;
        // The default instance is frozen so it can be shared; builders copy it before any change.
        defaultInstance.makeImmutable();
    }

    void a(af value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.f = value;
    }

    void a(dz builderForValue) {
        // Must run before add, because the list may still be the immutable empty list or a frozen
        // one.
        p();
        this.c.add((dy) builderForValue.build());
    }

    void a(eq value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.d = value;
    }

    void a(eu value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Same copy-before-add rule as p() for the second list.
        q();
        this.e.add(value);
    }

    void a(Int32Value.Builder builderForValue) {
        this.i = (Int32Value) builderForValue.build();
    }

    void b(af value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.g = value;
    }

    // Replaces the list with a mutable copy before it is changed.
    private void p() {
        // a() reports whether the list is still mutable; only an immutable list is copied, so
        // repeated adds copy once.
        if (!this.c.isModifiable()) {
            this.c = GeneratedMessageLite.mutableCopy(this.c);
        }
    }

    /**
     * Mirror of p() for the list held in e.
     */
    private void q() {
        if (!this.e.isModifiable()) {
            this.e = GeneratedMessageLite.mutableCopy(this.e);
        }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new dv();
            case IS_INITIALIZED:
                return j;
            case MAKE_IMMUTABLE:
                // Freezes both lists so a built message cannot be changed through them.
                this.c.makeImmutable();
                this.e.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new dx();
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                dv other = (dv) arg1;
                this.b = (ex) visitor.visitMessage(this.b, other.b);
                this.c = visitor.visitList(this.c, other.c);
                this.d = (eq) visitor.visitMessage(this.d, other.d);
                this.e = visitor.visitList(this.e, other.e);
                this.f = (af) visitor.visitMessage(this.f, other.f);
                this.g = (af) visitor.visitMessage(this.g, other.g);
                // An int field counts as set only when non-zero, so zero never overrides the other
                // side in a merge.
                this.h = visitor.visitInt(this.h != 0, this.h, other.h != 0, other.h);
                this.i = (Int32Value) visitor.visitMessage(this.i, other.i);
                // Presence bits are or-ed only for the merge visitor; other visitors leave them
                // alone.
                if (visitor == MergeFromVisitor.INSTANCE) {
                    this.a |= other.a;
                }
                return this;
            case MERGE_FROM_STREAM:
                boolean done = false;
                // Each tag is the field number shifted left by three, or-ed with the wire type.
                while (!done) {
                    try {
                        int tag = ((CodedInputStream) arg0).readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            ey builder;
                            if (this.b != null) {
                                builder = (ey) this.b.toBuilder();
                            } else {
                                builder = null;
                            }
                            // A repeated occurrence of a single-message field is merged into the
                            // earlier value, not replaced by it.
                            this.b = (ex) ((CodedInputStream) arg0).readMessage(ex.b(), (ExtensionRegistryLite) arg1);
                            if (builder != null) {
                                builder.mergeFrom(this.b);
                                this.b = (ex) builder.buildPartial();
                            }
                        } else if (tag == 18) {
                            if (!this.c.isModifiable()) {
                                this.c = GeneratedMessageLite.mutableCopy(this.c);
                            }
                            this.c.add((dy) ((CodedInputStream) arg0).readMessage(dy.d(), (ExtensionRegistryLite) arg1));
                        } else if (tag == 26) {
                            er filterBuilder;
                            if (this.d != null) {
                                filterBuilder = (er) this.d.toBuilder();
                            } else {
                                filterBuilder = null;
                            }
                            this.d = (eq) ((CodedInputStream) arg0).readMessage(eq.g(), (ExtensionRegistryLite) arg1);
                            if (filterBuilder != null) {
                                filterBuilder.mergeFrom(this.d);
                                this.d = (eq) filterBuilder.buildPartial();
                            }
                        } else if (tag == 34) {
                            if (!this.e.isModifiable()) {
                                this.e = GeneratedMessageLite.mutableCopy(this.e);
                            }
                            this.e.add((eu) ((CodedInputStream) arg0).readMessage(eu.d(), (ExtensionRegistryLite) arg1));
                        } else if (tag == 42) {
                            Int32Value.Builder limitBuilder;
                            if (this.i != null) {
                                limitBuilder = (Int32Value.Builder) this.i.toBuilder();
                            } else {
                                limitBuilder = null;
                            }
                            this.i = (Int32Value) ((CodedInputStream) arg0).readMessage(Int32Value.parser(), (ExtensionRegistryLite) arg1);
                            if (limitBuilder != null) {
                                limitBuilder.mergeFrom(this.i);
                                this.i = (Int32Value) limitBuilder.buildPartial();
                            }
                        } else if (tag == 48) {
                            this.h = ((CodedInputStream) arg0).readInt32();
                        } else if (tag == 58) {
                            ah startAtBuilder;
                            if (this.f != null) {
                                startAtBuilder = (ah) this.f.toBuilder();
                            } else {
                                startAtBuilder = null;
                            }
                            this.f = (af) ((CodedInputStream) arg0).readMessage(af.e(), (ExtensionRegistryLite) arg1);
                            if (startAtBuilder != null) {
                                startAtBuilder.mergeFrom(this.f);
                                this.f = (af) startAtBuilder.buildPartial();
                            }
                        } else if (tag == 66) {
                            ah endAtBuilder;
                            if (this.g != null) {
                                endAtBuilder = (ah) this.g.toBuilder();
                            } else {
                                endAtBuilder = null;
                            }
                            this.g = (af) ((CodedInputStream) arg0).readMessage(af.e(), (ExtensionRegistryLite) arg1);
                            if (endAtBuilder != null) {
                                endAtBuilder.mergeFrom(this.g);
                                this.g = (af) endAtBuilder.buildPartial();
                            }
                        } else if (!((CodedInputStream) arg0).skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse failures are wrapped unchecked, with this partly filled message
                        // attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException ioException) {
                        throw new RuntimeException(new InvalidProtocolBufferException(ioException.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked lazy creation; k is volatile so the published parser is fully
                // built.
                if (k == null) {
                    synchronized (dv.class) {
                        if (k == null) {
                            k = new DefaultInstanceBasedParser(j);
                        }
                    }
                }
                return k;
            default:
                throw new UnsupportedOperationException();
        }
        // GET_DEFAULT_INSTANCE, and a finished stream merge, fall through to return the default
        // instance.
        return j;
    }

    public static dv m() {
        return j;
    }

    public static Parser n() {
        return j.getParserForType();
    }

    /**
     * Unset message fields read as their type's default instance, never null.
     */
    public ex a() {
        ex value = this.b;
        return value == null ? ex.a() : value;
    }

    public dy a(int index) {
        return (dy) this.c.get(index);
    }

    public int b() {
        return this.c.size();
    }

    public eq d() {
        eq value = this.d;
        return value == null ? eq.f() : value;
    }

    public eu b(int index) {
        return (eu) this.e.get(index);
    }

    public int e() {
        return this.e.size();
    }

    public af g() {
        af value = this.f;
        return value == null ? af.d() : value;
    }

    public af i() {
        af value = this.g;
        return value == null ? af.d() : value;
    }

    public Int32Value k() {
        Int32Value value = this.i;
        return value == null ? Int32Value.getDefaultInstance() : value;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // The write order here and in getSerializedSize must match; field 5 is written before 6, 7
        // and 8.
        if (this.b != null) {
            output.writeMessage(1, a());
        }
        for (int i = 0; i < this.c.size(); i++) {
            output.writeMessage(2, (MessageLite) this.c.get(i));
        }
        if (this.d != null) {
            output.writeMessage(3, d());
        }
        for (int i = 0; i < this.e.size(); i++) {
            output.writeMessage(4, (MessageLite) this.e.get(i));
        }
        if (this.i != null) {
            output.writeMessage(5, k());
        }
        // Zero is not written, matching the VISIT rule that zero means unset.
        if (this.h != 0) {
            output.writeInt32(6, this.h);
        }
        if (this.f != null) {
            output.writeMessage(7, g());
        }
        if (this.g != null) {
            output.writeMessage(8, i());
        }
    }

    @Override
    public int getSerializedSize() {
        // Size is cached once computed; -1 means not yet computed. The cache relies on the message
        // being immutable after build.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (this.b != null) {
            size = 0 + CodedOutputStream.computeMessageSize(1, a());
        }
        for (int i = 0; i < this.c.size(); i++) {
            size += CodedOutputStream.computeMessageSize(2, (MessageLite) this.c.get(i));
        }
        if (this.d != null) {
            size += CodedOutputStream.computeMessageSize(3, d());
        }
        for (int i = 0; i < this.e.size(); i++) {
            size += CodedOutputStream.computeMessageSize(4, (MessageLite) this.e.get(i));
        }
        if (this.i != null) {
            size += CodedOutputStream.computeMessageSize(5, k());
        }
        if (this.h != 0) {
            size += CodedOutputStream.computeInt32Size(6, this.h);
        }
        if (this.f != null) {
            size += CodedOutputStream.computeMessageSize(7, g());
        }
        if (this.g != null) {
            size += CodedOutputStream.computeMessageSize(8, i());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Presence tests check the raw field, since the getters never return null.
     */
    public boolean c() {
        return this.d != null;
    }

    public boolean j() {
        return this.i != null;
    }

    public boolean f() {
        return this.f != null;
    }

    public boolean h() {
        return this.g != null;
    }

    public static dx l() {
        return (dx) j.toBuilder();
    }
}
