package com.weltavio.game.spider;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.weltavio.game.spider.model.Card;
import com.weltavio.game.spider.model.CardPile;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Starts GameActivity as a store install (the test's own call sets the installer, so the licence
 * check passes) and drives it the way a player does.
 */
public final class GameTestSupport {
    private GameTestSupport() {
    }

    public static void setStoreInstall() {
        Context app = RuntimeEnvironment.getApplication();
        // The store's package is set as both installer and initiating installer of the app's own
        // package.
        shadowOf(app.getPackageManager()).setInstallSourceInfo(app.getPackageName(), "com.android.vending", "com.android.vending");
    }

    /** A started game: the layout pass is done and the deal laid out. */
    public static GameActivity startGame() {
        // The install source is set before the activity is built.
        setStoreInstall();
        // setup() takes the activity through create, start, resume and visible.
        GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
        idle(3000);
        return activity;
    }

    public static void idle(long millis) {
        // Runs every task due on the main looper within the given time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    public static CardPile pile(int index) {
        return AppGlobals.piles[index];
    }

    /** Touches the view of a card: down, optionally a move to (x, y) in table coordinates, up. */
    public static void drag(GameActivity activity, Card card, float toX, float toY) {
        View view = card.view;
        // The finger goes down half way across the card and a quarter of the way down.
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 4f;
        long t = SystemClock.uptimeMillis();
        activity.onTouch(view, MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Coordinates are relative to the view, so the finger moves by (moveX - x, moveY - y); the
        // card's left edge lands on toX - WIDTH / 2 and its top on toY.
        float moveX = toX - view.getX() + x - Card.WIDTH / 2f;
        float moveY = toY - view.getY() + y;
        activity.onTouch(view, MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, moveX, moveY, 0));
        activity.onTouch(view, MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, moveX, moveY, 0));
        idle(1000);
    }

    /** A press and release on the card where it lies. */
    public static void tap(GameActivity activity, Card card) {
        View view = card.view;
        long t = SystemClock.uptimeMillis();
        // Nothing runs the looper here; callers idle so the tap's move can finish.
        activity.onTouch(view, MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        activity.onTouch(view, MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
    }
}
