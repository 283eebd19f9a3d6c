/*
 * Protobuf lite message holding a string at field 1, a Timestamp at field 4 and a repeated int32
 * at field 6, with its wire encoding and decoding written out by hand. getSerializedSize computes
 * and caches the byte count, and writeTo calls it before emitting fields in ascending field order.
 * Parsing, merging, freezing and builder creation all go through dynamicMethod, which the protobuf
 * lite base class calls with a MethodToInvoke selector. A frozen DEFAULT_INSTANCE is shared by
 * parsing, builders and getDefaultInstance, so the list is copied with mutableCopy before any add.
 */
package com.google.analytics.config;

public final class NamedRecord extends com.google.protobuf.GeneratedMessageLite
    implements NamedRecordOrBuilder {
  private NamedRecord() {
    this.name_ = "";
    this.values_ = emptyIntList();
  }
  /**
   * Only touched in VISIT, where a merge ORs in the other message's bits.
   */
  private int bitField0_;
  private java.lang.String name_;
  public java.lang.String getName() {
    return name_;
  }

  private com.google.protobuf.Internal.IntList values_;
  public java.util.List
      getValuesList() {
    return values_;
  }

  /**
   * Stays null until parsing or a merge sets it; null means the field is absent and is not
   * written.
   */
  private com.google.protobuf.Timestamp info_;
  public com.google.protobuf.Timestamp getInfo() {
    // Returns the shared default Timestamp rather than null, so writeTo and getSerializedSize test
    // info_ directly to tell absent from default.
    return info_ == null ? com.google.protobuf.Timestamp.getDefaultInstance() : info_;
  }

  @java.lang.Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Run first so this size and the nested Timestamp's size are cached before writeMessage emits
    // its length prefix.
    getSerializedSize();
    // An empty name is the proto3 default and is omitted, which keeps output in step with
    // getSerializedSize.
    if (!name_.isEmpty()) {
      output.writeString(1, getName());
    }
    if (info_ != null) {
      output.writeMessage(4, getInfo());
    }
    // Each value is written unpacked with its own tag byte, matching the one byte per element
    // counted in getSerializedSize.
    for (int i = 0; i < values_.size(); i++) {
      output.writeInt32(6, values_.getInt(i));
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    // A cached -1 means not yet computed; any other value is returned without recounting.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (!name_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream.computeStringSize(1, getName());
    }
    if (info_ != null) {
      size += com.google.protobuf.CodedOutputStream.computeMessageSize(4, getInfo());
    }
    {
      // For values [1, 300], 1 takes one byte and 300 takes two, so dataSize is 3 and the two tag
      // bytes bring the field to 5; a negative value costs ten bytes.
      int dataSize = 0;
      for (int i = 0; i < values_.size(); i++) {
        dataSize += com.google.protobuf.CodedOutputStream.computeInt32SizeNoTag(values_.getInt(i));
      }
      size += dataSize;
      // one tag byte per element
      size += 1 * getValuesList().size();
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
        return new NamedRecord();
      }
      case VISIT: {
        com.google.protobuf.GeneratedMessageLite.Visitor visitor =
            (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
        NamedRecord other = (NamedRecord) arg1;
        // The visitor decides how each field combines; for a merge, a non-empty other name
        // replaces this one and the Timestamps are merged.
        name_ = visitor.visitString(!name_.isEmpty(), name_,
            !other.name_.isEmpty(), other.name_);
        values_= visitor.visitIntList(values_, other.values_);
        info_ = (com.google.protobuf.Timestamp) visitor.visitMessage(info_, other.info_);
        if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
          bitField0_ |= other.bitField0_;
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
            // A tag is the field number shifted left three bits plus the wire type: 10 is field 1
            // length-delimited, 34 is field 4 length-delimited, 48 is field 6 varint and 50 is
            // field 6 packed.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Java still matches the numbered cases below first; unknown fields are skipped, and
              // skipField returning false, on an end-group tag, stops the loop.
              default: {
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                // Throws on bytes that are not valid UTF-8; the catch below wraps that error.
                java.lang.String s = input.readStringRequireUtf8();

                name_ = s;
                break;
              }
              case 34: {
                // A second occurrence of field 4 is merged into the Timestamp already read instead
                // of replacing it.
                com.google.protobuf.Timestamp.Builder subBuilder = null;
                if (info_ != null) {
                  subBuilder = (com.google.protobuf.Timestamp.Builder) info_.toBuilder();
                }
                info_ = (com.google.protobuf.Timestamp) input.readMessage(com.google.protobuf.Timestamp.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(info_);
                  info_ = (com.google.protobuf.Timestamp) subBuilder.buildPartial();
                }

                break;
              }
              case 48: {
                // The list may be the frozen shared empty list, so it is copied before the first
                // add.
                if (!values_.isModifiable()) {
                  values_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(values_);;
                }
                values_.addInt(input.readInt32());
                break;
              }
              case 50: {
                // packed encoding
                int length = input.pushLimit(input.readRawVarint32());
                // Copy only when bytes remain, so an empty packed run leaves a frozen list
                // untouched.
                if (!values_.isModifiable() && input.getBytesUntilLimit() > 0) {
                  values_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(values_);;
                }
                while (input.getBytesUntilLimit() > 0) {
                  values_.addInt(input.readInt32());
                }
                input.popLimit(length);
                break;
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // The partly filled message is attached to the exception before it is wrapped
            // unchecked.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            // Other I/O errors become an InvalidProtocolBufferException carrying the same message.
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // Parsed fields live on this instance; the value returned is the shared default, not the
        // parse result.
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER creates at most one parser for the class.
        if (PARSER == null) {    synchronized (NamedRecord.class) {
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
        // Freezes the values list so later adds throw; the name and Timestamp fields are left as
        // they are.
        values_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new NamedRecordBuilder();
      }
    }
    // Reached for any selector not handled above.
    throw new UnsupportedOperationException();
  }


  static final NamedRecord DEFAULT_INSTANCE;
  static {
    // The shared default is frozen at class load, so no caller can add to its list.
    DEFAULT_INSTANCE = new NamedRecord();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static NamedRecord getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Filled lazily by the GET_PARSER branch of dynamicMethod.
   */
  private static volatile com.google.protobuf.Parser PARSER;

  public static com.google.protobuf.Parser getParser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
