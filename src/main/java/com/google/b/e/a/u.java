package com.google.b.e.a;

/** A function that turns an input value into an {@link ac} result. */
public interface u {
  /**
   * Produces a future rather than a plain value, unlike the function used by t.
   */
  ac a(Object input);
}
