package com.google.analytics.config;

/**
 * Message with a name, a bytes payload, repeated groups and optional options; fields left at their
 * defaults are not written.
 */
public final class ScanConfig extends
    com.google.e.ao<
        ScanConfig, ScanConfigBuilder> implements
    ScanConfigOrBuilder {
  private ScanConfig() {
    name_ = "";
    payload_ = com.google.e.l.a;
    rules_ = emptyProtobufList();
  }
  private String name_;
  /**
   * Returns the name (field 1).
   */
  public String getName() {
    return name_;
  }
  private com.google.e.l payload_;
  /**
   * Returns the bytes payload (field 2).
   */
  public com.google.e.l getPayload() {
    return payload_;
  }

  private com.google.e.bp<ScanGroup> rules_;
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

  private com.google.e.cz options_;
  /**
   * Returns the options (field 4), or their default instance when unset.
   */
  public com.google.e.cz getOptions() {
    return options_ == null ? com.google.e.cz.d() : options_;
  }

  @Override
  public final void writeTo(com.google.e.x output)
                      throws java.io.IOException {
    // An empty name is the default and is skipped, so empty and unset cannot be told apart after a
    // round trip.
    if (!name_.isEmpty()) {
      output.a(1, getName());
    }
    if (!payload_.c()) {
      output.a(2, payload_);
    }
    // Each group is written as its own field 3 entry in list order; an empty list writes nothing.
    for (int i = 0; i < rules_.size(); i++) {
      output.a(3, rules_.get(i));
    }
    if (options_ != null) {
      output.a(4, getOptions());
    }
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // A cached size of -1 means not yet computed; the cache assumes the fields do not change
    // afterwards.
    if (size != -1) return size;

    size = 0;
    if (!name_.isEmpty()) {
      // Must count exactly the fields writeTo emits, in the same conditions, or the written length
      // and the reported size disagree.
      size += com.google.e.x
        .b(1, getName());
    }
    if (!payload_.c()) {
      size += com.google.e.x
        .b(2, payload_);
    }
    for (int i = 0; i < rules_.size(); i++) {
      size += com.google.e.x
        .b(3, rules_.get(i));
    }
    if (options_ != null) {
      size += com.google.e.x
        .b(4, getOptions());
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
        return new ScanConfig();
      }
      case IS_INITIALIZED: {
        return defaultInstance;
      }
      case MAKE_IMMUTABLE: {
        // Freezes the rules list so a shared instance cannot be changed in place.
        rules_.b();
        return null;
      }
      case NEW_BUILDER: {
        return new ScanConfigBuilder();
      }
      case VISIT: {
        com.google.e.bb visitor = (com.google.e.bb) arg0;
        ScanConfig other = (ScanConfig) arg1;
        name_ = visitor.a(!name_.isEmpty(), name_,
        !other.name_.isEmpty(), other.name_);
        payload_ = visitor.a(payload_ != com.google.e.l.a, payload_,
            other.payload_ != com.google.e.l.a, other.payload_);
        rules_= visitor.a(rules_, other.rules_);
        options_ = (com.google.e.cz) visitor.a(this.options_, other.options_);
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
            // A tag is the field number shifted left by three plus the wire type, so 10, 18, 26
            // and 34 are fields 1 to 4 as length-delimited values.
            int tag = input.a();
            switch (tag) {
              // Tag 0 marks the end of input.
              case 0: {
                done = true;
                break;
              }
              default: {
                // Unknown fields are skipped; a false return stops parsing as at end of input.
                if (!input.b(tag)) {
                  done = true;
                }
                break;
              }
              // case NAME;
              case 10: {
                name_ = input.l();
                break;
              }
              // case PAYLOAD;
              case 18: {
                payload_ = input.m();
                break;
              }
              // case RULES;
              case 26: {
                // The list may be the shared immutable empty list, so it is copied before the
                // first add.
                if (!rules_.a()) {
                  rules_ = com.google.e.ao.mutableCopy(rules_);
                }
                rules_.add((ScanGroup) input.a(ScanGroup.parser(), extensionRegistry));
                break;
              }
              // case OPTIONS;
              case 34: {
                com.google.e.db subBuilder = null;
                // A repeated options field merges into the earlier value rather than replacing it.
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
          // Double-checked locking on the volatile field builds the parser once across threads.
          synchronized (ScanConfig.class) {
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

    private int bitField0;
  static final ScanConfig defaultInstance = new ScanConfig();
  static {
    // The shared default must be frozen before any caller can get it.
    defaultInstance.makeImmutable();
  }
  public static ScanConfig getDefaultInstance() {
    return defaultInstance;
  }

}
