// Stand-in for Guava's package-private TimeoutFuture: follows the delegate, unless the time runs
// out first; then it fails with a TimeoutException and the delegate is cancelled.
package com.google.b.e.a;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * The timer fails output, the delegate's completion stops the timer and is copied into output, and
 * cancelling output cancels the delegate.
 */
final class TimeoutFuture extends FluentFuture {
  private TimeoutFuture() {}

  static ListenableFuture create(
      ListenableFuture delegate,
      long time,
      TimeUnit unit,
      ScheduledExecutorService scheduledExecutor) {
    TimeoutFuture output = new TimeoutFuture();
    ScheduledFuture<?> timer =
        scheduledExecutor.schedule(
            () -> {
              if (!delegate.isDone()
                  && output.setException(new TimeoutException("Timed out after " + time + " " + unit))) {
                delegate.cancel(true);
              }
            },
            time,
            unit);
    delegate.addListener(
        () -> {
          timer.cancel(false);
          output.setFuture(delegate);
        },
        MoreExecutors.directExecutor());
    output.addListener(
        () -> {
          if (output.isCancelled()) {
            delegate.cancel(output.wasInterrupted());
          }
        },
        MoreExecutors.directExecutor());
    return output;
  }
}
