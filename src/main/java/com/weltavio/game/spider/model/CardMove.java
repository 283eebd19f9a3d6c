package com.weltavio.game.spider.model;

/**
 * A card, with the cards above it, and the pile they go to (or come from, for a selection).
 */
public class CardMove {
    private final Card card;
    private final CardPile pile;

    public CardMove(Card card, CardPile pile) {
        this.card = card;
        this.pile = pile;
    }

    public Card getCard() {
        return card;
    }

    public CardPile getPile() {
        return pile;
    }

    /**
     * The number of cards that move: the card and everything above it on its pile.
     */
    public int getCount() {
        CardPile from = card.getPile();
        // A card on no pile counts as one card.
        return from == null ? 1 : from.size() - from.indexOf(card);
    }
}
