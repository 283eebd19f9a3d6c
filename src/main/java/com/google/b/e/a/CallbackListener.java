/*
 * Reports a finished future's outcome to a FutureCallback when run as that future's completion
 * listener. Futures.getDone checks isDone, so run must only happen after completion; each run
 * makes exactly one call, either onFailure or onSuccess.
 */
package com.google.b.e.a;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/** Listener that reports a completed future's outcome to a {@link FutureCallback}. */
final class CallbackListener implements Runnable {
    final Future future;
    final FutureCallback callback;

    CallbackListener(
            Future future, FutureCallback callback) {
        this.future = future;
        this.callback = callback;
    }

    @Override
    public void run() {
        Object value;
        try {
            value = Futures.getDone(future);
        } catch (ExecutionException e) {
            // ExecutionException only wraps the computation's failure, so the callback receives
            // its cause rather than the wrapper.
            callback.onFailure(e.getCause());
            return;
        } catch (RuntimeException e) {
            callback.onFailure(e);
            return;
        } catch (Error e) {
            callback.onFailure(e);
            return;
        }
        callback.onSuccess(value);
    }

    @Override
    public String toString() {
        return com.google.common.base.MoreObjects.toStringHelper(this).addValue(callback).toString();
    }
}
