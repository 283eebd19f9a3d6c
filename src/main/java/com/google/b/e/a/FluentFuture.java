package com.google.b.e.a;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Future that offers the operations of {@link Futures} as chainable methods on the returned
 * object.
 */
public abstract class FluentFuture extends GwtFluentFutureCatchingSpecialization {

  /** Instantiable only by subclasses that are defined in this package. */
  FluentFuture() {}

  /** Returns a {@link FluentFuture} object wrapping the given {@link ListenableFuture} instance. */
  public static FluentFuture from(ListenableFuture future) {
    // An existing FluentFuture is returned unchanged, so wrapping never stacks.
    if (future instanceof FluentFuture) {
      return (FluentFuture) future;
    }
    // Any other ListenableFuture gets exactly one forwarding wrapper; a null future fails in that
    // constructor's checkNotNull.
    return new ForwardingFluentFuture(future);
  }

  /**
   * Registers the callback on this future, see
   * {@link Futures#addCallback(ListenableFuture, FutureCallback, Executor)}.
   */
  public final void addCallback(FutureCallback callback, Executor executor) {
    // This wrapper is passed as the future, so the callback runs once this future completes.
    Futures.addCallback(this, callback, executor);
  }

  /**
   * Each chainable method delegates to Futures; the cast throws ClassCastException if Futures
   * returns a future that is not a FluentFuture.
   */
  public final FluentFuture catching(Class exceptionType, com.google.common.base.Function fallback, Executor executor) {
    return (FluentFuture) Futures.catching(this, exceptionType, fallback, executor);
  }

  /**
   * This is the same delegation as catching, but the fallback yields a future instead of a value.
   */
  public final FluentFuture catchingAsync(Class exceptionType, AsyncFunction fallback, Executor executor) {
    return (FluentFuture) Futures.catchingAsync(this, exceptionType, fallback, executor);
  }

  /**
   * Applies function to this future's value on executor; the cast can fail the same way as in
   * catching.
   */
  public final FluentFuture transform(com.google.common.base.Function function, Executor executor) {
    return (FluentFuture) Futures.transform(this, function, executor);
  }

  /**
   * The function returns a future rather than a value.
   */
  public final FluentFuture transformAsync(AsyncFunction function, Executor executor) {
    return (FluentFuture) Futures.transformAsync(this, function, executor);
  }

  /**
   * Unlike the other methods, this needs a ScheduledExecutorService to run the timeout.
   */
  public final FluentFuture withTimeout(
      long time, TimeUnit unit, ScheduledExecutorService scheduledExecutor) {
    // The returned future can finish before this one, once time in unit has elapsed.
    return (FluentFuture) Futures.withTimeout(this, time, unit, scheduledExecutor);
  }
}
