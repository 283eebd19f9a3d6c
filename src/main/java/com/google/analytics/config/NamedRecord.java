package com.google.analytics.config;

/**
 * Message with a name, a repeated int list and an optional nested info message; written in field
 * order 1, 4, 6.
 */
public final class NamedRecord extends com.google.e.ao
    implements NamedRecordOrBuilder {
  private NamedRecord() {
    this.name_ = "";
    this.values_ = emptyIntList();
  }
  private int bitField0_;
  private java.lang.String name_;
  public java.lang.String getName() {
    return name_;
  }

  private com.google.e.bn values_;
  public java.util.List
      getValuesList() {
    return values_;
  }

  private com.google.e.cz info_;
  public com.google.e.cz getInfo() {
    return info_ == null ? com.google.e.cz.d() : info_;
  }

  @java.lang.Override
  public void writeTo(com.google.e.x output)
                      throws java.io.IOException {
    // Fills the memoized size so nested length prefixes are computed once before any bytes are
    // written.
    getSerializedSize();
    // An empty name is the default and is left off the wire, so it reads back as empty.
    if (!name_.isEmpty()) {
      output.a(1, getName());
    }
    if (info_ != null) {
      output.a(4, getInfo());
    }
    // Values are written unpacked, one tag per element under field 6.
    for (int i = 0; i < values_.size(); i++) {
      output.b(6, values_.c(i));
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // Minus one marks the size as not yet computed; after that the cached value is returned
    // unchanged.
    if (size != -1) return size;

    size = 0;
    if (!name_.isEmpty()) {
      size += com.google.e.x.b(1, getName());
    }
    if (info_ != null) {
      size += com.google.e.x.b(4, getInfo());
    }
    {
      int dataSize = 0;
      for (int i = 0; i < values_.size(); i++) {
        dataSize += com.google.e.x.i(values_.c(i));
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
      com.google.e.ba method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new NamedRecord();
      }
      case VISIT: {
        com.google.e.bb visitor =
            (com.google.e.bb) arg0;
        NamedRecord other = (NamedRecord) arg1;
        // Name counts as set only when non-empty, matching how it is written.
        name_ = visitor.a(!name_.isEmpty(), name_,
            !other.name_.isEmpty(), other.name_);
        values_= visitor.a(values_, other.values_);
        info_ = (com.google.e.cz) visitor.a(info_, other.info_);
        if (visitor == com.google.e.az.a) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.e.v input =
            (com.google.e.v) arg0;
        com.google.e.aj extensionRegistry =
            (com.google.e.aj) arg1;
        boolean done = false;
        while (!done) {
          try {
            // Tag 0 means end of input; unknown tags are skipped until the skip call reports the
            // end of a group.
            int tag = input.a();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                if (!input.b(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                java.lang.String s = input.l();

                name_ = s;
                break;
              }
              case 34: {
                com.google.e.db subBuilder = null;
                // A repeated info field merges into the earlier value instead of replacing it.
                if (info_ != null) {
                  subBuilder = (com.google.e.db) info_.toBuilder();
                }
                info_ = (com.google.e.cz) input.a(com.google.e.cz.e(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(info_);
                  info_ = (com.google.e.cz) subBuilder.buildPartial();
                }

                break;
              }
              case 48: {
                // The list may be the shared immutable empty list, so it is copied before the
                // first add.
                if (!values_.a()) {
                  values_ = com.google.e.ao.mutableCopy(values_);;
                }
                values_.d(input.g());
                break;
              }
              // Tag 50 is field 6 with length-delimited type, the packed form; both forms are
              // accepted on read.
              case 50: {
                // packed encoding
                int length = input.e(input.t());
                // The copy is skipped for an empty packed run so the shared empty list stays in
                // place.
                if (!values_.a() && input.y() > 0) {
                  values_ = com.google.e.ao.mutableCopy(values_);;
                }
                while (input.y() > 0) {
                  values_.d(input.g());
                }
                // Restores the outer limit so parsing resumes after the packed bytes.
                input.f(length);
                break;
              }
            }
          } catch (com.google.e.bq e) {
            // Checked parse errors are wrapped unchecked, with this partly parsed message
            // attached.
            throw new RuntimeException(e.a(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.e.bq(
                    e.getMessage()).a(this));
          }
        }
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile field builds the parser once across threads.
        if (PARSER == null) {    synchronized (NamedRecord.class) {
            if (PARSER == null) {
              PARSER = new com.google.e.ar(DEFAULT_INSTANCE);}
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
        // Freezing the list keeps instances handed out, including the default, from being changed.
        values_.b();
        return null;
      }
      case NEW_BUILDER: {
        return new NamedRecordBuilder();
      }
    }
    throw new UnsupportedOperationException();
  }


  static final NamedRecord DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new NamedRecord();
    // The default instance is shared, so it is made immutable before any use.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static NamedRecord getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.e.cg PARSER;

  public static com.google.e.cg getParser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
