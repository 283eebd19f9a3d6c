/*
 * Moves the stock's top cards onto the tableau piles from pile 0 up, animating and turning up
 * each, inside one MoveRecorder bracket so undo brings back the board from before the deal. The
 * dealing flag is set for the span of deal, and the deal count is kept across restarts by save and
 * load in its own preferences file.
 */
package com.weltavio.game.spider.gameplay;

import android.content.Context;

import com.weltavio.game.spider.AppContext;
import com.weltavio.game.spider.AppGlobals;
import com.weltavio.game.spider.model.Card;
import com.weltavio.game.spider.model.CardPile;
import com.weltavio.game.spider.sound.SoundEffect;

/**
 * Deals from the stock: one card onto each tableau pile, turned up, as one move for undo. Counts
 * the deals made in the game in play.
 */
public class StockDealer {
    private static final String PREFS = "saved_stock";
    private int dealsMade;
    private boolean dealing;

    public boolean isDealing() {
        return dealing;
    }

    public int getDealsMade() {
        return dealsMade;
    }

    public void deal() {
        CardPile stock = AppGlobals.game.getStockPile();
        if (stock.size() == 0) {
            return;
        }
        dealing = true;
        // Begin takes the snapshot before any card leaves the stock, and end pushes it as one undo
        // step.
        AppGlobals.moveRecorder.begin();
        AppGlobals.soundEffects.play(SoundEffect.DEAL_CARDS);
        // getLimit is the last tableau index, so the bound is inclusive; a stock of four cards
        // stops early after piles 0 to 3.
        for (int i = 0; i <= AppGlobals.game.getLimit() && stock.size() > 0; i++) {
            Card card = stock.getTopCard();
            CardPile pile = AppGlobals.piles[i];
            stock.remove(card);
            pile.add(card, true);
            AppGlobals.cardAnimator.moveCardToPile(card, pile.size() - 1, pile);
            card.turnFaceUp();
        }
        AppGlobals.score.addMoves(1);
        AppGlobals.gameManager.markStateChanged();
        AppGlobals.moveRecorder.end();
        dealsMade++;
        dealing = false;
    }

    public void reset() {
        dealsMade = 0;
        dealing = false;
    }

    public void save() {
        AppContext.context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putInt("deals", dealsMade).apply();
    }

    public void load() {
        dealsMade = AppContext.context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getInt("deals", 0);
    }
}
