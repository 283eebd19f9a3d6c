/*
 * Models a protobuf lite message with a string name (field 1) and a nested ScanOptions message
 * (field 2), and converts it to and from the wire format. writeTo and getSerializedSize walk the
 * two fields in the same order and skip defaults, so they must change together. The runtime
 * reaches creation, merging, parsing and parser lookup through dynamicMethod, and a frozen
 * defaultInstance backs the shared parser.
 */
package com.google.analytics.config;

public final class ScanTarget extends
    com.google.protobuf.GeneratedMessageLite<
        ScanTarget, DefaultOptionsBuilder> {
  private ScanTarget() {
    // Only name needs a start value; options_ stays null to mark it unset.
    name_ = "";
  }
  private String name_;
  /**
   * Returns the name (field 1).
   */
  public String getName() {
    return name_;
  }

  private ScanOptions options_;
  /**
   * Returns the options (field 2), or their default instance when unset.
   */
  public ScanOptions getOptions() {
    // Gives the ScanOptions default when unset, so callers never get null.
    return options_ == null ? ScanOptions.getDefaultInstance() : options_;
  }

  @Override
  public final void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // An empty name writes nothing, so an all-default target serializes to zero bytes.
    if (!name_.isEmpty()) {
      output.writeString(1, getName());
    }
    // Tests the field, not getOptions, because the getter never returns null.
    if (options_ != null) {
      output.writeMessage(2, getOptions());
    }
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // -1 means not yet computed; the stored size is then returned as is.
    if (size != -1) return size;

    size = 0;
    if (!name_.isEmpty()) {
      // For example, a name "ab" costs a tag byte, a length byte and two data bytes, four in all.
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(1, getName());
    }
    if (options_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(2, getOptions());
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
        return new ScanTarget();
      }
      case IS_INITIALIZED: {
        return defaultInstance;
      }
      case MAKE_IMMUTABLE: {
        // Both fields hold values that need no freezing here, so nothing is done.
        return null;
      }
      case NEW_BUILDER: {
        return new DefaultOptionsBuilder();
      }
      case VISIT: {
        com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
        ScanTarget other = (ScanTarget) arg1;
        // The visitor gets, for the name, whether each side is non-empty, and decides which to
        // keep.
        name_ = visitor.visitString(!name_.isEmpty(), name_,
        !other.name_.isEmpty(), other.name_);
        // A nested ScanOptions is handed to the visitor whole; a merge combines both sides.
        options_ = (ScanOptions) visitor.visitMessage(this.options_, other.options_);
        if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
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
            // Tag 0 ends the loop at end of input; skipField returning false ends it at an
            // end-group tag.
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
                // Tag 10 is field 1 as length-delimited (1 << 3 | 2); text that is not valid UTF-8
                // raises a parse error.
                name_ = input.readStringRequireUtf8();
                break;
              }
              // case OPTIONS;
              case 18: {
                ScanOptionsBuilder subBuilder = null;
                // A second ScanOptions occurrence is merged into the first rather than replacing
                // it, so fields set only earlier survive.
                if (this.options_ != null) {
                  subBuilder = (ScanOptionsBuilder) this.options_.toBuilder();
                }
                options_ = (ScanOptions) input.readMessage(ScanOptions.getParser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(options_);
                  options_ = (ScanOptions) subBuilder.buildPartial();
                }
                break;
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Errors leave as unchecked exceptions holding the partly parsed target; I/O errors
            // are wrapped first.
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
          synchronized (ScanTarget.class) {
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

  static final ScanTarget defaultInstance = new ScanTarget();
  static {
    // Frozen during class initialization, before any caller can reach it.
    defaultInstance.makeImmutable();
  }
}
