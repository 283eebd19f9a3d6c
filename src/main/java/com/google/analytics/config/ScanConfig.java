/*
 * Models a protobuf lite message with a string name, a byte payload, a list of ScanGroup messages
 * and a Timestamp, and converts it to and from the wire format. writeTo and getSerializedSize walk
 * fields 1 to 4 in the same order and skip defaults, so they must change together. The
 * GeneratedMessageLite runtime reaches creation, merging, stream parsing and parser lookup only
 * through dynamicMethod. One frozen defaultInstance backs getDefaultInstance, new builders and the
 * shared parser.
 */
package com.google.analytics.config;

public final class ScanConfig extends
    com.google.protobuf.GeneratedMessageLite<
        ScanConfig, ScanConfigBuilder> implements
    ScanConfigOrBuilder {
  /**
   * Puts name, payload and rules at their proto3 defaults so their getters never see null;
   * options_ alone stays null, meaning unset.
   */
  private ScanConfig() {
    name_ = "";
    payload_ = com.google.protobuf.ByteString.EMPTY;
    rules_ = emptyProtobufList();
  }
  private String name_;
  /**
   * Returns the name (field 1).
   */
  public String getName() {
    return name_;
  }
  private com.google.protobuf.ByteString payload_;
  /**
   * Returns the bytes payload (field 2).
   */
  public com.google.protobuf.ByteString getPayload() {
    return payload_;
  }

  /**
   * Starts as the shared empty list and is swapped for a mutable copy when the first group is
   * parsed; MAKE_IMMUTABLE freezes it.
   */
  private com.google.protobuf.Internal.ProtobufList<ScanGroup> rules_;
  /**
   * Returns the group at the given index (repeated field 3).
   */
  public ScanGroup getRules(int index) {
    return rules_.get(index);
  }
  /**
   * Returns the number of groups in field 3.
   */
  public int getRulesCount() {
    return rules_.size();
  }

  /**
   * Null means absent; getOptions hides that behind the Timestamp default, so the writers test
   * this field directly.
   */
  private com.google.protobuf.Timestamp options_;
  /**
   * Returns the options (field 4), or their default instance when unset.
   */
  public com.google.protobuf.Timestamp getOptions() {
    return options_ == null ? com.google.protobuf.Timestamp.getDefaultInstance() : options_;
  }

  @Override
  public final void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Empty values put no bytes on the wire, so an all-default message serializes to zero bytes.
    if (!name_.isEmpty()) {
      output.writeString(1, getName());
    }
    if (!payload_.isEmpty()) {
      output.writeBytes(2, payload_);
    }
    for (int i = 0; i < rules_.size(); i++) {
      output.writeMessage(3, rules_.get(i));
    }
    if (options_ != null) {
      output.writeMessage(4, getOptions());
    }
  }

  @Override
  public int getSerializedSize() {
    // -1 means not yet computed; the cache is never reset here, so it stays right only while the
    // fields stay unchanged.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (!name_.isEmpty()) {
      // For example, a name of "abc" costs one tag byte, one length byte and three data bytes,
      // five in all.
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(1, getName());
    }
    if (!payload_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(2, payload_);
    }
    for (int i = 0; i < rules_.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(3, rules_.get(i));
    }
    if (options_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(4, getOptions());
    }
    memoizedSerializedSize = size;
    return size;
  }

  @Override
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ScanConfig();
      }
      case IS_INITIALIZED: {
        return defaultInstance;
      }
      case MAKE_IMMUTABLE: {
        // Freezes the group list so a built message cannot gain groups.
        rules_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new ScanConfigBuilder();
      }
      case VISIT: {
        com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
        ScanConfig other = (ScanConfig) arg1;
        // For each field the visitor learns whether this and the other message hold a non-default
        // value, and decides which to keep.
        name_ = visitor.visitString(!name_.isEmpty(), name_,
        !other.name_.isEmpty(), other.name_);
        // The payload counts as set by identity with ByteString.EMPTY, not by its length.
        payload_ = visitor.visitByteString(payload_ != com.google.protobuf.ByteString.EMPTY, payload_,
            other.payload_ != com.google.protobuf.ByteString.EMPTY, other.payload_);
        rules_= visitor.visitList(rules_, other.rules_);
        options_ = (com.google.protobuf.Timestamp) visitor.visitMessage(this.options_, other.options_);
        if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
          bitField0 |= other.bitField0;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
        // Reads tag after tag until the stream ends or skipField reports an end-group tag; unknown
        // fields are skipped and not kept.
        boolean done = false;
        while (!done) {
          try {
            int tag = input.readTag();
            // A tag is the field number shifted left three bits plus the wire type, so field 1 as
            // length-delimited is 1 << 3 | 2 = 10.
            switch (tag) {
              case 0: {
                done = true;
                break;
              }
              default: {
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // case NAME;
              case 10: {
                // Text that is not valid UTF-8 raises a parse error; a repeated name keeps the
                // last value.
                name_ = input.readStringRequireUtf8();
                break;
              }
              // case PAYLOAD;
              case 18: {
                payload_ = input.readBytes();
                break;
              }
              // case RULES;
              case 26: {
                // The list may still be the shared immutable empty one, so it is copied before the
                // first add and the copy is reused after.
                if (!rules_.isModifiable()) {
                  rules_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(rules_);
                }
                rules_.add((ScanGroup) input.readMessage(ScanGroup.parser(), extensionRegistry));
                break;
              }
              // case OPTIONS;
              case 34: {
                com.google.protobuf.Timestamp.Builder subBuilder = null;
                // A second options occurrence is merged into the first rather than replacing it,
                // so fields set only earlier survive.
                if (this.options_ != null){
                  subBuilder = (com.google.protobuf.Timestamp.Builder) (this.options_.toBuilder());
                }
                this.options_ = (com.google.protobuf.Timestamp) input.readMessage(com.google.protobuf.Timestamp.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(this.options_);
                  this.options_ = (com.google.protobuf.Timestamp) subBuilder.buildPartial();
                }
                break;
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Parse failures leave as unchecked exceptions carrying the partly filled message;
            // plain I/O errors are wrapped in the protobuf type first.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
      }
      // The parse loop falls through into this case, so a stream merge also returns
      // defaultInstance while the data stays in this object.
      case GET_DEFAULT_INSTANCE: {
        break;
      }
      case GET_PARSER: {
        // Double-checked locking builds the parser once; the volatile field publishes it safely to
        // other threads.
        if (parser == null) {
          synchronized (ScanConfig.class) {
            if (parser == null) {
              parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            }
          }
        }
        return parser;
      }
      default:
        throw new UnsupportedOperationException();
    }
    return defaultInstance;
  }

  private static volatile com.google.protobuf.Parser parser;

    private int bitField0;
  static final ScanConfig defaultInstance = new ScanConfig();
  static {
    defaultInstance.makeImmutable();
  }
  public static ScanConfig getDefaultInstance() {
    return defaultInstance;
  }

}
