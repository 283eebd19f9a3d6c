/*
 * Holds a lite protobuf message with a repeated list of Range messages (field 1, list b) and a
 * boolean (field 2, c). An entry can only be added once the list is modifiable, because the
 * default instance and any frozen message hold an immutable list; MAKE_IMMUTABLE freezes it again.
 * CursorBuilder calls the package-private adders after copyOnWrite, and stream parsing appends
 * each field-1 occurrence to the list. Serialization writes every entry in order and writes the
 * flag only when it is true.
 */
package com.google.c.a;

import com.google.analytics.config.Range;
import java.io.IOException;

/** Message with a repeated list of {@link Range} entries (field 1) and a flag (field 2). */
public final class Cursor extends com.google.protobuf.GeneratedMessageLite
    implements CursorOrBuilder {

    /**
     * Parser created lazily and shared by all instances.
     */
    private static volatile com.google.protobuf.Parser e;
    /**
     * Default instance, frozen in the static block and returned by d() and by
     * GET_DEFAULT_INSTANCE.
     */
    static final Cursor d = new Cursor();
    /**
     * Bit field that only the merge visitor changes, by ORing in other's bits.
     */
    private int a;
    private boolean c;
    /**
     * Starts as the shared empty list, which is not modifiable, so g() must copy it before the
     * first add.
     */
    private com.google.protobuf.Internal.ProtobufList b = emptyProtobufList();

    static {
        d.makeImmutable();
    }

    private Cursor() {
    }

    void a(Range value) {
        // Null entries are refused with NullPointerException before the list is touched.
        if (value == null) {
            throw new NullPointerException();
        }
        g();
        b.add(value);
    }

    void a(boolean value) {
        this.c = value;
    }

    public static CursorBuilder c() {
        return (CursorBuilder) d.toBuilder();
    }

    public static Cursor d() {
        return d;
    }

    public static com.google.protobuf.Parser e() {
        return d.getParserForType();
    }

    /**
     * Replaces an immutable list with a mutable copy holding the same entries; a list that is
     * already modifiable is kept as it is.
     */
    private void g() {
        if (!b.isModifiable()) {
            b = com.google.protobuf.GeneratedMessageLite.mutableCopy(b);
        }
    }

    public int a() {
        return b.size();
    }

    /**
     * The index must lie in 0 to a()-1, otherwise the list's get throws.
     */
    public Range a(int index) {
        return (Range) b.get(index);
    }

    public boolean b() {
        return c;
    }

    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Cursor();
            }
            case IS_INITIALIZED: {
                return d;
            }
            case MAKE_IMMUTABLE: {
                // Freezes the list so that a built message cannot gain entries afterwards.
                b.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new CursorBuilder();
            }
            case VISIT: {
                com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
                Cursor other = (Cursor) arg1;
                // With the merge visitor, other's entries are appended after this message's
                // entries.
                b = visitor.visitList(b, other.b);
                c = visitor.visitBoolean(c, c, other.c, other.c);
                // Only a merge ORs other's bits in; other visitors leave a alone.
                if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    a |= other.a;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
                boolean done = false;
                // Reads tags until the end of input; unknown fields are skipped.
                while (!done) {
                    try {
                        // Tag 10 is field 1 length-delimited (1*8+2), 16 is field 2 varint
                        // (2*8+0), and 0 marks the end of input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // skipField returns false on an end-group tag, which ends the loop
                                // as end of input does.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 10: {
                                // The same copy step as g(); it is needed because a freshly parsed
                                // message starts with the immutable empty list.
                                if (!b.isModifiable()) {
                                    b = com.google.protobuf.GeneratedMessageLite.mutableCopy(b);
                                }
                                // Each occurrence of field 1 adds one entry, so entries keep their
                                // order on the wire.
                                b.add(input.readMessage(Range.getParser(), extensionRegistry));
                                break;
                            }
                            case 16: {
                                c = input.readBool();
                                break;
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException ex) {
                        throw new RuntimeException(ex.setUnfinishedMessage(this));
                    } catch (IOException ex) {
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(ex.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
            }
            // When stream merging ends, control falls through to here and the default instance is
            // returned.
            case GET_DEFAULT_INSTANCE: {
                return d;
            }
            case GET_PARSER: {
                if (e == null) {
                    synchronized (Cursor.class) {
                        if (e == null) {
                            e = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(d);
                        }
                    }
                }
                return e;
            }
        }
        // Reached for any method the switch does not handle.
        throw new UnsupportedOperationException();
    }

    @Override
    public int getSerializedSize() {
        // -1 means the size has not been computed yet.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Each entry adds its tag, length prefix and body; for example, two entries plus a true
        // flag give the two message sizes plus 2 bytes for the flag, one for the tag and one for
        // the value.
        for (int i = 0; i < b.size(); i++) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, (com.google.protobuf.MessageLite) b.get(i));
        }
        if (c) {
            size += com.google.protobuf.CodedOutputStream.computeBoolSize(2, c);
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws IOException {
        // Entries are written in list order, each as field 1; a false flag is left out.
        for (int i = 0; i < b.size(); i++) {
            output.writeMessage(1, (com.google.protobuf.MessageLite) b.get(i));
        }
        if (c) {
            output.writeBool(2, c);
        }
    }
}
