package com.google.analytics.config;

/**
 * Message whose result is one of two fields, a catalog or a label, plus a payload and options.
 */
public final class ScanResult extends
    com.google.e.ao<
        ScanResult, ScanResultBuilder> implements
    ScanResultOrBuilder {
  private ScanResult() {
    payload_ = com.google.e.l.a;
  }
  // Which field of the oneof is set: 0 none, 1 found, 2 missing.
  private int resultCase_ = 0;
  /**
   * Holds a Catalog when resultCase_ is 1 and a String when it is 2; the type is known only
   * through resultCase_.
   */
  private Object result;

  public ResultCase
  getResultCase() {
    return ResultCase.forNumber(
        resultCase_);
  }

  /**
   * Returns the found catalog (field 1), or its default instance when not set.
   */
  public Catalog getDetail() {
    if (resultCase_ == 1) {
       return (Catalog) result;
    }
    return Catalog.getDefaultInstance();
  }

  /**
   * Returns the missing label (field 2), or an empty string when not set.
   */
  public String getLabel() {
    if (resultCase_ == 2) {
       return (String) result;
    }
    return "";
  }

  private com.google.e.l payload_;
  /**
   * Returns the bytes payload (field 3).
   */
  public com.google.e.l getPayload() {
    return payload_;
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
    // Only the set branch of the result is written; with none set, neither field 1 nor 2 appears.
    if (resultCase_ == 1) {
      output.a(1, (Catalog) result);
    }
    if (resultCase_ == 2) {
      output.a(2, getLabel());
    }
    if (!payload_.c()) {
      output.a(3, payload_);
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
    // The size must follow the same branch test as writeTo.
    if (resultCase_ == 1) {
      size += com.google.e.x
        .b(1, (Catalog) result);
    }
    if (resultCase_ == 2) {
      size += com.google.e.x.b(2, getLabel());
    }
    if (!payload_.c()) {
      size += com.google.e.x
        .b(3, payload_);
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
        return new ScanResult();
      }
      case IS_INITIALIZED: {
        return defaultInstance;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new ScanResultBuilder();
      }
      case VISIT: {
        com.google.e.bb visitor = (com.google.e.bb) arg0;
        ScanResult other = (ScanResult) arg1;
        payload_ = visitor.a(payload_ != com.google.e.l.a, payload_,
            other.payload_ != com.google.e.l.a, other.payload_);
        options_ = (com.google.e.cz) visitor.a(this.options_, other.options_);
        // The branch to merge is chosen by the other message; each visitor call is told whether
        // this side already holds the same branch.
        switch (other.getResultCase()) {
          case FOUND: {
            result = visitor.g(
                resultCase_ == 1, result, other.result);
            break;
          }
          case MISSING: {
            result = visitor.e(
                resultCase_ == 2, result, other.result);
            break;
          }
          case RESULT_NOT_SET: {
            visitor.a(
                resultCase_ != 0);
            break;
          }
        }
        // The case is copied only when the other side has a result set, so an unset other keeps
        // this side's result.
        if (visitor == com.google.e.az.a) {
          if (other.resultCase_ != 0) {
            this.resultCase_ = other.resultCase_;
          }
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.e.v input = (com.google.e.v) arg0;
        com.google.e.aj extensionRegistry = (com.google.e.aj) arg1;
        boolean done = false;
        while (!done) {
          try {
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
              // case FOUND;
              case 10: {
                CatalogBuilder subBuilder = null;
                // A second catalog is merged into the earlier one only if the catalog branch is
                // already set; otherwise it replaces whatever result was held.
                if (resultCase_ == 1) {
                  subBuilder = (CatalogBuilder)
                      ((Catalog) result).toBuilder();
                }
                result =
                    input.a(
                        Catalog.getParser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom((Catalog) result);
                  result = subBuilder.buildPartial();
                }
                resultCase_ = 1;
                break;
              }
              // case MISSING;
              case 18: {
                String s = input.l();
                // Reading a label replaces any earlier catalog, since the fields share one slot.
                resultCase_ = 2;
                result = s;
                break;
              }
              // case PAYLOAD;
              case 26: {
                payload_ = input.m();
                break;
              }
              // case OPTIONS;
              case 34: {
                com.google.e.db subBuilder = null;
                // A repeated options field merges into the earlier value.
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
          // Double-checked locking on the volatile field builds the parser once.
          synchronized (ScanResult.class) {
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

  static final ScanResult defaultInstance = new ScanResult();
  static {
    // The shared default must be frozen before use.
    defaultInstance.makeImmutable();
  }
  public static ScanResult getDefaultInstance() {
    return defaultInstance;
  }
}
