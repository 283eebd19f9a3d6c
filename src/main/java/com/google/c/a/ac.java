/*
 * Protocol message with three UTF-8 string fields (1-3) and two nested messages, a Catalog (4) and
 * a StringList (5), handled through the protobuf lite runtime. Strings default to empty and count
 * as unset when empty. The nested fields stay null until set, and the getters d() and e() return
 * the type's default instance in that case. Parsing fills fields by tag and merges repeated
 * occurrences of a nested field; serialization emits only set fields and caches the size.
 */
package com.google.c.a;

import com.google.analytics.config.Catalog;
import com.google.analytics.config.CatalogBuilder;
import com.google.analytics.config.StringList;
import com.google.analytics.config.StringListBuilder;
import java.io.IOException;

/** Message with three string fields (1-3), an {@link Catalog} (4) and an {@link StringList} (5). */
public final class ac extends
    com.google.protobuf.GeneratedMessageLite {
  /**
   * Created lazily in GET_PARSER under double-checked locking; volatile so other threads see a
   * fully built parser.
   */
  private static volatile com.google.protobuf.Parser g;
  /**
   * Default instance, used by ae's constructor, GET_DEFAULT_INSTANCE and the parser, and frozen in
   * the static block.
   */
  static final ac f = new ac();
  /**
   * Null means field 4 is unset; d() then returns Catalog.getDefaultInstance() instead of null.
   */
  private Catalog d;
  /**
   * Null means field 5 is unset; e() then returns StringList.getDefaultInstance().
   */
  private StringList e;
  /**
   * An empty string means field 1 is unset; it is then neither counted nor written. The same holds
   * for b and c with fields 2 and 3.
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

  public Catalog d() {
    return d == null ? Catalog.getDefaultInstance() : d;
  }

  public StringList e() {
    return e == null ? StringList.getDefaultInstance() : e;
  }

  @Override
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ac();
      }
      case IS_INITIALIZED: {
        return f;
      }
      case MAKE_IMMUTABLE: {
        // There are no list fields to freeze, so this returns without further action.
        return null;
      }
      case NEW_BUILDER: {
        return new ae();
      }
      case VISIT: {
        com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
        ac other = (ac) arg1;
        // Each string is passed with a flag saying whether it is non-empty, so the visitor can
        // treat an empty string as unset.
        a = visitor.visitString(!a.isEmpty(), a, !other.a.isEmpty(), other.a);
        b = visitor.visitString(!b.isEmpty(), b, !other.b.isEmpty(), other.b);
        c = visitor.visitString(!c.isEmpty(), c, !other.c.isEmpty(), other.c);
        // Null stands for an unset nested message here, as it does in serialization.
        d = (Catalog) visitor.visitMessage(d, other.d);
        e = (StringList) visitor.visitMessage(e, other.e);
        com.google.protobuf.GeneratedMessageLite.MergeFromVisitor unused = com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE;
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry =
            (com.google.protobuf.ExtensionRegistryLite) arg1;
        boolean done = false;
        // Reads tags until the end of input; unknown fields are skipped.
        while (!done) {
          try {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // Tags 10, 18 and 26 are fields 1, 2 and 3 with wire type 2 (field << 3 | 2); a
              // later occurrence overwrites the earlier string.
              case 10: {
                // readStringRequireUtf8 throws InvalidProtocolBufferException on malformed UTF-8,
                // which reaches the catch below.
                a = input.readStringRequireUtf8();
                break;
              }
              case 18: {
                b = input.readStringRequireUtf8();
                break;
              }
              case 26: {
                c = input.readStringRequireUtf8();
                break;
              }
              // Tag 34 is field 4 (4 << 3 | 2).
              case 34: {
                // An already present message is merged with the one read.
                CatalogBuilder subBuilder = null;
                if (d != null) {
                  subBuilder = (CatalogBuilder) d.toBuilder();
                }
                // The newly read message is merged onto a builder of the old value, so its set
                // fields take precedence and fields it leaves unset keep their earlier values.
                d = (Catalog) input.readMessage(Catalog.getParser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(d);
                  d = (Catalog) subBuilder.buildPartial();
                }
                break;
              }
              // Tag 42 is field 5 (5 << 3 | 2) and is handled like field 4, merging with any
              // earlier StringList.
              case 42: {
                StringListBuilder subBuilder = null;
                if (e != null) {
                  subBuilder = (StringListBuilder) e.toBuilder();
                }
                e = (StringList) input.readMessage(StringList.getParser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(e);
                  e = (StringList) subBuilder.buildPartial();
                }
                break;
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException ex) {
            // Parse errors carry the partly filled message and are rethrown unchecked, since
            // dynamicMethod declares no checked exceptions.
            throw new RuntimeException(ex.setUnfinishedMessage(this));
          } catch (IOException ex) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(ex.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
      }
      case GET_DEFAULT_INSTANCE: {
        return f;
      }
      case GET_PARSER: {
        if (g == null) {
          synchronized (ac.class) {
            if (g == null) {
              g = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(f);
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
    // The cache holds -1 until the first call; later calls return the stored value.
    if (size != -1) return size;

    size = 0;
    if (!a.isEmpty()) {
      // Counts tag, length prefix and UTF-8 bytes; "abc" in field 1 costs 1 + 1 + 3 = 5.
      size += com.google.protobuf.CodedOutputStream.computeStringSize(1, a());
    }
    if (!b.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream.computeStringSize(2, b());
    }
    if (!c.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream.computeStringSize(3, c());
    }
    // Presence is judged by null, not by content, so a set but empty Catalog still costs its tag
    // and a zero length, 1 + 1 = 2 bytes.
    if (d != null) {
      size += com.google.protobuf.CodedOutputStream.computeMessageSize(4, d());
    }
    if (e != null) {
      size += com.google.protobuf.CodedOutputStream.computeMessageSize(5, e());
    }
    memoizedSerializedSize = size;
    return size;
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws IOException {
    // Fields are written in ascending number and skipped under the same conditions as in
    // getSerializedSize, so the cached size matches the bytes written.
    if (!a.isEmpty()) {
      output.writeString(1, a());
    }
    if (!b.isEmpty()) {
      output.writeString(2, b());
    }
    if (!c.isEmpty()) {
      output.writeString(3, c());
    }
    if (d != null) {
      output.writeMessage(4, d());
    }
    if (e != null) {
      output.writeMessage(5, e());
    }
  }
}
