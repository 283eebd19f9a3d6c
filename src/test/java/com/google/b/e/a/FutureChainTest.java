/*
 * Checks that a fluent future chain carries a value through transform, lets catching and
 * catchingAsync recover only the failure types they name, passes other failures on to a callback,
 * fails with a NullPointerException when an async function returns null, ends with a
 * TimeoutException and a cancelled input after withTimeout, and links cancellation both ways.
 * Every step runs on directExecutor, so the work of a step runs on the thread that completes its
 * input. That is why each assertion can follow set or setException at once, with no waiting.
 */
package com.google.b.e.a;

import static com.google.common.util.concurrent.Futures.immediateFailedFuture;
import static com.google.common.util.concurrent.Futures.immediateFuture;
import static com.google.common.util.concurrent.MoreExecutors.directExecutor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.common.util.concurrent.SettableFuture;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.function.UnaryOperator;
import org.junit.Test;

public class FutureChainTest {

  /** Records what a callback is told: the value, or "failed: " and the failure. */
  private static FutureCallback recorder(List<Object> seen) {
    // Each call appends to the caller's list. Because the chain uses directExecutor, the append
    // has happened by the time set or setException returns.
    return new FutureCallback() {
      @Override
      public void onSuccess(Object result) {
        seen.add(result);
      }

      @Override
      public void onFailure(Throwable t) {
        seen.add("failed: " + t);
      }
    };
  }

  /** transform -> catching -> addCallback, fed a value, a caught failure and an uncaught one. */
  private static List<Object> chain(SettableFuture<Object> in) {
    List<Object> seen = new ArrayList<>();
    // catching comes after transform, so it would also see a failure thrown by the transform; it
    // catches only IllegalStateException.
    FluentFuture.from(in)
        .transform(s -> s + "!", directExecutor())
        .catching(IllegalStateException.class, e -> "fallback", directExecutor())
        .addCallback(recorder(seen), directExecutor());
    return seen;
  }

  @Test
  public void transformCatchingCallback() {
    SettableFuture<Object> in = SettableFuture.create();
    List<Object> seen = chain(in);
    // No callback runs before the input completes.
    assertTrue(seen.isEmpty());
    in.set("ok");
    assertEquals(List.of("ok!"), seen);

    in = SettableFuture.create();
    seen = chain(in);
    in.setException(new IllegalStateException("boom"));
    // A caught failure reaches the callback as a success, so "fallback" is recorded without the
    // "failed: " prefix.
    assertEquals(List.of("fallback"), seen);

    in = SettableFuture.create();
    seen = chain(in);
    in.setException(new IllegalArgumentException("bad"));
    // IllegalArgumentException is not an IllegalStateException, so it passes through catching; the
    // recorded text is the exception's toString, class name then message.
    assertEquals(List.of("failed: java.lang.IllegalArgumentException: bad"), seen);
  }

  @Test
  public void asyncForms() throws Exception {
    SettableFuture<Object> inner = SettableFuture.create();
    // transformAsync hands back the inner future, so the output stays pending until inner is set.
    FluentFuture out =
        FluentFuture.from(immediateFuture(2))
            .transformAsync(n -> inner, directExecutor())
            .catchingAsync(
                ArithmeticException.class,
                e -> immediateFuture("recovered"),
                directExecutor());
    assertTrue(!out.isDone());
    inner.set("late");
    assertEquals("late", out.get());

    // A failed input skips the transformAsync function, and catchingAsync replaces the
    // ArithmeticException with "recovered".
    out =
        FluentFuture.from(immediateFailedFuture(new ArithmeticException()))
            .transformAsync(n -> immediateFuture("unused"), directExecutor())
            .catchingAsync(
                ArithmeticException.class,
                e -> immediateFuture("recovered"),
                directExecutor());
    assertEquals("recovered", out.get());

    ExecutionException e =
        assertThrows(
            ExecutionException.class,
            () -> Futures.getDone(FluentFuture.from(immediateFuture(2)).transformAsync(n -> null, directExecutor())));
    // An async function that returns null, instead of a future, fails the output with a
    // NullPointerException as the cause.
    assertSame(NullPointerException.class, e.getCause().getClass());
  }

  @Test
  public void withTimeout() throws Exception {
    // This is a real timer, used for the 20 ms timeout below.
    ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor();
    // A timer that is due at once may fire before withTimeout returns; this one always does.
    ScheduledExecutorService firesAtOnce =
        new ScheduledThreadPoolExecutor(1) {
          @Override
          public ScheduledFuture<?> schedule(Runnable command, long delay, TimeUnit unit) {
            // The command runs before schedule returns, and a no-op is scheduled only so that a
            // real ScheduledFuture can be returned.
            command.run();
            return super.schedule(() -> {}, delay, unit);
          }
        };
    try {
      // The input is already done with "fast", so the timeout that fires at once does not replace
      // the value.
      assertEquals("fast", FluentFuture.from(immediateFuture("fast"))
          .withTimeout(0, TimeUnit.MINUTES, firesAtOnce).get());

      SettableFuture<Object> never = SettableFuture.create();
      // never is not completed, so only the 20 ms timeout can finish out; get allows 5 s for it.
      FluentFuture out = FluentFuture.from(never).withTimeout(20, TimeUnit.MILLISECONDS, timer);
      try {
        out.get(5, TimeUnit.SECONDS);
        fail();
      } catch (ExecutionException e) {
        assertSame(TimeoutException.class, e.getCause().getClass());
      }
      // The timeout also cancels the input, so never.get throws CancellationException instead of
      // blocking.
      assertThrows(CancellationException.class, () -> never.get(5, TimeUnit.SECONDS));
    } finally {
      // The finally block stops both pools' threads even when an assertion fails.
      timer.shutdownNow();
      firesAtOnce.shutdownNow();
    }
  }

  /** Cancelling a step's output cancels its input; a cancelled input cancels the output. */
  @Test
  public void cancellation() {
    ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor();
    try {
      // Each step is tried on fresh inputs. Even catching with Throwable must not turn
      // cancellation into "fallback".
      List<UnaryOperator<FluentFuture>> steps =
          List.of(
              f -> f.transform(s -> s, directExecutor()),
              f -> f.catching(Throwable.class, e -> "fallback", directExecutor()),
              f -> f.withTimeout(1, TimeUnit.MINUTES, timer));
      for (UnaryOperator<FluentFuture> step : steps) {
        SettableFuture<Object> in = SettableFuture.create();
        // cancel(false) on the output must succeed and reach the input.
        assertTrue(step.apply(FluentFuture.from(in)).cancel(false));
        assertTrue(in.isCancelled());

        in = SettableFuture.create();
        // Here the input is cancelled before the step is built on it.
        in.cancel(false);
        assertTrue(step.apply(FluentFuture.from(in)).isCancelled());
      }
    } finally {
      timer.shutdownNow();
    }
  }
}
