package com.weltavio.game.spider.gameplay.handler;

import android.os.Handler;
import android.os.Message;

import com.weltavio.game.spider.AppGlobals;
import com.weltavio.game.spider.GameActivity;

/**
 * Runs after each move: finished runs leave the tableau, then a win, a board that can finish by
 * itself, or a board with no move left is told to the player.
 */
public class MoveCheckHandler extends Handler {
    private final GameActivity activity;

    public MoveCheckHandler(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Runs leave first, so the refreshed views show the emptied piles and the win check sees
        // the finished piles filled.
        AppGlobals.game.collectRuns();
        activity.refreshViews(false);
        AppGlobals.gameManager.finishIfWon();
        // The no-moves dialog shows only when the game is not won, auto play is not running and no
        // auto-complete was offered.
        if (!AppGlobals.gameManager.isWon() && !AppGlobals.autoPlay.isActive()
                && !AppGlobals.gameManager.offerAutoComplete()) {
            AppGlobals.gameManager.showNoMovesDialog();
        }
    }
}
