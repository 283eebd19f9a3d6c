package com.weltavio.game.spider.ui.view;

/**
 * What a CardView shows: a card, or the placeholder of a pile.
 */
public enum CardViewType {
    CARD,
    /**
     * A pile placeholder; isTouchable is always false for it.
     */
    STACK
}
