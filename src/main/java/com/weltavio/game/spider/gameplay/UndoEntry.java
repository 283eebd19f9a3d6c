package com.weltavio.game.spider.gameplay;

import android.content.Context;

import com.weltavio.game.spider.AppContext;
import com.weltavio.game.spider.AppGlobals;
import com.weltavio.game.spider.GameActivity;
import com.weltavio.game.spider.logic.GameRules;
import com.weltavio.game.spider.model.Card;

import java.util.ArrayList;

/**
 * One step of the undo history: the board as it stood before the step.
 */
class UndoEntry {
    private static final String PREFS = "saved_undo";
    private final UndoManager manager;
    private ArrayList<int[]> snapshot;
    private final ArrayList<Card> added = new ArrayList<>();
    private final ArrayList<Card> removed = new ArrayList<>();
    private boolean valid = true;

    /**
     * Raw ArrayList; its entries must be int arrays in the layout {card id, pile index, 1 if face
     * up}.
     */
    UndoEntry(UndoManager manager, ArrayList snapshot) {
        this.manager = manager;
        this.snapshot = snapshot;
    }

    UndoEntry(UndoManager manager, ArrayList addedCards, ArrayList removedCards) {
        this(manager, MoveRecorder.takeSnapshot());
        merge(addedCards, removedCards);
    }

    /**
     * Reads a saved snapshot, one "id,pile,face;" group per card, for example "12,3,1;". A missing
     * key gives an empty snapshot.
     */
    UndoEntry(UndoManager manager, String key) {
        this.manager = manager;
        this.snapshot = new ArrayList<>();
        String saved = AppContext.context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(key, "");
        for (String card : saved.split(";")) {
            if (!card.isEmpty()) {
                String[] parts = card.split(",");
                // A malformed group throws NumberFormatException or an index exception.
                snapshot.add(new int[] {Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2])});
            }
        }
    }

    void addCard(Card card) {
        added.add(card);
    }

    void merge(ArrayList addedCards, ArrayList removedCards) {
        added.addAll(addedCards);
        removed.addAll(removedCards);
    }

    /** The step is complete: what it added and removed is now part of the snapshot's move. */
    void commit() {
        added.clear();
        removed.clear();
    }

    boolean isValid() {
        return valid;
    }

    /**
     * Only the snapshot is stored; the added and removed cards are not.
     */
    void save(String key) {
        StringBuilder saved = new StringBuilder();
        for (int[] card : snapshot) {
            saved.append(card[0]).append(',').append(card[1]).append(',').append(card[2]).append(';');
        }
        AppContext.context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(key, saved.toString()).apply();
    }

    /**
     * Puts the board back as it was, takes off the points of the cards it turns down again and of
     * the runs it takes out of the finished piles, and leaves the history.
     */
    void undo(GameActivity activity) {
        long points = 0;
        for (int[] entry : snapshot) {
            Card card = AppGlobals.cards[entry[0]];
            // A card that is down in the snapshot but up now was turned by this step, so its 5
            // points go back.
            if (entry[2] == 0 && card.isFaceUp()) {
                points += Scoreboard.CARD_POINTS;
            }
            // A rank 12 card that was on a tableau pile and now lies past the tableau marks a run
            // finished by this step, so 100 points go back.
            if (card.getRank() == 12 && entry[1] < GameRules.TABLEAU_COUNT && card.getPile().getIndex() >= GameRules.TABLEAU_COUNT) {
                points += Scoreboard.RUN_POINTS;
            }
        }
        // Points are taken off before the board is restored, because the checks read the current
        // piles.
        AppGlobals.score.addPoints(-points);
        MoveRecorder.restore(snapshot);
        // Marked invalid before it leaves the history.
        valid = false;
        manager.popLastMove();
        activity.refreshViews(false);
    }
}
