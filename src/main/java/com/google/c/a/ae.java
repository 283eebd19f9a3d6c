package com.google.c.a;

/** Builder for {@link ac}. */
public final class ae extends
    com.google.protobuf.GeneratedMessageLite.Builder {
  ae() {
    super(ac.f);
  }
}
