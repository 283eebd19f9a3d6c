/*
 * Models a protobuf lite message pairing a Timestamp with a list of Range messages, and converts
 * it to and from the wire format. Unlike ScanConfig, field 1 here is the Timestamp and field 2 the
 * ranges, so tags 10 and 18 mean different things in the two classes. ScanConfig decodes each of
 * its groups through the static parser(), which reaches GET_PARSER in dynamicMethod via the frozen
 * defaultInstance.
 */
package com.google.analytics.config;

public final class ScanGroup extends
    com.google.protobuf.GeneratedMessageLite<
        ScanGroup, ScanGroupBuilder> implements
    ScanGroupOrBuilder {
  private ScanGroup() {
    // Only the list needs a start value; options_ stays null to mark it unset.
    rules_ = emptyProtobufList();
  }

  /**
   * Returns the options (field 1), or their default instance when unset.
   */
  public com.google.protobuf.Timestamp getOptions() {
    return options_ == null ? com.google.protobuf.Timestamp.getDefaultInstance() : options_;
  }

  private com.google.protobuf.Internal.ProtobufList<Range> rules_;
  /**
   * Returns the range at the given index (repeated field 2).
   */
  public Range getRules(int index) {
    return rules_.get(index);
  }
  /**
   * Returns the number of ranges in field 2.
   */
  public int getRulesCount() {
    return rules_.size();
  }

  @Override
  public final void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Tests the field, not getOptions, because the getter never returns null.
    if (options_ != null) {
      output.writeMessage(1, getOptions());
    }
    for (int i = 0; i < rules_.size(); i++) {
      // Each range is its own field 2 entry in list order; an empty list writes nothing.
      output.writeMessage(2, rules_.get(i));
    }
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // -1 means not yet computed; once stored, the size is returned without looking at the fields
    // again.
    if (size != -1) return size;

    size = 0;
    if (options_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, getOptions());
    }
    for (int i = 0; i < rules_.size(); i++) {
      // Each range costs a tag byte, a length varint and its body: a 5-byte range adds 7.
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(2, rules_.get(i));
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
        return new ScanGroup();
      }
      case IS_INITIALIZED: {
        // No required fields exist, so nothing is checked and the default instance is returned.
        return defaultInstance;
      }
      case MAKE_IMMUTABLE: {
        // Freezes the range list so a built group cannot gain ranges.
        rules_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new ScanGroupBuilder();
      }
      case VISIT: {
        com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
        ScanGroup other = (ScanGroup) arg1;
        // A nested Timestamp is handed to the visitor whole; a merge combines both sides rather
        // than picking one.
        options_ = (com.google.protobuf.Timestamp) visitor.visitMessage(this.options_, other.options_);
        rules_= visitor.visitList(rules_, other.rules_);
        if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
          // Only a merge carries the other message's bits over, by OR so none is cleared.
          bitField0 |= other.bitField0;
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
              // case OPTIONS;
              case 10: {
                com.google.protobuf.Timestamp.Builder subBuilder = null;
                // Tag 10 is field 1 here; an earlier Timestamp is kept and the new one merged into
                // it, later values winning.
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
              // case RULES;
              case 18: {
                // Copies the shared immutable empty list on the first range, then reuses the copy.
                if (!rules_.isModifiable()) {
                  rules_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(rules_);
                }
                rules_.add((Range) input.readMessage(Range.getParser(), extensionRegistry));
                break;
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Errors leave as unchecked exceptions holding the partly parsed group.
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
        // The volatile field and class lock make sure the parser is built once.
        if (parser == null) {
          synchronized (ScanGroup.class) {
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

  public static com.google.protobuf.Parser parser() {
    // Goes through GET_PARSER, so every caller shares the one lazily built parser.
    return defaultInstance.getParserForType();
  }

    private com.google.protobuf.Timestamp options_;
    private int bitField0;
  /**
   * Frozen during class initialization, before any caller can reach it.
   */
  static final ScanGroup defaultInstance = new ScanGroup();
  static {
    defaultInstance.makeImmutable();
  }
}
