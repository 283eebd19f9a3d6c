package com.weltavio.game.spider;

import com.weltavio.game.spider.gameplay.CoinUtils;
import com.weltavio.game.spider.model.CardMove;

/**
 * The magic wand's move, run when its effect ends: makes the move and charges a coin.
 */
class WandMoveRunnable implements Runnable {

    final GameActivity activity;
    final CardMove move;

    WandMoveRunnable(GameActivity gameActivity, CardMove cardMove) {
        activity = gameActivity;
        move = cardMove;
    }

    /**
     * Runs after the wand effect. The move is not checked again here, so the board must still
     * allow it.
     */
    public void run() {
        // The move goes through the drag handler like a tap, so it is recorded for undo.
        AppGlobals.dragController.reset();
        AppGlobals.dragController.startDrag(move.getCard(), 0, 0);
        AppGlobals.dragController.dropCards(move.getPile());
        // The coin is spent once the move is made.
        CoinUtils.spendCoin();
        // Refreshes the shown wand count after the coin is spent, so the display matches the
        // balance.
        activity.updateMagicWandCount();
    }
}
