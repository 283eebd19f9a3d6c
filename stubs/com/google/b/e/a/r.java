// Stand-in for Guava's package-private AbstractTransformFuture: when the input is done, passes
// its value through the hook a(function, input) and hands the result to the hook a(result).
// t is the plain-function form; the async form (u) lives here.
package com.google.b.e.a;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

abstract class r extends v implements Runnable {
  private final ListenableFuture input;
  private final Object function;

  r(ListenableFuture input, Object function) {
    this.input = input;
    this.function = function;
  }

  static ListenableFuture a(
      ListenableFuture input, com.google.common.base.Function function, Executor executor) {
    r output = new t(input, function);
    input.addListener(output, executor);
    return output;
  }

  static ListenableFuture a(ListenableFuture input, u function, Executor executor) {
    r output = new Async(input, function);
    input.addListener(output, executor);
    return output;
  }

  /** Applies the function to the input value. */
  abstract Object a(Object function, Object input);

  /** Completes this future with what the function returned. */
  abstract void a(Object result);

  @Override
  public final void run() {
    Object value;
    try {
      value = y.a(input);
    } catch (CancellationException e) {
      cancel(false);
      return;
    } catch (ExecutionException e) {
      setException(e.getCause());
      return;
    } catch (Throwable e) {
      setException(e);
      return;
    }
    try {
      a(a(function, value));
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

  /** The async form: the function returns a future, which this future then follows. */
  private static final class Async extends r {
    Async(ListenableFuture input, u function) {
      super(input, function);
    }

    @Override
    Object a(Object function, Object input) {
      return ((u) function).a(input);
    }

    @Override
    void a(Object result) {
      setFuture((ListenableFuture) result);
    }
  }
}
