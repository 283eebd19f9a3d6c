package com.google.b.e.a;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/** Listener that reports a completed future's outcome to an {@link x}. */
final class z implements Runnable {
    final Future a;
    final x b;

    z(
            Future future, x callback) {
        this.a = future;
        this.b = callback;
    }

    @Override
    public void run() {
        Object value;
        try {
            // Runs only from a completion listener, so the future is already done here.
            value = y.a(a);
        } catch (ExecutionException e) {
            // The cause is passed, not the ExecutionException wrapper, so the callback sees the
            // original failure.
            b.a(e.getCause());
            return;
        } catch (RuntimeException e) {
            b.a(e);
            return;
        } catch (Error e) {
            b.a(e);
            return;
        }
        // Success is reported outside the try, so an exception thrown by the callback is not
        // reported back as a failure.
        b.a(value);
    }

    @Override
    public String toString() {
        return com.google.common.base.MoreObjects.toStringHelper(this).addValue(b).toString();
    }
}
