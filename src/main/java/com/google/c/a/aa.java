package com.google.c.a;

/** Builder for {@link y}. */
public final class aa extends
    com.google.protobuf.GeneratedMessageLite.Builder
    implements ab {
  aa() {
    // Builds on the default instance held in y.d.
    super(y.d);
  }
}
