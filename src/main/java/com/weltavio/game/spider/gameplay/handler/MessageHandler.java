package com.weltavio.game.spider.gameplay.handler;

import android.os.Handler;
import android.os.Message;

import com.weltavio.game.spider.AppGlobals;

/**
 * BaseActivity's handler. Message 0 comes 100 ms after an activity paused; when no activity has
 * resumed by then, the app went to the background and the play statistics end their session.
 */
public class MessageHandler extends Handler {

    @Override
    public void handleMessage(Message msg) {
        // A count at or below zero means no activity resumed within the delay.
        if (msg.what == 0 && AppGlobals.resumedActivityCount <= 0) {
            AppGlobals.statsTracker.onAppBackground();
        }
    }
}
