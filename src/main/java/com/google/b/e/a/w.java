package com.google.b.e.a;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** Chainable future that forwards every call to a wrapped {@link ListenableFuture}. */
final class w extends v {
  private final ListenableFuture a;

  w(ListenableFuture delegate) {
    this.a = com.google.common.base.Preconditions.checkNotNull(delegate);
  }

  /**
   * Every method forwards unchanged; this class adds nothing beyond the chainable methods
   * inherited from v.
   */
  @Override
  public void addListener(Runnable listener, Executor executor) {
    a.addListener(listener, executor);
  }

  /**
   * Cancelling the wrapper cancels the wrapped future itself, and the result comes from it.
   */
  @Override
  public boolean cancel(boolean mayInterruptIfRunning) {
    return a.cancel(mayInterruptIfRunning);
  }

  /**
   * Blocks exactly as the wrapped future does, with the same exceptions.
   */
  @Override
  public Object get() throws InterruptedException, ExecutionException {
    return a.get();
  }

  @Override
  public Object get(long timeout, TimeUnit unit)
      throws InterruptedException, ExecutionException, TimeoutException {
    return a.get(timeout, unit);
  }

  @Override
  public boolean isCancelled() {
    return a.isCancelled();
  }

  @Override
  public boolean isDone() {
    return a.isDone();
  }
}
