// Stand-in for Guava's package-private AbstractCatchingFuture: follows the input's value, but a
// failure of the given type is replaced by what the fallback returns (a value from a Function,
// a future to follow from an AsyncFunction).
package com.google.b.e.a;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

final class AbstractCatchingFuture extends FluentFuture implements Runnable {
  private final ListenableFuture input;
  private final Class exceptionType;
  private final Object fallback;

  private AbstractCatchingFuture(ListenableFuture input, Class exceptionType, Object fallback) {
    this.input = input;
    this.exceptionType = exceptionType;
    this.fallback = fallback;
  }

  static ListenableFuture create(
      ListenableFuture input,
      Class exceptionType,
      com.google.common.base.Function fallback,
      Executor executor) {
    AbstractCatchingFuture output = new AbstractCatchingFuture(input, exceptionType, fallback);
    // Unlike Guava, which wraps the executor so that a rejected task fails the output, the
    // executor is used as given.
    input.addListener(output, executor);
    return output;
  }

  static ListenableFuture create(
      ListenableFuture input, Class exceptionType, AsyncFunction fallback, Executor executor) {
    AbstractCatchingFuture output = new AbstractCatchingFuture(input, exceptionType, fallback);
    input.addListener(output, executor);
    return output;
  }

  @Override
  public void run() {
    Throwable failure;
    try {
      set(Futures.getDone(input));
      return;
    } catch (CancellationException e) {
      cancel(false);
      return;
    } catch (ExecutionException e) {
      failure = e.getCause();
    } catch (Throwable e) {
      failure = e;
    }
    if (!exceptionType.isInstance(failure)) {
      setException(failure);
      return;
    }
    try {
      if (fallback instanceof AsyncFunction) {
        setFuture(((AsyncFunction) fallback).apply(failure));
      } else {
        set(((com.google.common.base.Function) fallback).apply(failure));
      }
    } catch (Throwable e) {
      setException(e);
    }
  }

  @Override
  protected void afterDone() {
    if (isCancelled()) {
      input.cancel(wasInterrupted());
    }
  }
}
