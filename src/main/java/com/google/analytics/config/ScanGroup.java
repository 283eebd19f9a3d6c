package com.google.analytics.config;

/**
 * Message holding optional options and a repeated list of ranges.
 */
public final class ScanGroup extends
    com.google.e.ao<
        ScanGroup, ScanGroupBuilder> implements
    ScanGroupOrBuilder {
  private ScanGroup() {
    rules_ = emptyProtobufList();
  }

  /**
   * Returns the options (field 1), or their default instance when unset.
   */
  public com.google.e.cz getOptions() {
    return options_ == null ? com.google.e.cz.d() : options_;
  }

  private com.google.e.bp<Range> rules_;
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
  public final void writeTo(com.google.e.x output)
                      throws java.io.IOException {
    // Options are written only when set; getOptions never returns null, so the field check decides
    // presence.
    if (options_ != null) {
      output.a(1, getOptions());
    }
    for (int i = 0; i < rules_.size(); i++) {
      output.a(2, rules_.get(i));
    }
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // A cached size of -1 means not yet computed; the cache assumes the fields do not change
    // afterwards.
    if (size != -1) return size;

    size = 0;
    if (options_ != null) {
      // Must count exactly the fields writeTo emits or the written length is wrong.
      size += com.google.e.x
        .b(1, getOptions());
    }
    for (int i = 0; i < rules_.size(); i++) {
      size += com.google.e.x
        .b(2, rules_.get(i));
    }
    memoizedSerializedSize = size;
    return size;
  }

  @Override
  protected final Object dynamicMethod(
      com.google.e.ba method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ScanGroup();
      }
      case IS_INITIALIZED: {
        return defaultInstance;
      }
      case MAKE_IMMUTABLE: {
        // Freezes the ranges list so the shared default cannot be changed.
        rules_.b();
        return null;
      }
      case NEW_BUILDER: {
        return new ScanGroupBuilder();
      }
      case VISIT: {
        com.google.e.bb visitor = (com.google.e.bb) arg0;
        ScanGroup other = (ScanGroup) arg1;
        options_ = (com.google.e.cz) visitor.a(this.options_, other.options_);
        rules_= visitor.a(rules_, other.rules_);
        // Only this visitor carries the presence bits across during a merge.
        if (visitor == com.google.e.az.a) {
          bitField0 |= other.bitField0;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.e.v input = (com.google.e.v) arg0;
        com.google.e.aj extensionRegistry = (com.google.e.aj) arg1;
        boolean done = false;
        while (!done) {
          try {
            // Tag 10 is field 1 and tag 18 is field 2, both length-delimited.
            int tag = input.a();
            switch (tag) {
              case 0: {
                done = true;
                break;
              }
              default: {
                if (!input.b(tag)) {
                  done = true;
                }
                break;
              }
              // case OPTIONS;
              case 10: {
                com.google.e.db subBuilder = null;
                // A second options entry in the stream is merged into the first, not replacing it.
                if (this.options_ != null){
                  subBuilder = (com.google.e.db) (this.options_.toBuilder());
                }
                this.options_ = (com.google.e.cz) input.a(com.google.e.cz.e(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(this.options_);
                  this.options_ = (com.google.e.cz) subBuilder.buildPartial();
                }
                break;
              }
              // case RULES;
              case 18: {
                // Copies the possibly shared immutable list before the first add.
                if (!rules_.a()) {
                  rules_ = com.google.e.ao.mutableCopy(rules_);
                }
                rules_.add((Range) input.a(Range.getParser(), extensionRegistry));
                break;
              }
            }
          } catch (com.google.e.bq e) {
            // Parse errors are rethrown unchecked with this partly filled message attached.
            throw new RuntimeException(e.a(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.e.bq(
                    e.getMessage()).a(this));
          }
        }
      }
      case GET_DEFAULT_INSTANCE: {
        break;
      }
      case GET_PARSER: {
        if (parser == null) {
          // Double-checked locking on the volatile field builds the parser once.
          synchronized (ScanGroup.class) {
            if (parser == null) {
              parser = new com.google.e.ar(defaultInstance);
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

  private static volatile com.google.e.cg parser;

  public static com.google.e.cg parser() {
    // Returns the parser of the shared default instance.
    return defaultInstance.getParserForType();
  }

    private com.google.e.cz options_;
    private int bitField0;
  static final ScanGroup defaultInstance = new ScanGroup();
  static {
    defaultInstance.makeImmutable();
  }
}
