package com.google.b.e.a;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** Chainable future that forwards every call to a wrapped {@link ListenableFuture}. */
final class ForwardingFluentFuture extends FluentFuture {
  private final ListenableFuture delegate;

  ForwardingFluentFuture(ListenableFuture delegate) {
    // A null delegate fails here with NullPointerException, not on the first forwarded call.
    this.delegate = com.google.common.base.Preconditions.checkNotNull(delegate);
  }

  /**
   * Every method forwards unchanged; this class adds nothing beyond the chainable methods
   * inherited from FluentFuture.
   */
  @Override
  public void addListener(Runnable listener, Executor executor) {
    delegate.addListener(listener, executor);
  }

  /**
   * Cancelling the wrapper cancels the wrapped future itself, and the result comes from it.
   */
  @Override
  public boolean cancel(boolean mayInterruptIfRunning) {
    return delegate.cancel(mayInterruptIfRunning);
  }

  /**
   * Blocks exactly as the wrapped future does, with the same exceptions.
   */
  @Override
  public Object get() throws InterruptedException, ExecutionException {
    return delegate.get();
  }

  @Override
  public Object get(long timeout, TimeUnit unit)
      throws InterruptedException, ExecutionException, TimeoutException {
    // The wrapped future applies the timeout, so a TimeoutException reaches the caller unchanged.
    return delegate.get(timeout, unit);
  }

  @Override
  public boolean isCancelled() {
    return delegate.isCancelled();
  }

  @Override
  public boolean isDone() {
    // Done state is the wrapped future's, so listeners added here see the same completion.
    return delegate.isDone();
  }
}
