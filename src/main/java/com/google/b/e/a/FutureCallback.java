package com.google.b.e.a;

/**
 * A callback for accepting the results of a {@link java.util.concurrent.Future} computation.
 * To attach it to a future, use {@link Futures#addCallback(com.google.common.util.concurrent.ListenableFuture, FutureCallback, java.util.concurrent.Executor)}.
 */
public interface FutureCallback {
  /**
   * Invoked with the result of the computation when it is successful.
   *
   * @param result the result of the computation
   */
  void onSuccess(Object result);

  /**
   * Invoked when the computation fails or is canceled.
   *
   * @param t the cause of the failure
   */
  void onFailure(Throwable t);
}
