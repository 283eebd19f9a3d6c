// Stand-in for a Firestore protocol message (outside code) that callers know only by its default
// instance y.d; it carries no fields here.
package com.google.c.a;

import java.io.IOException;

/**
 * Message with no fields; its builder aa starts from the default instance d.
 */
public final class y extends com.google.protobuf.GeneratedMessageLite implements ab {
    private static volatile com.google.protobuf.Parser e;
    static final y d = new y();

    private y() {}

    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new y();
            case IS_INITIALIZED:
                return d;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new aa();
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
                    synchronized (y.class) {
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

    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        this.memoizedSerializedSize = 0;
        return 0;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
    }
}
