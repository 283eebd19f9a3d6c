package com.google.c.a;

import java.io.IOException;

/** Message with a repeated list of {@link gp} entries (field 1) and a flag (field 2). */
public final class af extends com.google.e.ao implements ai {

    private static volatile com.google.e.cg e;
    static final af d = new af();
    /**
     * Bit field merged only for the az.a visitor; not written to or read from the wire here.
     */
    private int a;
    private boolean c;
    /**
     * Every instance starts with emptyProtobufList(); g() replaces it before the first add.
     */
    private com.google.e.bp b = emptyProtobufList();

    static {
        d.makeImmutable();
    }

    private af() {
    }

    void a(gp value) {
        // Null entries are refused before the list is touched.
        if (value == null) {
            throw new NullPointerException();
        }
        // Runs before the add so the entry goes into a list replaced by mutableCopy when needed.
        g();
        b.add(value);
    }

    void a(boolean value) {
        this.c = value;
    }

    public static ah c() {
        return (ah) d.toBuilder();
    }

    public static af d() {
        return d;
    }

    public static com.google.e.cg e() {
        return d.getParserForType();
    }

    private void g() {
        if (!b.a()) {
            b = com.google.e.ao.mutableCopy(b);
        }
    }

    public int a() {
        return b.size();
    }

    public gp a(int index) {
        return (gp) b.get(index);
    }

    public boolean b() {
        return c;
    }

    @Override
    protected final Object dynamicMethod(com.google.e.ba method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new af();
            }
            case IS_INITIALIZED: {
                return d;
            }
            case MAKE_IMMUTABLE: {
                // Called on the list when this message is frozen; c needs nothing.
                b.b();
                return null;
            }
            case NEW_BUILDER: {
                return new ah();
            }
            case VISIT: {
                com.google.e.bb visitor = (com.google.e.bb) arg0;
                af other = (af) arg1;
                b = visitor.a(b, other.b);
                // The flag's own value is passed where ac passes non-emptiness, so false counts
                // like an unset flag.
                c = visitor.a(c, c, other.c, other.c);
                // The bits are OR-ed in only for az.a; other visitors leave a as it is.
                if (visitor == com.google.e.az.a) {
                    a |= other.a;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.e.v input = (com.google.e.v) arg0;
                com.google.e.aj extensionRegistry = (com.google.e.aj) arg1;
                boolean done = false;
                // Reads tags until the end of input; unknown fields are skipped.
                while (!done) {
                    try {
                        int tag = input.a();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                if (!input.b(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 10 is field 1 with wire type 2; each occurrence appends one
                            // entry.
                            case 10: {
                                if (!b.a()) {
                                    b = com.google.e.ao.mutableCopy(b);
                                }
                                b.add(input.a(gp.n(), extensionRegistry));
                                break;
                            }
                            // Tag 16 is field 2 with wire type 0 (2 << 3 | 0); a later value
                            // overwrites an earlier one.
                            case 16: {
                                c = input.j();
                                break;
                            }
                        }
                    } catch (com.google.e.bq ex) {
                        throw new RuntimeException(ex.a(this));
                    } catch (IOException ex) {
                        throw new RuntimeException(
                                new com.google.e.bq(ex.getMessage()).a(this));
                    } finally {
                    }
                }
            }
            // MERGE_FROM_STREAM falls through to here after the loop, so it returns the default
            // instance.
            case GET_DEFAULT_INSTANCE: {
                return d;
            }
            case GET_PARSER: {
                // Double-checked locking on a volatile field creates the parser at most once.
                if (e == null) {
                    synchronized (af.class) {
                        if (e == null) {
                            e = new com.google.e.ar(d);
                        }
                    }
                }
                return e;
            }
        }
        throw new UnsupportedOperationException();
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // -1 means not yet computed; an empty message caches 0.
        if (size != -1) return size;

        size = 0;
        for (int i = 0; i < b.size(); i++) {
            size += com.google.e.x.b(1, (com.google.e.cc) b.get(i));
        }
        // A false flag is neither counted nor written, so it reads back the same as unset.
        if (c) {
            size += com.google.e.x.b(2, c);
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(com.google.e.x output)
            throws IOException {
        // Entries first, then the flag; the conditions match getSerializedSize.
        for (int i = 0; i < b.size(); i++) {
            output.a(1, (com.google.e.cc) b.get(i));
        }
        if (c) {
            output.a(2, c);
        }
    }
}
