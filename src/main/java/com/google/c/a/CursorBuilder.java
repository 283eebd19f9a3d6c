package com.google.c.a;

import com.google.analytics.config.Range;

/** Builder for {@link Cursor}. */
public final class CursorBuilder extends
    com.google.protobuf.GeneratedMessageLite.Builder
    implements CursorOrBuilder {
  CursorBuilder() {
    super(Cursor.d);
  }

  /** Appends an entry to the list. */
  public CursorBuilder a(Range value) {
    // copyOnWrite comes first so the shared default Cursor.d is never changed by this builder.
    copyOnWrite();
    ((Cursor) instance).a(value);
    return this;
  }

  /** Sets the flag. */
  public CursorBuilder a(boolean value) {
    copyOnWrite();
    ((Cursor) instance).a(value);
    return this;
  }
}
