package com.weltavio.game.spider.gameplay;

import com.weltavio.game.spider.AppGlobals;
import com.weltavio.game.spider.model.Card;
import com.weltavio.game.spider.model.CardPile;

import java.util.ArrayList;

/**
 * Brackets one move for undo: begin takes the board as it stands, end hands it to the undo
 * history. Nested brackets count as the outer move.
 */
public class MoveRecorder {
    private int depth;
    private ArrayList<int[]> snapshot;

    public void begin() {
        // Only the outermost begin takes a snapshot; nested begins just count.
        if (depth++ == 0) {
            snapshot = takeSnapshot();
        }
    }

    public void end() {
        // The snapshot is pushed once, when the outermost end is reached, and then dropped.
        if (--depth == 0) {
            AppGlobals.undoManager.pushSnapshot(snapshot);
            snapshot = null;
        }
    }

    /** Every card, pile by pile from the bottom: {card id, pile index, 1 if face up}. */
    static ArrayList<int[]> takeSnapshot() {
        ArrayList<int[]> cards = new ArrayList<>();
        for (CardPile pile : AppGlobals.piles) {
            for (int i = 0; i < pile.size(); i++) {
                Card card = pile.get(i);
                cards.add(new int[] {card.getId(), pile.getIndex(), card.isFaceUp() ? 1 : 0});
            }
        }
        return cards;
    }

    /** Puts every card back where the snapshot has it. */
    static void restore(ArrayList<int[]> cards) {
        for (CardPile pile : AppGlobals.piles) {
            // Every pile is emptied first, so each card listed once ends up in exactly one pile.
            pile.clear();
        }
        // Snapshot order is bottom to top, so adding in order rebuilds each pile's stacking.
        for (int[] entry : cards) {
            Card card = AppGlobals.cards[entry[0]];
            AppGlobals.piles[entry[1]].add(card, true);
            card.setFaceUp(entry[2] == 1);
        }
        // Layout runs only after every pile is rebuilt.
        for (CardPile pile : AppGlobals.piles) {
            pile.relayout();
        }
    }
}
