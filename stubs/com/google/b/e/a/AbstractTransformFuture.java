// Stand-in for Guava's package-private AbstractTransformFuture: when the input is done, passes
// its value through the hook doTransform(function, input) and hands the result to the hook
// setResult(result). TransformFuture is the plain-function form; the async form (AsyncFunction)
// lives here.
package com.google.b.e.a;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

abstract class AbstractTransformFuture extends FluentFuture implements Runnable {
  private final ListenableFuture input;
  private final Object function;

  AbstractTransformFuture(ListenableFuture input, Object function) {
    this.input = input;
    this.function = function;
  }

  static ListenableFuture create(
      ListenableFuture input, com.google.common.base.Function function, Executor executor) {
    AbstractTransformFuture output = new TransformFuture(input, function);
    input.addListener(output, executor);
    return output;
  }

  static ListenableFuture create(
      ListenableFuture input, AsyncFunction function, Executor executor) {
    AbstractTransformFuture output = new Async(input, function);
    input.addListener(output, executor);
    return output;
  }

  /** Applies the function to the input value. */
  abstract Object doTransform(Object function, Object input);

  /** Completes this future with what the function returned. */
  abstract void setResult(Object result);

  @Override
  public final void run() {
    Object value;
    try {
      value = Futures.getDone(input);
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
    // Unlike Guava, the function still runs when this future was cancelled after the input had
    // finished.
    try {
      setResult(doTransform(function, value));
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
  private static final class Async extends AbstractTransformFuture {
    Async(ListenableFuture input, AsyncFunction function) {
      super(input, function);
    }

    @Override
    Object doTransform(Object function, Object input) {
      return ((AsyncFunction) function).apply(input);
    }

    @Override
    void setResult(Object result) {
      setFuture((ListenableFuture) result);
    }
  }
}
