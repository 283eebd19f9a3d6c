// Stand-in for Guava's package-private AbstractCatchingFuture: follows the input's value, but a
// failure of the given type is replaced by what the fallback returns (a value from a Function,
// a future to follow from a u).
package com.google.b.e.a;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

final class a_2 extends v implements Runnable {
  private final ListenableFuture input;
  private final Class exceptionType;
  private final Object fallback;

  private a_2(ListenableFuture input, Class exceptionType, Object fallback) {
    this.input = input;
    this.exceptionType = exceptionType;
    this.fallback = fallback;
  }

  static ListenableFuture a(
      ListenableFuture input,
      Class exceptionType,
      com.google.common.base.Function fallback,
      Executor executor) {
    a_2 output = new a_2(input, exceptionType, fallback);
    input.addListener(output, executor);
    return output;
  }

  static ListenableFuture a(
      ListenableFuture input, Class exceptionType, u fallback, Executor executor) {
    a_2 output = new a_2(input, exceptionType, fallback);
    input.addListener(output, executor);
    return output;
  }

  @Override
  public void run() {
    Throwable failure;
    try {
      set(y.a(input));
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
      if (fallback instanceof u) {
        setFuture(((u) fallback).a(failure));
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
