package com.google.c.a;

import java.io.IOException;

/**
 * Message holding a repeated list of en values under field 2.
 */
public final class ex extends com.google.e.ao implements ez {
    private static volatile com.google.e.cg c;
    static final ex b = new ex();
    /**
     * Starts as the shared empty list, which is copied before the first add.
     */
    private com.google.e.bp a = emptyProtobufList();

    private ex() {}

    public static ex a() {
        return b;
    }

    @Override
    protected final Object dynamicMethod(com.google.e.ba method, Object arg0, Object arg1) {
        com.google.e.bb visitor;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ex();
            case IS_INITIALIZED:
                return b;
            case MAKE_IMMUTABLE:
                // Freezes the list so the default instance and built messages cannot be changed
                // through it.
                this.a.b();
                return null;
            case NEW_BUILDER:
                return new ey();
            case VISIT:
                visitor = (com.google.e.bb) arg0;
                this.a = visitor.a(this.a, ((ex) arg1).a);
                if (visitor == com.google.e.az.a) {
                }
                return this;
            case MERGE_FROM_STREAM:
                com.google.e.v input = (com.google.e.v) arg0;
                com.google.e.aj extensionRegistry = (com.google.e.aj) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.a();
                        if (tag != 0) {
                            // Tag 18 is field 2, length-delimited; each occurrence appends one
                            // element.
                            if (tag == 18) {
                                // Parsing into an immutable list would fail, so a mutable copy is
                                // made first.
                                if (!this.a.a()) {
                                    this.a = com.google.e.ao.mutableCopy(this.a);
                                }
                                this.a.add((en) input.a(en.d(), extensionRegistry));
                                continue;
                            } else if (input.b(tag)) {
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
                if (c == null) {
                    synchronized (ex.class) {
                        if (c == null) {
                            c = new com.google.e.ar(b);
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

    public static com.google.e.cg b() {
        return b.getParserForType();
    }

    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int i = 0;
        // Each element adds its own tag, length and body; an empty list gives size 0.
        for (int i2 = 0; i2 < this.a.size(); i2++) {
            i += com.google.e.x.b(2, (com.google.e.cc) this.a.get(i2));
        }
        this.memoizedSerializedSize = i;
        return i;
    }

    @Override
    public void writeTo(com.google.e.x output) throws IOException {
        for (int i = 0; i < this.a.size(); i++) {
            output.a(2, (com.google.e.cc) this.a.get(i));
        }
    }
}
