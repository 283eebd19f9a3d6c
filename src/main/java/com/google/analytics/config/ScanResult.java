/*
 * Models a protobuf lite message whose result is either a Catalog (field 1) or a string label
 * (field 2), never both, plus a byte payload and a Timestamp. Both branches share one Object
 * field, and resultCase_ says which type it holds; every getter, writer and parser path checks the
 * case before casting. writeTo and getSerializedSize follow the same field order and must change
 * together. dynamicMethod serves the runtime's creation, merge, parse and parser requests.
 */
package com.google.analytics.config;

public final class ScanResult extends
    com.google.protobuf.GeneratedMessageLite<
        ScanResult, ScanResultBuilder> implements
    ScanResultOrBuilder {
  private ScanResult() {
    payload_ = com.google.protobuf.ByteString.EMPTY;
  }
  // Which field of the oneof is set: 0 none, 1 found, 2 missing.
  private int resultCase_ = 0;
  /**
   * Holds a Catalog when resultCase_ is 1 and a String when it is 2; the casts in getters and
   * writers rely on that pairing.
   */
  private Object result;

  public ResultCase
  getResultCase() {
    // VISIT switches on this enum to choose which branch to merge.
    return ResultCase.forNumber(
        resultCase_);
  }

  /**
   * Returns the found catalog (field 1), or its default instance when not set.
   */
  public Catalog getDetail() {
    // When the label branch or no branch is set, this gives the Catalog default instead of casting
    // the String.
    if (resultCase_ == 1) {
       return (Catalog) result;
    }
    return Catalog.getDefaultInstance();
  }

  /**
   * Returns the missing label (field 2), or an empty string when not set.
   */
  public String getLabel() {
    // When a catalog or nothing is set, an empty string is returned, so "" cannot tell an unset
    // label from an empty one.
    if (resultCase_ == 2) {
       return (String) result;
    }
    return "";
  }

  private com.google.protobuf.ByteString payload_;
  /**
   * Returns the bytes payload (field 3).
   */
  public com.google.protobuf.ByteString getPayload() {
    return payload_;
  }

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
    // resultCase_ holds one value, so at most one of fields 1 and 2 is written.
    if (resultCase_ == 1) {
      output.writeMessage(1, (Catalog) result);
    }
    if (resultCase_ == 2) {
      output.writeString(2, getLabel());
    }
    if (!payload_.isEmpty()) {
      output.writeBytes(3, payload_);
    }
    if (options_ != null) {
      output.writeMessage(4, getOptions());
    }
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // -1 means not yet computed; the stored value is then returned as is.
    if (size != -1) return size;

    size = 0;
    if (resultCase_ == 1) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, (Catalog) result);
    }
    if (resultCase_ == 2) {
      // For example, a label "ab" costs a tag byte, a length byte and two data bytes, four in all.
      size += com.google.protobuf.CodedOutputStream.computeStringSize(2, getLabel());
    }
    if (!payload_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(3, payload_);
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
        return new ScanResult();
      }
      case IS_INITIALIZED: {
        return defaultInstance;
      }
      case MAKE_IMMUTABLE: {
        // No repeated fields exist, so there is nothing to freeze.
        return null;
      }
      case NEW_BUILDER: {
        return new ScanResultBuilder();
      }
      case VISIT: {
        com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
        ScanResult other = (ScanResult) arg1;
        // The payload counts as set by identity with ByteString.EMPTY, not by its length.
        payload_ = visitor.visitByteString(payload_ != com.google.protobuf.ByteString.EMPTY, payload_,
            other.payload_ != com.google.protobuf.ByteString.EMPTY, other.payload_);
        options_ = (com.google.protobuf.Timestamp) visitor.visitMessage(this.options_, other.options_);
        // The first flag tells the visitor whether this message already holds the same branch as
        // the other one.
        switch (other.getResultCase()) {
          case FOUND: {
            result = visitor.visitOneofMessage(
                resultCase_ == 1, result, other.result);
            break;
          }
          case MISSING: {
            result = visitor.visitOneofString(
                resultCase_ == 2, result, other.result);
            break;
          }
          case RESULT_NOT_SET: {
            visitor.visitOneofNotSet(
                resultCase_ != 0);
            break;
          }
        }
        if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
          // In a merge, a set case on the other message replaces this one's; an unset case leaves
          // this one's result and case.
          if (other.resultCase_ != 0) {
            this.resultCase_ = other.resultCase_;
          }
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            int tag = input.readTag();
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
              // case FOUND;
              case 10: {
                // A catalog already held is merged with the new one; if the label or nothing was
                // set, the parsed catalog simply replaces result.
                CatalogBuilder subBuilder = null;
                if (resultCase_ == 1) {
                  subBuilder = (CatalogBuilder)
                      ((Catalog) result).toBuilder();
                }
                result =
                    input.readMessage(
                        Catalog.getParser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom((Catalog) result);
                  result = subBuilder.buildPartial();
                }
                // The case is set only after result holds the Catalog, so the pair never disagrees
                // on return.
                resultCase_ = 1;
                break;
              }
              // case MISSING;
              case 18: {
                // A later label replaces any catalog read earlier, as both share result.
                String s = input.readStringRequireUtf8();
                resultCase_ = 2;
                result = s;
                break;
              }
              // case PAYLOAD;
              case 26: {
                // A repeated payload keeps the last value.
                payload_ = input.readBytes();
                break;
              }
              // case OPTIONS;
              case 34: {
                com.google.protobuf.Timestamp.Builder subBuilder = null;
                // An earlier Timestamp is kept and the new one merged into it, later values
                // winning.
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
            // Errors leave as unchecked exceptions holding the partly parsed result.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
      }
      // The parse loop falls through here, so a stream merge returns defaultInstance too.
      case GET_DEFAULT_INSTANCE: {
        break;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile field builds the parser once.
        if (parser == null) {
          synchronized (ScanResult.class) {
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

  static final ScanResult defaultInstance = new ScanResult();
  static {
    // Frozen during class initialization, before any caller can reach it.
    defaultInstance.makeImmutable();
  }
  public static ScanResult getDefaultInstance() {
    return defaultInstance;
  }
}
