package com.weltavio.game.spider;

import com.weltavio.game.spider.gameplay.CoinUtils;
import com.weltavio.game.spider.model.GameSession;

/**
 * Starts a game: sets up the board, loads the state, charges a coin, and starts the timer.
 */
class GameStartRunnable implements Runnable {

    final GameActivity activity;
    final GameSession game;

    GameStartRunnable(GameActivity gameActivity, GameSession gameSession) {
        activity = gameActivity;
        game = gameSession;
    }

    public void run() {
        // The board is set up only once, so a board that is already set up keeps its deal.
        if (!game.getBoard().isInitialized()) {
            game.getBoard().initialize();
        }
        // The old state is cleared before loading, so cards from the last game do not stay behind.
        AppGlobals.gameState.clear();
        AppGlobals.gameState.load(game.getBoard(), game.getBoard().getStockCards(), game.getBoard().getTableauCards());
        AppGlobals.gameState.setMode(game.getMode());
        activity.refreshTable();
        // The coin is spent after the table is drawn, and before the timer starts.
        CoinUtils.spendCoin();
        activity.startGameTimer();
        AppGlobals.scoreboard.update();
    }
}
