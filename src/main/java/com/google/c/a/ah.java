package com.google.c.a;

import com.google.analytics.config.Range;

/** Builder for {@link af}. */
public final class ah extends
    com.google.protobuf.GeneratedMessageLite.Builder
    implements ai {
  ah() {
    super(af.d);
  }

  /** Appends an entry to the list. */
  public ah a(Range value) {
    // copyOnWrite comes first so the shared default af.d is never changed by this builder.
    copyOnWrite();
    ((af) instance).a(value);
    return this;
  }

  /** Sets the flag. */
  public ah a(boolean value) {
    copyOnWrite();
    ((af) instance).a(value);
    return this;
  }
}
