// Stand-in for Firestore's StructuredQuery.FieldReference (outside code): a field path, the only
// field callers need.
package com.google.c.a;

import java.io.IOException;

/**
 * Reference to a document field by its path (string, field 2); an empty path is not written.
 */
public final class FieldReference extends com.google.protobuf.GeneratedMessageLite {
    private static volatile com.google.protobuf.Parser c;
    static final FieldReference b = new FieldReference();
    /**
     * Starts empty rather than null; an empty path is treated as unset.
     */
    private String a = "";

    private FieldReference() {}

    /**
     * A null path is rejected, keeping the field non-null for isEmpty checks.
     */
    void a(String value) {
        if (value != null) {
            this.a = value;
            return;
        }
        throw new NullPointerException();
    }

    public static FieldReference c() {
        return b;
    }

    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        com.google.protobuf.GeneratedMessageLite.Visitor visitor;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new FieldReference();
            case IS_INITIALIZED:
                return b;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new FieldReferenceBuilder();
            case VISIT:
                visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
                FieldReference other = (FieldReference) arg1;
                // A non-empty path counts as set; an empty one never replaces the other side.
                this.a = visitor.visitString(!this.a.isEmpty(), this.a, !other.a.isEmpty(), other.a);
                return this;
            case MERGE_FROM_STREAM:
                boolean done = false;
                com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            // Tag 18 is field 2, length-delimited; a later path overwrites an
                            // earlier one.
                            if (tag == 18) {
                                this.a = input.readStringRequireUtf8();
                                continue;
                            } else if (input.skipField(tag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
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
                    synchronized (FieldReference.class) {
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

    public static com.google.protobuf.Parser d() {
        return b.getParserForType();
    }

    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int i = 0;
        if (!this.a.isEmpty()) {
            i = com.google.protobuf.CodedOutputStream.computeStringSize(2, this.a);
        }
        this.memoizedSerializedSize = i;
        return i;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
        if (!this.a.isEmpty()) {
            output.writeString(2, this.a);
        }
    }
}
