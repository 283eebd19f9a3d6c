/*
 * Protobuf lite message made of eight fields: a Projection (field 1), repeated CollectionSelector
 * (2), a Filter (3), repeated Order (4), an Int32Value (5), an int h (6) and two Cursor messages
 * (7 and 8). StructuredQueryBuilder changes it only through the package-level setters, after
 * copyOnWrite. The lite runtime calls dynamicMethod for creation, freezing, merging, stream
 * parsing and parser lookup. Getters substitute each type's default for an unset message, while
 * the has-methods c, j, f and h test the raw fields. writeTo and getSerializedSize walk the same
 * fields in the same order under the same conditions.
 */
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

public final class StructuredQuery extends GeneratedMessageLite
    implements StructuredQueryOrBuilder {
    /**
     * Frozen default instance: the starting point of every builder and the template the parser is
     * built around.
     */
    static final StructuredQuery j;
    private static volatile Parser k;
    private int a;
    /**
     * Message for field 8; set by b(Cursor), tested by h() and read by i().
     */
    private Cursor g;
    /**
     * Field 6; the value 0 counts as unset and is not written.
     */
    private int h;
    /**
     * Message for field 7; set by a(Cursor), tested by f() and read by g().
     */
    private Cursor f;
    /**
     * Field 1; null means unset, in which case a() returns Projection.a() instead.
     */
    private Projection b;
    /**
     * Field 2 list; it stays the shared unmodifiable empty list until p() or parsing makes a
     * mutable copy.
     */
    private ProtobufList c = emptyProtobufList();
    private Filter d;
    /**
     * Field 4 list; q() copies it before the first add.
     */
    private ProtobufList e = emptyProtobufList();
    /**
     * Field 5; null means unset.
     */
    private Int32Value i;

    private StructuredQuery() {
    }

    static {
        StructuredQuery defaultInstance = new StructuredQuery();
        j = defaultInstance;
        // Freezing the lists here means any later add on a copy must go through p() or q() first.
        defaultInstance.makeImmutable();
    }

    /**
     * Sets field 7; a null argument throws before anything changes.
     */
    void a(Cursor value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.f = value;
    }

    void a(CollectionSelectorBuilder builderForValue) {
        // The list may still be the frozen default list, so it is copied first.
        p();
        // Builds the given builder's state as it stands now and stores the resulting message.
        this.c.add((CollectionSelector) builderForValue.build());
    }

    void a(Filter value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.d = value;
    }

    void a(Order value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Null is rejected before the list is copied, so a failed call leaves e untouched.
        q();
        this.e.add(value);
    }

    void a(Int32Value.Builder builderForValue) {
        // Replaces field 5 with a fresh build of the given builder.
        this.i = (Int32Value) builderForValue.build();
    }

    /**
     * Sets field 8, not field 7; compare a(Cursor).
     */
    void b(Cursor value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.g = value;
    }

    // Replaces the list with a mutable copy before it is changed.
    private void p() {
        if (!this.c.isModifiable()) {
            this.c = GeneratedMessageLite.mutableCopy(this.c);
        }
    }

    private void q() {
        if (!this.e.isModifiable()) {
            this.e = GeneratedMessageLite.mutableCopy(this.e);
        }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new StructuredQuery();
            case IS_INITIALIZED:
                return j;
            case MAKE_IMMUTABLE:
                this.c.makeImmutable();
                this.e.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new StructuredQueryBuilder();
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                StructuredQuery other = (StructuredQuery) arg1;
                // Singular messages go through visitMessage; on a merge, other's set messages are
                // merged into this message's.
                this.b = (Projection) visitor.visitMessage(this.b, other.b);
                this.c = visitor.visitList(this.c, other.c);
                this.d = (Filter) visitor.visitMessage(this.d, other.d);
                this.e = visitor.visitList(this.e, other.e);
                this.f = (Cursor) visitor.visitMessage(this.f, other.f);
                this.g = (Cursor) visitor.visitMessage(this.g, other.g);
                // The int counts as present only when non-zero, so merging a 0 from other keeps
                // this value.
                this.h = visitor.visitInt(this.h != 0, this.h, other.h != 0, other.h);
                this.i = (Int32Value) visitor.visitMessage(this.i, other.i);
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
                            ProjectionBuilder builder;
                            // A repeated field 1 is merged into the Projection already held rather
                            // than replacing it; fields 3, 5, 7 and 8 use the same pattern.
                            if (this.b != null) {
                                builder = (ProjectionBuilder) this.b.toBuilder();
                            } else {
                                builder = null;
                            }
                            this.b = (Projection) ((CodedInputStream) arg0).readMessage(Projection.b(), (ExtensionRegistryLite) arg1);
                            if (builder != null) {
                                builder.mergeFrom(this.b);
                                this.b = (Projection) builder.buildPartial();
                            }
                        } else if (tag == 18) {
                            // Tags 18 and 34 append to the repeated fields 2 and 4, copying a
                            // frozen list first when needed.
                            if (!this.c.isModifiable()) {
                                this.c = GeneratedMessageLite.mutableCopy(this.c);
                            }
                            this.c.add((CollectionSelector) ((CodedInputStream) arg0).readMessage(CollectionSelector.d(), (ExtensionRegistryLite) arg1));
                        } else if (tag == 26) {
                            FilterBuilder filterBuilder;
                            if (this.d != null) {
                                filterBuilder = (FilterBuilder) this.d.toBuilder();
                            } else {
                                filterBuilder = null;
                            }
                            this.d = (Filter) ((CodedInputStream) arg0).readMessage(Filter.g(), (ExtensionRegistryLite) arg1);
                            if (filterBuilder != null) {
                                filterBuilder.mergeFrom(this.d);
                                this.d = (Filter) filterBuilder.buildPartial();
                            }
                        } else if (tag == 34) {
                            if (!this.e.isModifiable()) {
                                this.e = GeneratedMessageLite.mutableCopy(this.e);
                            }
                            this.e.add((Order) ((CodedInputStream) arg0).readMessage(Order.d(), (ExtensionRegistryLite) arg1));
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
                            // Tag 48 is (6 << 3) | 0: field 6 as a varint; the last occurrence
                            // wins.
                            this.h = ((CodedInputStream) arg0).readInt32();
                        } else if (tag == 58) {
                            CursorBuilder startAtBuilder;
                            // Tag 58 is (7 << 3) | 2 and fills f; tag 66, (8 << 3) | 2, fills g.
                            if (this.f != null) {
                                startAtBuilder = (CursorBuilder) this.f.toBuilder();
                            } else {
                                startAtBuilder = null;
                            }
                            this.f = (Cursor) ((CodedInputStream) arg0).readMessage(Cursor.e(), (ExtensionRegistryLite) arg1);
                            if (startAtBuilder != null) {
                                startAtBuilder.mergeFrom(this.f);
                                this.f = (Cursor) startAtBuilder.buildPartial();
                            }
                        } else if (tag == 66) {
                            CursorBuilder endAtBuilder;
                            if (this.g != null) {
                                endAtBuilder = (CursorBuilder) this.g.toBuilder();
                            } else {
                                endAtBuilder = null;
                            }
                            this.g = (Cursor) ((CodedInputStream) arg0).readMessage(Cursor.e(), (ExtensionRegistryLite) arg1);
                            if (endAtBuilder != null) {
                                endAtBuilder.mergeFrom(this.g);
                                this.g = (Cursor) endAtBuilder.buildPartial();
                            }
                        } else if (!((CodedInputStream) arg0).skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Errors leave the partly parsed message attached to the rethrown
                        // exception.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException ioException) {
                        throw new RuntimeException(new InvalidProtocolBufferException(ioException.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked lock: k is volatile, so one parser is created and other threads
                // see it fully built.
                if (k == null) {
                    synchronized (StructuredQuery.class) {
                        if (k == null) {
                            k = new DefaultInstanceBasedParser(j);
                        }
                    }
                }
                return k;
            default:
                throw new UnsupportedOperationException();
        }
        // GET_DEFAULT_INSTANCE and a finished stream merge both fall through to this return of the
        // default instance.
        return j;
    }

    public static StructuredQuery m() {
        return j;
    }

    public static Parser n() {
        return j.getParserForType();
    }

    public Projection a() {
        Projection value = this.b;
        // Never returns null: an unset field 1 yields Projection.a().
        return value == null ? Projection.a() : value;
    }

    public CollectionSelector a(int index) {
        // The index must lie between 0 and b() - 1; the list's get throws otherwise.
        return (CollectionSelector) this.c.get(index);
    }

    public int b() {
        return this.c.size();
    }

    public Filter d() {
        Filter value = this.d;
        // An unset field 3 yields Filter.f() rather than null; use c() to tell the two cases
        // apart.
        return value == null ? Filter.f() : value;
    }

    public Order b(int index) {
        return (Order) this.e.get(index);
    }

    public int e() {
        return this.e.size();
    }

    public Cursor g() {
        Cursor value = this.f;
        // An unset field 7 yields Cursor.d(); f() tells whether it was set.
        return value == null ? Cursor.d() : value;
    }

    public Cursor i() {
        Cursor value = this.g;
        // An unset field 8 yields Cursor.d(); h() tells whether it was set.
        return value == null ? Cursor.d() : value;
    }

    public Int32Value k() {
        Int32Value value = this.i;
        // An unset field 5 yields Int32Value's default, whose value is 0; j() tells whether it was
        // set.
        return value == null ? Int32Value.getDefaultInstance() : value;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields go out in ascending number order. An unset message is omitted, while a set but
        // empty message still writes its tag and a zero length.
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
        // A value of -1 marks a size not yet computed; after that, the cached value is returned
        // without looking at the fields again.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        // Each condition mirrors writeTo; if the two differ, the length prefix an enclosing
        // message writes will not match the bytes that follow.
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
            // Example: h = 5 costs 1 tag byte + 1 varint byte = 2, while a negative h costs 1 + 10
            // = 11.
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

    public boolean c() {
        return this.d != null;
    }

    public boolean j() {
        // Reports field 5, which k() reads.
        return this.i != null;
    }

    public boolean f() {
        // Reports field 7, stored in f and read by g().
        return this.f != null;
    }

    public boolean h() {
        // Reports field 8, stored in g and read by i().
        return this.g != null;
    }

    public static StructuredQueryBuilder l() {
        // Each call returns a new builder seeded from the default instance.
        return (StructuredQueryBuilder) j.toBuilder();
    }
}
