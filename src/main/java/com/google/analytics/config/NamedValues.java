/*
 * Protobuf lite message with a string at field 1, a repeated int32 at field 2 and a Timestamp at
 * field 4, encoded and decoded by hand. writeTo first runs getSerializedSize so sizes are cached,
 * then emits fields in ascending order: name, each value, then the Timestamp. dynamicMethod
 * carries the protobuf lite lifecycle: new instances, merging through a visitor, stream parsing,
 * parser lookup and freezing. Every instance starts from a shared frozen empty list, so parsing
 * copies it with mutableCopy before adding.
 */
package com.google.analytics.config;

public final class NamedValues extends
    com.google.protobuf.GeneratedMessageLite
    implements NamedValuesOrBuilder {
  private NamedValues() {
    this.name_ = "";
    this.values_ = emptyIntList();
  }
  /**
   * Only changed in VISIT, where a merge ORs in the other message's bits.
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
   * Null until parsing or a merge supplies it; null marks the field absent so it is neither
   * counted nor written.
   */
  private com.google.protobuf.Timestamp info_;
  public com.google.protobuf.Timestamp getInfo() {
    // Falls back to the default Timestamp, so presence checks below use info_ itself.
    return info_ == null ? com.google.protobuf.Timestamp.getDefaultInstance() : info_;
  }

  @java.lang.Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Caches this message's size and the nested Timestamp's before writeMessage needs its length
    // prefix.
    getSerializedSize();
    if (!name_.isEmpty()) {
      output.writeString(1, getName());
    }
    // Values go out unpacked, one tag byte 16 per element, which getSerializedSize counts as one
    // byte each.
    for (int i = 0; i < values_.size(); i++) {
      output.writeInt32(2, values_.getInt(i));
    }
    if (info_ != null) {
      output.writeMessage(4, getInfo());
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // -1 marks an uncomputed size; otherwise the cached count is returned.
    if (size != -1) return size;

    size = 0;
    // Skipped when empty, mirroring writeTo; for name "ab" this adds 1 tag + 1 length + 2 bytes =
    // 4.
    if (!name_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream.computeStringSize(1, getName());
    }
    {
      // For values [5, -1], 5 takes one byte and -1 takes ten, so dataSize is 11 and two tag bytes
      // make 13.
      int dataSize = 0;
      for (int i = 0; i < values_.size(); i++) {
        dataSize += com.google.protobuf.CodedOutputStream.computeInt32SizeNoTag(values_.getInt(i));
      }
      size += dataSize;
      // one tag byte per element
      size += 1 * getValuesList().size();
    }
    if (info_ != null) {
      size += com.google.protobuf.CodedOutputStream.computeMessageSize(4, getInfo());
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
        return new NamedValues();
      }
      case VISIT: {
        com.google.protobuf.GeneratedMessageLite.Visitor visitor =
            (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
        NamedValues other = (NamedValues) arg1;
        // The visitor combines each field; on a merge a non-empty other name wins and a present
        // other Timestamp is merged in.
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
            // Tags here are field number times eight plus wire type: 10 is field 1, 16 field 2 as
            // a varint, 18 field 2 packed and 34 field 4.
            int tag = input.readTag();
            switch (tag) {
              // Tag 0 marks the end of input.
              case 0:
                done = true;
                break;
              // Numbered cases still match first despite this position; unknown fields are
              // skipped, and a false skipField ends parsing.
              default: {
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                // Throws on bytes that are not valid UTF-8, which the catch below wraps.
                java.lang.String s = input.readStringRequireUtf8();

                name_ = s;
                break;
              }
              case 16: {
                // Copy the possibly frozen list before the first add.
                if (!values_.isModifiable()) {
                  values_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(values_);;
                }
                values_.addInt(input.readInt32());
                break;
              }
              case 18: {
                // packed encoding
                int length = input.pushLimit(input.readRawVarint32());
                // No copy is made for an empty packed run.
                if (!values_.isModifiable() && input.getBytesUntilLimit() > 0) {
                  values_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(values_);;
                }
                while (input.getBytesUntilLimit() > 0) {
                  values_.addInt(input.readInt32());
                }
                input.popLimit(length);
                break;
              }
              case 34: {
                // A repeated field 4 merges into the Timestamp already held rather than
                // overwriting it.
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
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // The partial message is attached before the exception is wrapped unchecked.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            // Other I/O errors are turned into InvalidProtocolBufferException with the same
            // message.
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // Results are on this instance; the return value is the shared default.
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER builds a single parser lazily.
        if (PARSER == null) {    synchronized (NamedValues.class) {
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
        // After this, adds to the values list throw.
        values_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new NamedValuesBuilder();
      }
    }
    throw new UnsupportedOperationException();
  }
  static final NamedValues DEFAULT_INSTANCE;
  static {
    // Frozen at class load so the shared default cannot be changed by any caller.
    DEFAULT_INSTANCE = new NamedValues();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static NamedValues getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser PARSER;

  public static com.google.protobuf.Parser getParser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
