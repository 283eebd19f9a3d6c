package com.google.c.a;

import java.io.IOException;

/** Message holding a repeated list of {@link gp} entries in field 1. */
public final class a_2 extends com.google.e.ao implements d {

  private static volatile com.google.e.cg c;
  /**
   * Shared default instance; frozen at class load and returned by c() and for
   * GET_DEFAULT_INSTANCE.
   */
  static final a_2 b_3 = new a_2();
  private com.google.e.bp a;

  static {
    b_3.makeImmutable();
  }

  private a_2() {
    a = emptyProtobufList();
  }

  void a(gp value) {
    // Null entries are refused before the list is touched.
    if (value == null) {
      throw new NullPointerException();
    }
    // Runs before the add so the entry goes into a list replaced by mutableCopy when needed.
    f();
    a.add(value);
  }

  public static c b() {
    return (c) b_3.toBuilder();
  }

  public static a_2 c() {
    return b_3;
  }

  public static com.google.e.cg d() {
    return b_3.getParserForType();
  }

  private void f() {
    if (!a.a()) {
      a = com.google.e.ao.mutableCopy(a);
    }
  }

  public int a() {
    return a.size();
  }

  public gp a(int index) {
    return (gp) a.get(index);
  }

  @Override
  protected final Object dynamicMethod(
      com.google.e.ba method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new a_2();
      }
      case IS_INITIALIZED: {
        return b_3;
      }
      case MAKE_IMMUTABLE: {
        // Called on the list when this message is frozen.
        a.b();
        return null;
      }
      case NEW_BUILDER: {
        return new c();
      }
      case VISIT: {
        com.google.e.bb visitor = (com.google.e.bb) arg0;
        a_2 other = (a_2) arg1;
        // The result replaces the field, so the list may be a different object afterwards.
        a = visitor.a(a, other.a);
        com.google.e.az unused = com.google.e.az.a;
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.e.v input = (com.google.e.v) arg0;
        com.google.e.aj extensionRegistry =
            (com.google.e.aj) arg1;
        boolean done = false;
        // Reads tags until the end of input; unknown fields are skipped.
        while (!done) {
          try {
            int tag = input.a();
            switch (tag) {
              // Tag 0 ends the message, as does a field the skip in the default case refuses.
              case 0:
                done = true;
                break;
              default: {
                if (!input.b(tag)) {
                  done = true;
                }
                break;
              }
              // Tag 10 is field 1 with wire type 2 (1 << 3 | 2); each occurrence appends one
              // entry.
              case 10: {
                if (!a.a()) {
                  a = com.google.e.ao.mutableCopy(a);
                }
                a.add(input.a(gp.n(), extensionRegistry));
                break;
              }
            }
          } catch (com.google.e.bq e) {
            // Both kinds of read failure leave the loop as RuntimeException.
            throw new RuntimeException(e.a(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new com.google.e.bq(e.getMessage()).a(this));
          } finally {
          }
        }
      }
      // MERGE_FROM_STREAM falls through to here after the loop, so it returns the default
      // instance.
      case GET_DEFAULT_INSTANCE: {
        return b_3;
      }
      case GET_PARSER: {
        // Double-checked locking on a volatile field: at most one parser is created and every
        // thread sees it once set.
        if (c == null) {
          synchronized (a_2.class) {
            if (c == null) {
              c = new com.google.e.ar(b_3);
            }
          }
        }
        return c;
      }
    }
    throw new UnsupportedOperationException();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // -1 means not yet computed; an empty message caches 0 and skips the loop next time.
    if (size != -1) return size;

    size = 0;
    for (int i = 0; i < a.size(); i++) {
      size += com.google.e.x
        .b(1, (com.google.e.cc) a.get(i));
    }
    memoizedSerializedSize = size;
    return size;
  }

  @Override
  public void writeTo(com.google.e.x output)
                      throws IOException {
    // Entries go out in list order, each as field 1; an empty list writes nothing.
    for (int i = 0; i < a.size(); i++) {
      output.a(1, (com.google.e.cc) a.get(i));
    }
  }
}
