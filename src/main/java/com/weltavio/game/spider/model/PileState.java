package com.weltavio.game.spider.model;

/**
 * How a pile lays out its cards: DOWN fans them downwards (the tableau), NONE stacks them on one
 * spot (the stock and the finished piles).
 */
public enum PileState {
    /**
     * Only the tableau fans its cards out; every other pile uses NONE.
     */
    DOWN,
    NONE
}
