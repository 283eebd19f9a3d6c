package com.google.b.e.a;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.Uninterruptibles;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/** Static utility methods pertaining to the {@link ListenableFuture} interface. */
public final class Futures extends GwtFuturesCatchingSpecialization {

  /**
   * Returns a future that delegates to another but finishes early if the given duration
   * expires.
   *
   * @param delegate The future to delegate to.
   * @param time when to timeout the future
   * @param unit the time unit of the time parameter
   * @param scheduledExecutor The executor service to enforce the timeout.
   */
  public static ListenableFuture withTimeout(
      ListenableFuture delegate,
      long time,
      TimeUnit unit,
      ScheduledExecutorService scheduledExecutor) {
    // The timeout logic is in TimeoutFuture; this method passes its arguments on in the same
    // order.
    return TimeoutFuture.create(delegate, time, unit, scheduledExecutor);
  }

  /** Applies {@code function} to the result of {@code delegate} on {@code executor}. */
  public static ListenableFuture transform(
      ListenableFuture delegate,
      com.google.common.base.Function function,
      Executor executor) {
    // transform takes a Function, which yields a plain value; transformAsync an AsyncFunction,
    // which yields a future.
    return AbstractTransformFuture.create(delegate, function, executor);
  }

  /** Applies the asynchronous {@code function} to the result of {@code delegate} on {@code executor}. */
  public static ListenableFuture transformAsync(
      ListenableFuture delegate,
      AsyncFunction function,
      Executor executor) {
    // This is the same create name as in transform; the AsyncFunction parameter type selects the
    // overload that expects a future.
    return AbstractTransformFuture.create(delegate, function, executor);
  }

  /** Replaces a failure of type {@code clazz} with the value produced by {@code fallback}. */
  public static ListenableFuture catching(
      ListenableFuture future,
      Class clazz,
      com.google.common.base.Function fallback,
      Executor executor) {
    // As with transform, a Function fallback gives a value, an AsyncFunction one a future.
    return AbstractCatchingFuture.create(future, clazz, fallback, executor);
  }

  /** Replaces a failure of type {@code clazz} with the future produced by {@code fallback}. */
  public static ListenableFuture catchingAsync(
      ListenableFuture future,
      Class clazz,
      AsyncFunction fallback,
      Executor executor) {
    // The static type AsyncFunction selects the overload of create whose fallback yields a future.
    return AbstractCatchingFuture.create(future, clazz, fallback, executor);
  }

  /** Returns the value of a future that must already be done. */
  public static Object getDone(Future future) throws ExecutionException {
    // Callers must only pass a completed future; CallbackListener calls this from a completion
    // listener, where that holds.
    com.google.common.base.Preconditions.checkState(future.isDone(), "Future was expected to be done: %s", future);
    // The future is already done, so this returns at once. A failure arrives as ExecutionException
    // and a cancellation as CancellationException.
    return Uninterruptibles.getUninterruptibly(future);
  }

  /**
   * Registers a callback to be run when the future's computation is complete.
   *
   * @param future future to add callback to
   * @param callback callback to be attached to {@code future}'s result
   * @param executor the executor to run {@code callback} when the future completes
   */
  public static void addCallback(
      ListenableFuture future, FutureCallback callback, Executor executor) {
    // The callback is checked here, before the listener is registered on the future.
    com.google.common.base.Preconditions.checkNotNull(callback);
    // CallbackListener runs on the executor after completion and turns the outcome into one call on
    // the callback.
    future.addListener(new CallbackListener(future, callback), executor);
  }
}
