package com.google.b.e.a;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Future that offers the operations of {@link y} as chainable methods on the returned
 * object.
 */
public abstract class v extends aa {

  /** Instantiable only by subclasses that are defined in this package. */
  v() {}

  /** Returns a {@link v} object wrapping the given {@link ListenableFuture} instance. */
  public static v from(ListenableFuture future) {
    // An existing v is returned unchanged, so wrapping never stacks.
    if (future instanceof v) {
      return (v) future;
    }
    return new w(future);
  }

  /** Registers the callback on this future, see {@link y#a(ListenableFuture, x, Executor)}. */
  public final void addCallback(x callback, Executor executor) {
    y.a(this, callback, executor);
  }

  /**
   * Each chainable method delegates to y; the cast throws ClassCastException if y returns a future
   * that is not a v.
   */
  public final v catching(Class exceptionType, com.google.common.base.Function fallback, Executor executor) {
    return (v) y.a(this, exceptionType, fallback, executor);
  }

  public final v catchingAsync(Class exceptionType, u fallback, Executor executor) {
    return (v) y.a(this, exceptionType, fallback, executor);
  }

  public final v transform(com.google.common.base.Function function, Executor executor) {
    return (v) y.a(this, function, executor);
  }

  /**
   * Picks the u overload of y.a by static type, so the function returns a future rather than a
   * value.
   */
  public final v transformAsync(u function, Executor executor) {
    return (v) y.a(this, function, executor);
  }

  /**
   * Unlike the other methods, this needs a ScheduledExecutorService to run the timeout.
   */
  public final v withTimeout(
      long time, TimeUnit unit, ScheduledExecutorService scheduledExecutor) {
    return (v) y.a(this, time, unit, scheduledExecutor);
  }
}
