/*
 * Holds a message with two int32 fields, numbers 1 and 2, read through a() and b(). The fields are
 * filled only by parsing or merging, since neither br nor its builder offers setters. The frozen
 * default instance c seeds the builder and the lazily made parser. dynamicMethod handles parsing
 * and merging, and treats zero as unset. getSerializedSize and writeTo skip zero fields and list
 * the others in field order.
 */
package com.google.c.a;

import java.io.IOException;

public final class br extends com.google.protobuf.GeneratedMessageLite implements bu {
    static final br c = new br();
    /**
     * Built on the first GET_PARSER request; volatile so the double-checked lock hands a fully
     * built parser to other threads.
     */
    private static volatile com.google.protobuf.Parser d;
    private int a;
    private int b;

    static {
        // Freezes the shared default instance so it is never changed.
        c.makeImmutable();
    }

    private br() {
    }

    public static br c() {
        return c;
    }

    public static com.google.protobuf.Parser d() {
        return c.getParserForType();
    }

    public int a() {
        return this.a;
    }

    public int b() {
        return this.b;
    }

    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        boolean done = false;
        switch (method) {
            case IS_INITIALIZED:
                return c;
            case VISIT:
                com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
                br other = (br) arg1;
                // Zero stands for unset on both sides, so under merge a zero in other never
                // overwrites a set value.
                boolean thisSet = this.a != 0;
                int thisValue = this.a;
                boolean otherSet = other.a != 0;
                this.a = visitor.visitInt(thisSet, thisValue, otherSet, other.a);
                thisSet = this.b != 0;
                thisValue = this.b;
                otherSet = other.b != 0;
                this.b = visitor.visitInt(thisSet, thisValue, otherSet, other.b);
                com.google.protobuf.GeneratedMessageLite.MergeFromVisitor mergeVisitor = com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
                // Read tagged fields until the end of input or an unskippable tag.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            // Tag 8 is field 1 as a varint (1 << 3 | 0) and tag 16 is field 2 (2
                            // << 3 | 0); when a field number repeats, the last value read is kept.
                            if (tag == 8) {
                                this.a = input.readInt32();
                            } else if (tag != 16) {
                                // Unknown tags are skipped; a false result from skipField ends
                                // this message.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                            } else {
                                this.b = input.readInt32();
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
                return c;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_MUTABLE_INSTANCE:
                return new br();
            case NEW_BUILDER:
                return new bt();
            case GET_PARSER:
                if (d == null) {
                    synchronized (br.class) {
                        if (d == null) {
                            d = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(c);
                        }
                    }
                }
                return d;
            default:
                throw new UnsupportedOperationException();
        }
        // Reached only after MERGE_FROM_STREAM breaks out of the switch.
        return c;
    }

    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        // -1 means the size has not been computed yet.
        if (size != -1) {
            return size;
        }
        size = 0;
        int value = this.a;
        if (value != 0) {
            // Example: a = 5 costs 1 tag byte plus 1 value byte, so 2; a negative value is
            // sign-extended to 10 value bytes, so 11.
            size = 0 + com.google.protobuf.CodedOutputStream.computeInt32Size(1, value);
        }
        value = this.b;
        if (value != 0) {
            size += com.google.protobuf.CodedOutputStream.computeInt32Size(2, value);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
        // Writes the fields counted in getSerializedSize under the same non-zero test and in the
        // same order.
        int value = this.a;
        if (value != 0) {
            output.writeInt32(1, value);
        }
        value = this.b;
        if (value != 0) {
            output.writeInt32(2, value);
        }
    }
}
