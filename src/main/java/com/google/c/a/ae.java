package com.google.c.a;

/** Builder for {@link ac}. */
public final class ae extends
    com.google.e.aq {
  ae() {
    super(ac.f);
  }
}
