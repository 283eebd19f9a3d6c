package com.google.b.e.a;

import com.google.common.util.concurrent.ListenableFuture;

/** A function that turns an input value into an {@link ListenableFuture} result. */
public interface AsyncFunction {
  /**
   * Produces a future rather than a plain value, unlike the function used by TransformFuture.
   */
  ListenableFuture apply(Object input);
}
