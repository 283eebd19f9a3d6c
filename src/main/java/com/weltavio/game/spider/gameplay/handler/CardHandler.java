package com.weltavio.game.spider.gameplay.handler;

import android.os.Handler;
import android.os.Message;

import com.weltavio.game.spider.AppGlobals;
import com.weltavio.game.spider.GameActivity;

/**
 * Deals the opening layout of a game whose cards all wait in the stock.
 */
public class CardHandler extends Handler {
    private final GameActivity activity;

    public CardHandler(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Deals only while every card is still in the stock, so a repeated message or a loaded
        // game is not dealt again.
        if (AppGlobals.game.getStockPile().size() == AppGlobals.cards.length) {
            AppGlobals.game.dealCards();
            AppGlobals.gameTimer.start();
        }
        activity.refreshViews(false);
    }
}
