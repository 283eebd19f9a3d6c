/*
 * Protocol message holding a repeated list of Range entries as field 1, handled through the
 * protobuf lite runtime's dynamicMethod dispatch. A shared default instance is frozen at class
 * load. The list starts empty and is swapped for a mutable copy before any add, so a frozen list
 * is never changed in place. Serialization writes each entry as its own field 1 and caches the
 * total size.
 */
package com.google.c.a;

import com.google.analytics.config.Range;
import java.io.IOException;

/** Message holding a repeated list of {@link Range} entries in field 1. */
public final class a_2 extends com.google.protobuf.GeneratedMessageLite implements d {

  /**
   * Created lazily in GET_PARSER under double-checked locking; volatile so other threads see a
   * fully built parser.
   */
  private static volatile com.google.protobuf.Parser c;
  /**
   * Default instance returned by c() and GET_DEFAULT_INSTANCE and used to build the parser; its
   * list is frozen in the static block.
   */
  static final a_2 b_3 = new a_2();
  private com.google.protobuf.Internal.ProtobufList a;

  static {
    b_3.makeImmutable();
  }

  private a_2() {
    a = emptyProtobufList();
  }

  void a(Range value) {
    // Rejecting null up front keeps null out of the list, which writeTo and getSerializedSize rely
    // on.
    if (value == null) {
      throw new NullPointerException();
    }
    // f() replaces a frozen list with a mutable copy, so the add never writes into a list
    // MAKE_IMMUTABLE has frozen.
    f();
    a.add(value);
  }

  public static c b() {
    return (c) b_3.toBuilder();
  }

  public static a_2 c() {
    return b_3;
  }

  public static com.google.protobuf.Parser d() {
    return b_3.getParserForType();
  }

  private void f() {
    if (!a.isModifiable()) {
      a = com.google.protobuf.GeneratedMessageLite.mutableCopy(a);
    }
  }

  public int a() {
    return a.size();
  }

  /**
   * Valid indices run from 0 to a() - 1; the list's get rejects any other.
   */
  public Range a(int index) {
    return (Range) a.get(index);
  }

  @Override
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new a_2();
      }
      case IS_INITIALIZED: {
        return b_3;
      }
      case MAKE_IMMUTABLE: {
        // After this, adds go through a copy, made either by f() or by the tag 10 branch.
        a.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new c();
      }
      case VISIT: {
        com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
        a_2 other = (a_2) arg1;
        // The visitor decides how the two lists combine, and its result replaces this instance's
        // list.
        a = visitor.visitList(a, other.a);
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
                // skipField returns false on an end-group tag, which also stops the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited Range; each
              // occurrence appends one entry.
              case 10: {
                if (!a.isModifiable()) {
                  a = com.google.protobuf.GeneratedMessageLite.mutableCopy(a);
                }
                a.add(input.readMessage(Range.getParser(), extensionRegistry));
                break;
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Parse errors carry the partly filled message and are rethrown unchecked, since
            // dynamicMethod declares no checked exceptions.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
      }
      case GET_DEFAULT_INSTANCE: {
        return b_3;
      }
      case GET_PARSER: {
        if (c == null) {
          synchronized (a_2.class) {
            if (c == null) {
              c = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(b_3);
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
    // The cache holds -1 until the first call; later calls return the stored value without walking
    // the list.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    for (int i = 0; i < a.size(); i++) {
      // Counts tag, length prefix and entry bytes; a 5-byte entry adds 1 + 1 + 5 = 7.
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, (com.google.protobuf.MessageLite) a.get(i));
    }
    memoizedSerializedSize = size;
    return size;
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws IOException {
    for (int i = 0; i < a.size(); i++) {
      // Entries are written in list order, each as a separate field 1, matching how the tag 10
      // branch reads them back.
      output.writeMessage(1, (com.google.protobuf.MessageLite) a.get(i));
    }
  }
}
