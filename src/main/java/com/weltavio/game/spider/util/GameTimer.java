package com.weltavio.game.spider.util;

import com.weltavio.game.spider.AppGlobals;
import com.weltavio.game.spider.GameActivity;
import com.weltavio.game.spider.core.handlers.TimerHandler;
import com.weltavio.game.spider.ui.UiConfig;

// Tracks game duration with support for pausing the game.
public class GameTimer {
    private long pauseTime;
    private long baseTime;
    private long lastStart;
    public TimerHandler handler;

    private boolean paused = true;
    private boolean stopped;

    public GameTimer(GameActivity activity) {
        handler = new TimerHandler(activity);
    }

    public long getElapsed() {
        // If the game was paused, show the time that was set at the time the game was paused.
        return pauseTime == 0 ? baseTime : pauseTime;
    }

    public void setBaseTime(long dt) {
        baseTime = dt;
    }

    // Resume elapsed time and store the timer state in the settings.
    public void resume() {
        // A stopped clock (a won game) stays stopped until the next start.
        if (!paused || stopped) {
            return;
        }
        paused = false;
        AppGlobals.settings.setResumeTime(System.currentTimeMillis());
        AppGlobals.settings.setStartTime(System.currentTimeMillis());
        handler.sendEmptyMessage(0);
    }

    // Pause elapsed time and notify the timer handler.
    public void pause() {
        if (paused) {
            return;
        }
        // The time run since the stored start is added to the stored elapsed time, e.g. started
        // 30 s ago with 60 s stored gives 90 000 ms.
        lastStart = (System.currentTimeMillis() - AppGlobals.settings.getStartTime())
            + AppGlobals.settings.getElapsedTime();
        AppGlobals.settings.setElapsedTime(lastStart);
        baseTime = lastStart;
        paused = true;
        handler.sendEmptyMessage(0);
    }

    // Stops the clock for good: getElapsed keeps the final time.
    public void stop() {
        pause();
        stopped = true;
    }

    // Sets the clock back to zero and lets it run.
    public void reset() {
        baseTime = 0;
        start();
    }

    // The elapsed time now, which the timer handler shows.
    public long tick() {
        if (!paused) {
            baseTime = System.currentTimeMillis() - AppGlobals.settings.getStartTime()
                + AppGlobals.settings.getElapsedTime();
        }
        return getElapsed();
    }

    // Start elapsed time and notify the timer handler.
    public void start() {
        paused = false;
        stopped = false;

        AppGlobals.settings.setStartTime(System.currentTimeMillis());
        AppGlobals.settings.setResumeTime(System.currentTimeMillis());
        // Start resets the stored start, resume and elapsed values, and clears the pause snapshot.
        AppGlobals.settings.setElapsedTime((long) UiConfig.initialElapsedTime);

        pauseTime = 0;
        lastStart = System.currentTimeMillis();

        handler.sendEmptyMessage(0);
    }

    public boolean isPaused() {
        return paused;
    }

    public long getStartTime() {
        return lastStart;
    }

    public void snapshotElapsed() {
        // Freezes the current base time so getElapsed keeps returning it.
        pauseTime = baseTime;
    }

    public long getPauseTime() {
        return pauseTime;
    }
}
