package com.google.c.a;

import java.io.IOException;

/** Message with three string fields (1-3), an {@link am} (4) and an {@link ay} (5). */
public final class ac extends
    com.google.e.ao {
  private static volatile com.google.e.cg g;
  static final ac f = new ac();
  /**
   * Null means field 4 is unset; d() then returns am.f() instead of null.
   */
  private am d;
  private ay e;
  /**
   * Empty is the default, so an empty string is neither counted nor written and reads back the
   * same as an unset one.
   */
  private String a = "";
  private String b = "";
  private String c = "";

  static {
    f.makeImmutable();
  }

  private ac() {
  }

  public String a() {
    return a;
  }

  public String b() {
    return b;
  }

  public String c() {
    return c;
  }

  public am d() {
    // Never returns null, so callers need not check for an unset field.
    return d == null ? am.f() : d;
  }

  public ay e() {
    return e == null ? ay.d() : e;
  }

  @Override
  protected final Object dynamicMethod(
      com.google.e.ba method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ac();
      }
      case IS_INITIALIZED: {
        return f;
      }
      case MAKE_IMMUTABLE: {
        // Nothing to freeze: the fields are strings and messages, with no list to lock.
        return null;
      }
      case NEW_BUILDER: {
        return new ae();
      }
      case VISIT: {
        com.google.e.bb visitor = (com.google.e.bb) arg0;
        ac other = (ac) arg1;
        // Each string is paired with its non-emptiness, which stands in for presence.
        a = visitor.a(!a.isEmpty(), a, !other.a.isEmpty(), other.a);
        b = visitor.a(!b.isEmpty(), b, !other.b.isEmpty(), other.b);
        c = visitor.a(!c.isEmpty(), c, !other.c.isEmpty(), other.c);
        d = (am) visitor.a(d, other.d);
        e = (ay) visitor.a(e, other.e);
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
              case 0:
                done = true;
                break;
              default: {
                if (!input.b(tag)) {
                  done = true;
                }
                break;
              }
              // Tags 10, 18 and 26 are fields 1, 2 and 3 with wire type 2; a repeated field
              // overwrites the earlier value.
              case 10: {
                a = input.l();
                break;
              }
              case 18: {
                b = input.l();
                break;
              }
              case 26: {
                c = input.l();
                break;
              }
              // Tag 34 is field 4 (4 << 3 | 2).
              case 34: {
                // An already present message is merged with the one read.
                ao subBuilder = null;
                if (d != null) {
                  subBuilder = (ao) d.toBuilder();
                }
                d = (am) input.a(am.g(), extensionRegistry);
                if (subBuilder != null) {
                  // The new message is merged onto a builder of the old one, so fields set earlier
                  // survive unless the new one sets them.
                  subBuilder.mergeFrom(d);
                  d = (am) subBuilder.buildPartial();
                }
                break;
              }
              // Tag 42 is field 5 (5 << 3 | 2), merged the same way as field 4.
              case 42: {
                ba subBuilder = null;
                if (e != null) {
                  subBuilder = (ba) e.toBuilder();
                }
                e = (ay) input.a(ay.e(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(e);
                  e = (ay) subBuilder.buildPartial();
                }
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
        return f;
      }
      case GET_PARSER: {
        // Double-checked locking on a volatile field creates the parser at most once.
        if (g == null) {
          synchronized (ac.class) {
            if (g == null) {
              g = new com.google.e.ar(f);
            }
          }
        }
        return g;
      }
    }
    throw new UnsupportedOperationException();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // -1 means not yet computed; the sum is cached in memoizedSerializedSize.
    if (size != -1) return size;

    size = 0;
    if (!a.isEmpty()) {
      size += com.google.e.x.b(1, a());
    }
    if (!b.isEmpty()) {
      size += com.google.e.x.b(2, b());
    }
    if (!c.isEmpty()) {
      size += com.google.e.x.b(3, c());
    }
    // Presence is tested on the field, not d(), so an unset message adds nothing even though d()
    // returns a default.
    if (d != null) {
      size += com.google.e.x.b(4, d());
    }
    if (e != null) {
      size += com.google.e.x.b(5, e());
    }
    memoizedSerializedSize = size;
    return size;
  }

  @Override
  public void writeTo(com.google.e.x output)
                      throws IOException {
    // Write order and conditions match getSerializedSize; keep both in step.
    if (!a.isEmpty()) {
      output.a(1, a());
    }
    if (!b.isEmpty()) {
      output.a(2, b());
    }
    if (!c.isEmpty()) {
      output.a(3, c());
    }
    if (d != null) {
      output.a(4, d());
    }
    if (e != null) {
      output.a(5, e());
    }
  }
}
