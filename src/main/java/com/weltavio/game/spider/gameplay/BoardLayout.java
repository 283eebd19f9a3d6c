package com.weltavio.game.spider.gameplay;

import android.view.View;

import com.weltavio.game.spider.AppGlobals;
import com.weltavio.game.spider.GameActivity;
import com.weltavio.game.spider.model.Card;
import com.weltavio.game.spider.model.CardPile;

/**
 * Keeps the cards and pile placeholders hidden until the table has its size, then shows them with
 * the deals-left count beside the stock.
 */
public class BoardLayout {
    private final GameActivity activity;

    public BoardLayout(GameActivity activity) {
        this.activity = activity;
    }

    /**
     * Hides everything, so the cards are not seen before the table is sized.
     */
    public void initBoard() {
        setVisibility(View.INVISIBLE);
    }

    public void build() {
        setVisibility(View.VISIBLE);
        // The deals-left text is set before its visibility is chosen.
        activity.updateDealsLeftText();
        activity.updateDealsLeftVisibility();
    }

    private void setVisibility(int visibility) {
        // Piles first, then cards. Both global arrays must be filled before this runs.
        for (CardPile pile : AppGlobals.piles) {
            pile.view.setVisibility(visibility);
        }
        for (Card card : AppGlobals.cards) {
            card.view.setVisibility(visibility);
        }
    }
}
