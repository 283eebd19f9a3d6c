package com.weltavio.game.spider.gameplay.handler;

import android.os.Handler;
import android.os.Message;

import com.weltavio.game.spider.AppGlobals;
import com.weltavio.game.spider.model.CardMove;

/**
 * Plays auto-complete out: each message makes one move that joins a run to its suit, until the
 * game is won or no such move is left.
 */
public class BoardHandler extends Handler {
    private static final int STEP_MILLIS = 300;

    public void reset() {
        removeMessages(0);
    }

    @Override
    public void handleMessage(Message msg) {
        // Runs are collected before the win check, so a last finished run counts.
        AppGlobals.game.collectRuns();
        if (AppGlobals.game.isComplete()) {
            AppGlobals.autoPlay.stop();
            AppGlobals.handler.sendEmptyMessage(0);
            return;
        }
        CardMove move = AppGlobals.game.findJoinMove();
        if (move == null) {
            AppGlobals.autoPlay.stop();
            return;
        }
        AppGlobals.dragController.reset();
        AppGlobals.dragController.startDrag(move.getCard(), 0, 0);
        AppGlobals.dragController.dropCards(move.getPile());
        // The next step comes 300 ms later; reset removes it to stop the chain.
        sendEmptyMessageDelayed(0, STEP_MILLIS);
    }
}
