package com.google.analytics.config;

/**
 * Same fields as NamedRecord, but values use field 2 and are written before info.
 */
public final class NamedValues extends
    com.google.e.ao
    implements NamedValuesOrBuilder {
  private NamedValues() {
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
    // Computes and caches the size before writing nested messages.
    getSerializedSize();
    if (!name_.isEmpty()) {
      output.a(1, getName());
    }
    // Values written unpacked, one tag per element under field 2.
    for (int i = 0; i < values_.size(); i++) {
      output.b(2, values_.c(i));
    }
    if (info_ != null) {
      output.a(4, getInfo());
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (!name_.isEmpty()) {
      size += com.google.e.x.b(1, getName());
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
    if (info_ != null) {
      size += com.google.e.x.b(4, getInfo());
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
        return new NamedValues();
      }
      case VISIT: {
        com.google.e.bb visitor =
            (com.google.e.bb) arg0;
        NamedValues other = (NamedValues) arg1;
        // Empty name means unset for merging, matching the write check.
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
              case 16: {
                // Copies the shared empty list before the first add.
                if (!values_.a()) {
                  values_ = com.google.e.ao.mutableCopy(values_);;
                }
                values_.d(input.g());
                break;
              }
              // Tag 18 is packed field 2; both packed and unpacked forms parse into the same list.
              case 18: {
                // packed encoding
                int length = input.e(input.t());
                // An empty packed run keeps the shared empty list without copying.
                if (!values_.a() && input.y() > 0) {
                  values_ = com.google.e.ao.mutableCopy(values_);;
                }
                while (input.y() > 0) {
                  values_.d(input.g());
                }
                // Restores the outer limit after the packed bytes.
                input.f(length);
                break;
              }
              case 34: {
                com.google.e.db subBuilder = null;
                // A repeated info field merges with the earlier value.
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
            }
          } catch (com.google.e.bq e) {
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
        // Volatile field with double check so one parser is built.
        if (PARSER == null) {    synchronized (NamedValues.class) {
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
        // Freezes the list so shared instances cannot be changed.
        values_.b();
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
    DEFAULT_INSTANCE = new NamedValues();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static NamedValues getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.e.cg PARSER;

  public static com.google.e.cg getParser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
