package com.weltavio.game.spider.gameplay.handler;

import android.os.Handler;
import android.os.Message;

import com.weltavio.game.spider.AppGlobals;
import com.weltavio.game.spider.GameActivity;

/**
 * Woken once the table has its size: loads the saved game, or starts a new one, and lays it out.
 */
public class GameHandler extends Handler {
    private final GameActivity activity;

    public GameHandler(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Load comes before layout, so the cards are placed for the loaded state.
        AppGlobals.gameManager.loadGame();
        AppGlobals.game.layoutCards(activity.gameLayout);
        // Views refresh after layout, using the positions just set.
        activity.refreshViews(false);
        // From now on a pause saves the game.
        activity.autoPaused = true;
    }
}
