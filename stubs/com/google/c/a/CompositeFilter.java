// Stand-in for Firestore's StructuredQuery.CompositeFilter (outside code); no caller reads or sets
// its fields, so it carries none here.
package com.google.c.a;

import java.io.IOException;

/**
 * Composite filter, held by Filter in field 1; no fields are kept, so fields read from the wire are
 * skipped.
 */
public final class CompositeFilter extends com.google.protobuf.GeneratedMessageLite {
    private static volatile com.google.protobuf.Parser e;
    static final CompositeFilter c = new CompositeFilter();

    private CompositeFilter() {}

    public static CompositeFilter d() {
        return c;
    }

    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CompositeFilter();
            case IS_INITIALIZED:
                return c;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new CompositeFilterBuilder();
            case VISIT:
                // No fields, so there is nothing to merge or compare.
                return this;
            case MERGE_FROM_STREAM:
                boolean done = false;
                com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        // Every field is unknown here and skipped; tag 0 ends the message.
                        if (tag != 0 && input.skipField(tag)) {
                            continue;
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
                if (e == null) {
                    synchronized (CompositeFilter.class) {
                        if (e == null) {
                            e = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(c);
                        }
                    }
                }
                return e;
            default:
                throw new UnsupportedOperationException();
        }
        return c;
    }

    static {
        c.makeImmutable();
    }

    public static com.google.protobuf.Parser e() {
        return c.getParserForType();
    }

    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        // Always 0 here; the real message counts its op and filters fields.
        this.memoizedSerializedSize = 0;
        return 0;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
    }
}
