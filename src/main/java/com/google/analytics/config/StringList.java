/*
 * Protobuf lite message holding one repeated string at field 1, each element encoded with its own
 * tag. Parsing and addItem fill items_ by copying before adding, because the static default and
 * any frozen instance hold an immutable list. getSerializedSize caches its count in
 * memoizedSerializedSize, and writeTo does not call it. dynamicMethod carries the protobuf lite
 * lifecycle calls, such as parsing, merging and freezing.
 */
package com.google.analytics.config;

public final class StringList extends
    com.google.protobuf.GeneratedMessageLite
    implements StringListOrBuilder {
  private StringList() {
    items_ = emptyProtobufList();
  }
  private com.google.protobuf.Internal.ProtobufList items_;
  public java.util.List
      getItemsList() {
    return items_;
  }
  public int getItemsCount() {
    return items_.size();
  }
  public java.lang.String getItem(int index) {
    // Throws IndexOutOfBoundsException for an index outside 0 to getItemsCount() - 1.
    return (java.lang.String) items_.get(index);
  }
  /**
   * Replaces a frozen list with a mutable copy, leaving the frozen original as it was.
   */
  private void ensureItemsIsMutable() {
    if (!items_.isModifiable()) {
      items_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(items_);
    }
  }
  /**
   * Package-private and reached through StringListBuilder.addItem; a null value throws before any
   * copy, so the list is unchanged.
   */
  void addItem(
      java.lang.String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  ensureItemsIsMutable();
    items_.add(value);
  }

  @java.lang.Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    for (int i = 0; i < items_.size(); i++) {
      output.writeString(1, (java.lang.String) items_.get(i));
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // -1 means not yet computed; any other value is returned unchanged.
    if (size != -1) return size;

    size = 0;
    {
      // Each string costs its length prefix plus UTF-8 bytes; for ["a", "bc"] that is 2 + 3 = 5,
      // and two tag bytes give 7.
      int dataSize = 0;
      for (int i = 0; i < items_.size(); i++) {
        dataSize += com.google.protobuf.CodedOutputStream.computeStringSizeNoTag((java.lang.String) items_.get(i));
      }
      size += dataSize;
      // one tag byte per element
      size += 1 * getItemsList().size();
    }
    memoizedSerializedSize = size;
    return size;
  }

  @java.lang.Override
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new StringList();
      }
      case VISIT: {
        com.google.protobuf.GeneratedMessageLite.Visitor visitor =
            (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
        StringList other = (StringList) arg1;
        // Only the list is visited; the merge branch below has no flags to combine.
        items_= visitor.visitList(items_, other.items_);
        if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input =
            (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry =
            (com.google.protobuf.ExtensionRegistryLite) arg1;
        boolean done = false;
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
              // Tag 10 is field 1 with the length-delimited wire type; any other tag is skipped by
              // the default branch.
              case 10: {
                java.lang.String s = input.readStringRequireUtf8();
                // Copy the possibly frozen list before the first add.
                if (!items_.isModifiable()) {
                  items_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(items_);;
                }
                items_.add(s);
                break;
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // The partial message is attached before the exception is wrapped unchecked.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // Parsed items are on this instance; the return value is the shared default.
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER builds one parser lazily.
        if (PARSER == null) {    synchronized (StringList.class) {
            if (PARSER == null) {
              PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);}
          }
        }
        return PARSER;
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Adds to the list throw after this.
        items_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new StringListBuilder();
      }
    }
    throw new UnsupportedOperationException();
  }
  static final StringList DEFAULT_INSTANCE;
  static {
    // Frozen at class load so the shared default's list cannot be added to.
    DEFAULT_INSTANCE = new StringList();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static StringListBuilder newBuilder() {
    // The builder starts from the frozen default and copies it before its first write.
    return (StringListBuilder) DEFAULT_INSTANCE.toBuilder();
  }

  public static StringList getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser PARSER;

  public static com.google.protobuf.Parser getParser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
