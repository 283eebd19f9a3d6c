package com.weltavio.game.spider.core.handlers;

import android.os.Handler;
import android.os.Message;

import com.weltavio.game.spider.AppGlobals;
import com.weltavio.game.spider.GameActivity;
import com.weltavio.game.spider.util.CountryUtils;

/**
 * Ticks the game clock: each message shows the elapsed time and, while the clock runs, asks for
 * the next tick a second later.
 */
public class TimerHandler extends Handler {
    private final GameActivity activity;

    public TimerHandler(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Drops any queued tick first, so repeated messages never run two tick chains at once.
        removeMessages(0);
        activity.timeText.setText(CountryUtils.formatTime(AppGlobals.gameTimer.tick()));
        // A paused clock stops asking for ticks; a new message is needed to start it again.
        if (!AppGlobals.gameTimer.isPaused()) {
            sendEmptyMessageDelayed(0, 1000);
        }
    }
}
