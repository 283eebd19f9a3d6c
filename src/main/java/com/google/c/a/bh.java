/*
 * Holds a message with a string field (number 1) and a repeated list of bk messages (number 2),
 * built through bj and read or written in protocol buffer wire format. A frozen default instance d
 * seeds the builder and the lazily made parser. The builder copies that instance before it calls
 * the private setters through the access$ bridges. dynamicMethod answers the library's requests to
 * parse, merge, freeze and create instances. getSerializedSize and writeTo must agree field for
 * field on what goes on the wire.
 */
package com.google.c.a;

import java.io.IOException;
import java.util.List;

public final class bh extends com.google.protobuf.GeneratedMessageLite implements bq {
    /**
     * Built on the first GET_PARSER request and kept after that; volatile so the double-checked
     * lock in dynamicMethod hands a fully built parser to other threads.
     */
    private static volatile com.google.protobuf.Parser e = null;
    static final bh d = new bh();
    private int a;
    private String b = "";
    /**
     * Starts as the shared empty list, which cannot be changed, so each add goes through a mutable
     * copy first.
     */
    private com.google.protobuf.Internal.ProtobufList c = emptyProtobufList();

    static {
        // Freezes the shared default instance so it is never changed; builders copy it before any
        // setter runs.
        d.makeImmutable();
    }

    private bh() {
    }

    // Let the builder reach the private setters.
    static void access$6600(bh message, bk transform) {
        message.a(transform);
    }

    static void access$6700(bh message, String value) {
        message.a(value);
    }

    /**
     * A null entry is refused before the list is touched, so a failed call leaves the message as
     * it was.
     */
    private void a(bk transform) {
        if (transform == null) {
            throw new NullPointerException();
        }
        // Must run before add, because the list may still be the frozen shared one.
        g();
        this.c.add(transform);
    }

    private void a(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.b = value;
    }

    public static bj c() {
        return (bj) d.toBuilder();
    }

    public static bh d() {
        return d;
    }

    public static com.google.protobuf.Parser e() {
        return d.getParserForType();
    }

    /**
     * Copies only while the list is frozen, so later adds reuse the same mutable list.
     */
    private void g() {
        if (!this.c.isModifiable()) {
            this.c = mutableCopy(this.c);
        }
    }

    public String a() {
        return this.b;
    }

    public List b() {
        return this.c;
    }

    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case IS_INITIALIZED:
                return d;
            case VISIT:
                com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
                bh other = (bh) arg1;
                // An empty string counts as unset on both sides, matching writeTo, which skips
                // empty strings.
                this.b = visitor.visitString(!this.b.isEmpty(), this.b, !other.b.isEmpty(), other.b);
                this.c = visitor.visitList(this.c, other.c);
                if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    this.a |= other.a;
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
                            // Tags are field << 3 | wire type: 10 is field 1 length-delimited (1
                            // << 3 | 2) and 18 is field 2 the same way (2 << 3 | 2).
                            if (tag == 10) {
                                this.b = input.readStringRequireUtf8();
                            } else if (tag != 18) {
                                // Unknown tags are skipped; a false result from skipField ends
                                // this message.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                            } else {
                                if (!this.c.isModifiable()) {
                                    this.c = mutableCopy(this.c);
                                }
                                // Each field-2 record appends one more entry, so repeated
                                // occurrences build up in wire order.
                                this.c.add((bk) input.readMessage(bk.h(), extensionRegistry));
                            }
                        } else {
                            done = true;
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // The partly filled message goes with the exception so callers can see
                        // what was read.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O failures are turned into the protocol exception type, so
                        // callers meet one kind of failure.
                        throw new RuntimeException(new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    } catch (Throwable t) {
                        throw t;
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                return d;
            case MAKE_IMMUTABLE:
                // Only the list needs freezing; the string field cannot be changed in place.
                this.c.makeImmutable();
                return null;
            case NEW_MUTABLE_INSTANCE:
                return new bh();
            case NEW_BUILDER:
                return new bj();
            case GET_PARSER:
                if (e == null) {
                    synchronized (bh.class) {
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

    @Override
    public int getSerializedSize() {
        int memoized = this.memoizedSerializedSize;
        // -1 means the size has not been computed yet; once stored, later calls return it without
        // recounting.
        if (memoized != -1) {
            return memoized;
        }
        // Example: b = "abc" counts 1 tag byte, 1 length byte and 3 bytes of text, so 5; each list
        // entry then adds its tag, its length prefix and its own size.
        int size = !this.b.isEmpty() ? com.google.protobuf.CodedOutputStream.computeStringSize(1, a()) + 0 : 0;
        for (int i = 0; i < this.c.size(); i++) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(2, (com.google.protobuf.MessageLite) this.c.get(i));
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
        // Writes in the same order and under the same conditions that getSerializedSize counted.
        if (!this.b.isEmpty()) {
            output.writeString(1, a());
        }
        for (int i = 0; i < this.c.size(); i++) {
            output.writeMessage(2, (com.google.protobuf.MessageLite) this.c.get(i));
        }
    }
}
