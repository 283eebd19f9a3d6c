/*
 * Protobuf lite message whose only state is a list of FieldReference messages, encoded as repeated
 * field 2. The lite runtime calls dynamicMethod for every generic operation: creating instances
 * and builders, freezing, merging, stream parsing and parser lookup. getSerializedSize and writeTo
 * encode the list in order. The static default instance b is frozen at class load and backs both
 * the builder and the lazily created parser.
 */
package com.google.c.a;

import java.io.IOException;

/**
 * Message holding a repeated list of FieldReference values under field 2.
 */
public final class Projection extends com.google.protobuf.GeneratedMessageLite
    implements ProjectionOrBuilder {
    /**
     * Created on the first GET_PARSER request; volatile so the double-checked lock in
     * dynamicMethod hands other threads a fully built parser.
     */
    private static volatile com.google.protobuf.Parser c;
    static final Projection b = new Projection();
    /**
     * Starts as the shared unmodifiable empty list; parsing swaps in a mutable copy before the
     * first add.
     */
    private com.google.protobuf.Internal.ProtobufList a = emptyProtobufList();

    private Projection() {}

    public static Projection a() {
        return b;
    }

    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        com.google.protobuf.GeneratedMessageLite.Visitor visitor;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Projection();
            case IS_INITIALIZED:
                return b;
            case MAKE_IMMUTABLE:
                // Freezes the list so the default instance and built messages can't be changed
                // through it.
                this.a.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new ProjectionBuilder();
            case VISIT:
                visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
                // For a merge visitor, other's items are appended after this message's items.
                this.a = visitor.visitList(this.a, ((Projection) arg1).a);
                if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                }
                return this;
            case MERGE_FROM_STREAM:
                com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            // Tag 18 is (2 << 3) | 2: field 2, length-delimited, with one
                            // FieldReference per occurrence.
                            if (tag == 18) {
                                if (!this.a.isModifiable()) {
                                    this.a = com.google.protobuf.GeneratedMessageLite.mutableCopy(this.a);
                                }
                                this.a.add((FieldReference) input.readMessage(FieldReference.d(), extensionRegistry));
                                continue;
                            } else if (input.skipField(tag)) {
                                continue;
                            }
                        }
                        // Reached on tag 0 (end of input) or when skipField returns false; both
                        // end the loop.
                        done = true;
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // Parse errors leave the partly filled message attached to the rethrown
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
                if (c == null) {
                    synchronized (Projection.class) {
                        if (c == null) {
                            c = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(b);
                        }
                    }
                }
                return c;
            default:
                throw new UnsupportedOperationException();
        }
        return b;
    }

    static {
        b.makeImmutable();
    }

    public static com.google.protobuf.Parser b() {
        return b.getParserForType();
    }

    @Override
    public int getSerializedSize() {
        // A value of -1 means not yet computed; the first result is cached in
        // memoizedSerializedSize.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int i = 0;
        for (int i2 = 0; i2 < this.a.size(); i2++) {
            // Example: two references of 3 and 5 bytes cost (1 tag + 1 length + 3) + (1 + 1 + 5) =
            // 12.
            i += com.google.protobuf.CodedOutputStream.computeMessageSize(2, (com.google.protobuf.MessageLite) this.a.get(i2));
        }
        this.memoizedSerializedSize = i;
        return i;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
        // Writes each element as field 2 in list order, matching the size loop in
        // getSerializedSize.
        for (int i = 0; i < this.a.size(); i++) {
            output.writeMessage(2, (com.google.protobuf.MessageLite) this.a.get(i));
        }
    }
}
