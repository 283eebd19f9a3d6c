package com.google.b.e.a;

/**
 * A callback for accepting the results of a {@link java.util.concurrent.Future} computation.
 * To attach it to a future, use {@link y#a(com.google.common.util.concurrent.ListenableFuture, x, java.util.concurrent.Executor)}.
 */
public interface x {
  /**
   * Invoked with the result of the computation when it is successful.
   *
   * @param result the result of the computation
   */
  void a(Object result);

  /**
   * Invoked when the computation fails or is canceled.
   *
   * @param t the cause of the failure
   */
  void a(Throwable t);
}
