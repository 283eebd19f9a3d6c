package com.weltavio.game.spider.logic;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.weltavio.game.spider.AppContext;
import com.weltavio.game.spider.AppGlobals;
import com.weltavio.game.spider.GameActivity;
import com.weltavio.game.spider.gameplay.Scoreboard;
import com.weltavio.game.spider.model.Card;
import com.weltavio.game.spider.model.CardMove;
import com.weltavio.game.spider.model.CardPile;
import com.weltavio.game.spider.sound.SoundEffect;

import java.util.ArrayList;

/**
 * The Spider board and its rules. Piles 0-9 are the tableau, 10-17 the finished piles and 18 the
 * stock. A card, with the same-suit descending run above it, moves onto a card one rank higher
 * or onto an empty tableau pile; a deal puts one card on each tableau pile; a king-to-ace run of
 * one suit leaves for a finished pile; eight such runs win.
 */
public class GameRules {
    public static final int CARD_COUNT = 104;
    public static final int TABLEAU_COUNT = 10;
    public static final int FINISHED_COUNT = 8;
    /**
     * 10 + 8 + 1 = 19 piles, so the stock is pile 18.
     */
    public static final int PILE_COUNT = TABLEAU_COUNT + FINISHED_COUNT + 1;
    public static final int STOCK_INDEX = PILE_COUNT - 1;
    /**
     * A run holds all 13 ranks, so its king has rank 12.
     */
    private static final int RUN_LENGTH = 13;
    private static final int PENALTY = 5;

    private RelativeLayout table;
    private boolean landscape;
    private boolean assisted;

    public CardPile getStockPile() {
        return AppGlobals.piles[STOCK_INDEX];
    }

    public CardPile getLastPile() {
        return AppGlobals.piles[TABLEAU_COUNT - 1];
    }

    /** Index of the last tableau pile. */
    public int getLimit() {
        return TABLEAU_COUNT - 1;
    }

    public int getLastTableauIndex() {
        return getLimit();
    }

    /** The piles a spent stock would be refilled from: Spider has none. */
    public ArrayList<CardPile> getRefillPiles() {
        return new ArrayList<>();
    }

    /** Spider has a stock that takes presses. */
    public boolean hasStock() {
        return true;
    }

    /** True when the point lies on the stock. */
    public boolean isOnStock(float x, float y) {
        return getStockPile().getBounds().contains(x, y);
    }

    /** The deals are limited, and their number is shown. */
    public boolean showsDealsLeft() {
        return true;
    }

    /** Deals left in the stock. */
    public int getDealsLeft() {
        // Integer division. After the opening deal, 50 cards give 5 deals.
        return getStockPile().size() / TABLEAU_COUNT;
    }

    public boolean isStockEmpty() {
        return getStockPile().size() == 0;
    }

    /** A spent stock: nothing to refill it from, so the deals left are only shown again. */
    public void showDealsLeft(GameActivity activity) {
        activity.updateDealsLeftText();
        activity.updateDealsLeftVisibility();
    }

    /** Deals one card from the stock onto each tableau pile. */
    public void deal() {
        AppGlobals.stock.deal();
    }

    /** The opening deal of a game: 54 cards, six on the first four piles, the tops turned up. */
    public void dealCards() {
        CardPile stock = getStockPile();
        for (int round = 0; round < 6; round++) {
            // The last round stops after pile 3: 6 × 10 − 6 = 54 cards. Piles 0-3 get six cards,
            // piles 4-9 get five.
            for (int i = 0; i < TABLEAU_COUNT && !(round == 5 && i >= 4); i++) {
                Card card = stock.getTopCard();
                stock.remove(card);
                AppGlobals.piles[i].add(card, true);
                // Each card drawn later lies over the ones dealt before it.
                card.view.bringToFront();
            }
        }
        for (int i = 0; i < TABLEAU_COUNT; i++) {
            CardPile pile = AppGlobals.piles[i];
            // The fan is fitted to the full pile before the card places are read.
            pile.recalculate();
            for (int j = 0; j < pile.size(); j++) {
                android.graphics.PointF p = pile.getCardPosition(j);
                pile.get(j).moveTo(p.x, p.y);
            }
            // setFaceUp neither scores nor flips with animation, so the opening tops add no
            // points.
            pile.getTopCard().setFaceUp(true);
        }
    }

    /** A face-up card on the tableau whose cards above it form a same-suit descending run. */
    public boolean canPick(Card card) {
        CardPile pile = card.getPile();
        // Finished piles and the stock sit above getLimit(), so their cards can never be picked.
        if (!card.isFaceUp() || pile == null || pile.getIndex() > getLimit()) {
            return false;
        }
        for (int i = pile.indexOf(card) + 1; i < pile.size(); i++) {
            Card below = pile.get(i - 1);
            Card above = pile.get(i);
            // Each card must be of the same suit as the one it lies on and one rank lower.
            if (above.getSuit() != below.getSuit() || above.getRank() != below.getRank() - 1) {
                return false;
            }
        }
        return true;
    }

    /** Spider picks the touched card with its run, never just the top card. */
    public boolean canSplit() {
        return false;
    }

    /**
     * Where the card and its run fit best: on a card of its suit one rank higher, then on any card
     * one rank higher, then on an empty pile. Null when it can't move.
     */
    public CardMove findMove(Card card) {
        if (!canPick(card)) {
            return null;
        }
        CardPile empty = null;
        CardPile other = null;
        for (int i = 0; i < TABLEAU_COUNT; i++) {
            CardPile pile = AppGlobals.piles[i];
            if (!card.canDropOn(pile)) {
                continue;
            }
            Card top = pile.getTopCard();
            if (top == null) {
                // A card with nothing under it gains nothing on an empty pile, so an empty pile is
                // kept only when the card lies on another card.
                if (empty == null && card.getPile().indexOf(card) > 0) {
                    empty = pile;
                }
            } else if (top.getSuit() == card.getSuit()) {
                // A same-suit target is taken at once, the first one found.
                return new CardMove(card, pile);
            } else if (other == null) {
                other = pile;
            }
        }
        // A card of another suit one rank higher beats an empty pile.
        CardPile target = other != null ? other : empty;
        return target == null ? null : new CardMove(card, target);
    }

    /** Bottom card of the longest run that can be picked up from a tableau pile. */
    private Card runStart(CardPile pile) {
        Card start = null;
        // Walks down from the top while the run holds. Null for an empty pile or a face-down top
        // card.
        for (int i = pile.size() - 1; i >= 0 && canPick(pile.get(i)); i--) {
            start = pile.get(i);
        }
        return start;
    }

    /**
     * The moves worth showing: a run onto a card one rank higher (same suit first), or a run that
     * uncovers a card onto an empty pile.
     */
    public ArrayList<CardMove> getHints() {
        ArrayList<CardMove> sameSuit = new ArrayList<>();
        ArrayList<CardMove> others = new ArrayList<>();
        for (int i = 0; i < TABLEAU_COUNT; i++) {
            Card start = runStart(AppGlobals.piles[i]);
            if (start == null) {
                continue;
            }
            int at = start.getPile().indexOf(start);
            Card under = at > 0 ? start.getPile().get(at - 1) : null;
            for (int j = 0; j < TABLEAU_COUNT; j++) {
                CardPile target = AppGlobals.piles[j];
                Card top = target.getTopCard();
                // Empty piles are skipped when the run already starts its pile.
                if (!start.canDropOn(target) || (top == null && under == null)) {
                    continue;
                }
                // A run that already sits on a card one rank higher gains nothing from moving.
                if (top != null && under != null && under.isFaceUp() && under.getRank() == top.getRank()
                        && (under.getSuit() == start.getSuit() || top.getSuit() != start.getSuit())) {
                    continue;
                }
                // A run on a card of another suit is still listed when its target is of its own
                // suit.
                if (top != null && top.getSuit() == start.getSuit()) {
                    sameSuit.add(new CardMove(start, target));
                } else {
                    others.add(new CardMove(start, target));
                }
            }
        }
        // Same-suit moves come first, so hint 0 is the best one, both for the wand and for the
        // first hint shown.
        sameSuit.addAll(others);
        return sameSuit;
    }

    /** The magic wand's move: the best hint; using it marks the game as assisted. */
    public CardMove findAutoMove() {
        ArrayList<CardMove> hints = getHints();
        if (hints.isEmpty()) {
            return null;
        }
        // Set as soon as a move is returned, whether or not it is played.
        assisted = true;
        return hints.get(0);
    }

    /** The object that tells whether any move is left. */
    public GameRules getMoveFinder() {
        return this;
    }

    public boolean hasMoves() {
        // A stock with cards always counts as a move left, since a deal is possible.
        return !isStockEmpty() || !getHints().isEmpty();
    }

    /** Moves every finished king-to-ace run of one suit to a free finished pile. */
    public boolean collectRuns() {
        boolean collected = false;
        for (int i = 0; i < TABLEAU_COUNT; i++) {
            CardPile pile = AppGlobals.piles[i];
            Card start = runStart(pile);
            // The run must start with a king (rank 12) and reach the top of the pile with 13
            // cards, so it runs king to ace.
            if (start == null || start.getRank() != RUN_LENGTH - 1 || pile.size() - pile.indexOf(start) != RUN_LENGTH) {
                continue;
            }
            CardPile target = freeFinishedPile();
            // The run is copied first because removing cards shifts the indexes.
            ArrayList<Card> run = new ArrayList<>();
            for (int j = pile.indexOf(start); j < pile.size(); j++) {
                run.add(pile.get(j));
            }
            // The ace goes first, so the king ends up on top of the finished pile, and each card
            // animates to the index it just took.
            for (int j = run.size() - 1; j >= 0; j--) {
                pile.remove(run.get(j));
                target.add(run.get(j), true);
                AppGlobals.cardAnimator.moveCardToPile(run.get(j), target.size() - 1, target);
            }
            AppGlobals.score.addPoints(Scoreboard.RUN_POINTS);
            AppGlobals.soundEffects.play(SoundEffect.SHOW_AUTOCOMPLETE);
            // The uncovered card flips through turnFaceUp, which also scores it.
            if (pile.size() > 0 && !pile.getTopCard().isFaceUp()) {
                pile.getTopCard().turnFaceUp();
            }
            collected = true;
        }
        return collected;
    }

    private CardPile freeFinishedPile() {
        for (int i = TABLEAU_COUNT; i < STOCK_INDEX; i++) {
            if (AppGlobals.piles[i].size() == 0) {
                return AppGlobals.piles[i];
            }
        }
        // With no empty finished pile, the last one is used.
        return AppGlobals.piles[STOCK_INDEX - 1];
    }

    /** All eight runs are finished. */
    public boolean isComplete() {
        for (int i = TABLEAU_COUNT; i < STOCK_INDEX; i++) {
            // Each finished pile must hold a full run of 13.
            if (AppGlobals.piles[i].size() < RUN_LENGTH) {
                return false;
            }
        }
        return true;
    }

    /**
     * The rest plays out by itself: the stock is spent, every card is face up, and moves that only
     * join runs of one suit finish the game.
     */
    public boolean canAutoComplete() {
        // Never true while the stock holds cards or once the game is complete.
        if (!isStockEmpty() || isComplete()) {
            return false;
        }
        // Works on copies of {rank, suit} so the check moves no real card.
        ArrayList<ArrayList<int[]>> piles = new ArrayList<>();
        for (int i = 0; i < TABLEAU_COUNT; i++) {
            ArrayList<int[]> cards = new ArrayList<>();
            for (int j = 0; j < AppGlobals.piles[i].size(); j++) {
                Card card = AppGlobals.piles[i].get(j);
                if (!card.isFaceUp()) {
                    return false;
                }
                cards.add(new int[] {card.getRank(), card.getSuit()});
            }
            piles.add(cards);
        }
        while (true) {
            boolean empty = true;
            for (ArrayList<int[]> pile : piles) {
                int start = runStart(pile);
                // A full king-to-ace run is removed as collectRuns would remove it.
                if (pile.size() - start == RUN_LENGTH && pile.get(start)[0] == RUN_LENGTH - 1) {
                    pile.subList(start, pile.size()).clear();
                }
                empty &= pile.isEmpty();
            }
            if (empty) {
                return true;
            }
            // When no run can join another, the board can't finish by itself.
            if (!joinRun(piles)) {
                return false;
            }
        }
    }

    /** Index of the bottom card of the same-suit run on top of a pile of {rank, suit}. */
    private static int runStart(ArrayList<int[]> pile) {
        int start = pile.size() - 1;
        while (start > 0 && pile.get(start - 1)[1] == pile.get(start)[1] && pile.get(start - 1)[0] == pile.get(start)[0] + 1) {
            start--;
        }
        // An empty pile gives 0, so callers check the size before reading the card.
        return Math.max(start, 0);
    }

    /** Makes one move that joins a run onto a card of its suit one rank higher. */
    private static boolean joinRun(ArrayList<ArrayList<int[]>> piles) {
        for (ArrayList<int[]> from : piles) {
            if (from.isEmpty()) {
                continue;
            }
            int start = runStart(from);
            int[] bottom = from.get(start);
            for (ArrayList<int[]> to : piles) {
                // Only a card of the run's suit one rank higher takes it. Empty piles never do.
                if (to != from && !to.isEmpty() && to.get(to.size() - 1)[1] == bottom[1] && to.get(to.size() - 1)[0] == bottom[0] + 1) {
                    to.addAll(from.subList(start, from.size()));
                    from.subList(start, from.size()).clear();
                    return true;
                }
            }
        }
        return false;
    }

    /** The next auto-complete move: a run onto a card of its suit one rank higher. */
    public CardMove findJoinMove() {
        // Same-suit hints lead the list, so this is the first hint when any hint joins a suit.
        for (CardMove move : getHints()) {
            Card top = move.getPile().getTopCard();
            if (top != null && top.getSuit() == move.getCard().getSuit()) {
                return move;
            }
        }
        return null;
    }

    public int getSelectPenalty() {
        return PENALTY;
    }

    public int getUndoPenalty() {
        return PENALTY;
    }

    public boolean isAssisted() {
        return assisted;
    }

    /**
     * Places the piles for the table's size: the tableau in a row at the top, the finished piles
     * at the bottom on one side and the stock on the other; left-handed mode mirrors them.
     */
    public void layout(RelativeLayout table, boolean landscape, Context context) {
        this.table = table;
        this.landscape = landscape;
        int width = table.getWidth();
        int height = table.getHeight();
        // For example, width 1000 and height 1800 give column 100, card width min(90, 500) = 90,
        // card height 126 and margin 5.
        int column = width / TABLEAU_COUNT;
        Card.WIDTH = Math.max(1, Math.min(column * 9 / 10, height * 5 / 18));
        Card.HEIGHT = Card.WIDTH * 7 / 5;
        // At least 1 so a card as wide as its column still leaves a margin.
        int margin = Math.max(1, (column - Card.WIDTH) / 2);
        boolean mirrored = AppGlobals.settings.isLeftHandedMode();
        for (int i = 0; i < PILE_COUNT; i++) {
            float x;
            float y;
            if (i < TABLEAU_COUNT) {
                x = i * column + margin;
                y = margin;
            } else if (i < STOCK_INDEX) {
                // Each finished pile lies a quarter card to the right of the one before, so all
                // eight span 2.75 card widths.
                x = margin + (i - TABLEAU_COUNT) * Card.WIDTH / 4f;
                y = height - Card.HEIGHT - margin;
            } else {
                x = width - Card.WIDTH - margin;
                y = height - Card.HEIGHT - margin;
            }
            if (mirrored) {
                // Mirrored, the pile keeps its distance from the right edge instead of the left.
                x = width - Card.WIDTH - x;
            }
            AppGlobals.piles[i].layout(table);
            AppGlobals.piles[i].setPosition(x, y);
        }
        for (Card card : AppGlobals.cards) {
            ViewGroup.LayoutParams lp = card.view.getLayoutParams();
            lp.width = Card.WIDTH;
            lp.height = Card.HEIGHT;
            card.view.setLayoutParams(lp);
        }
    }

    /** Lays the piles out again in the table they had. */
    public void layout(View gameView) {
        // Does nothing before the first layout has set the table.
        if (table != null) {
            layout(table, landscape, gameView.getContext());
        }
    }

    /** Puts every card at its place on its pile. */
    public void layoutCards(RelativeLayout table) {
        for (CardPile pile : AppGlobals.piles) {
            pile.relayout();
        }
    }

    public boolean needsPileRelayout() {
        return true;
    }

    /** Mirrors the table at once when left-handed mode changes. */
    public void applyHandedMode() {
        if (table != null) {
            layout(table, landscape, table.getContext());
            layoutCards(table);
        }
    }

    /** Draws the board again after the undo history changed it. */
    public void update() {
        if (table != null) {
            layoutCards(table);
        }
    }

    /** A new deal starts: no help used yet, no undo history, suits for the colour number. */
    public void reset(GameActivity activity) {
        assisted = false;
        AppGlobals.undoManager.clearHistory();
        Card.loadAll();
        // The deal's statistics are those of the colour number it is dealt with.
        AppGlobals.settings.init(activity, AppGlobals.settings.getColorNumber());
        activity.setHintAndWandEnabled(true);
    }

    public void save() {
        AppContext.context.getSharedPreferences("saved_board", Context.MODE_PRIVATE).edit().putBoolean("assisted", assisted).apply();
    }

    public void load() {
        assisted = AppContext.context.getSharedPreferences("saved_board", Context.MODE_PRIVATE).getBoolean("assisted", false);
    }

    public void saveLayout() {
        AppContext.context.getSharedPreferences("saved_board", Context.MODE_PRIVATE).edit().putBoolean("landscape", landscape).apply();
    }

    /** Lays the table out again for the restored board. */
    public void loadLayout(GameActivity activity) {
        // The current orientation is kept when none was saved.
        landscape = AppContext.context.getSharedPreferences("saved_board", Context.MODE_PRIVATE).getBoolean("landscape", landscape);
        layout(activity.gameLayout, landscape, activity);
    }

    /** A game ends, won or given up: it counts as played for the colour number in use. */
    public void onGameEnded() {
        AppGlobals.settings.setPlayedCount(AppGlobals.settings.getPlayedCount() + 1);
    }

    public void endGame() {
        AppGlobals.autoPlay.stop();
    }

    /** Counts the win for the colour number in use, with its time, moves and score. */
    public void recordWin() {
        long time = AppGlobals.gameTimer.getElapsed();
        long moves = AppGlobals.score.getMoves();
        AppGlobals.settings.setWonCount(AppGlobals.settings.getWonCount() + 1);
        // A record of 0 or less means there is no win yet.
        if (AppGlobals.settings.getShortestWonTime() <= 0 || time < AppGlobals.settings.getShortestWonTime()) {
            AppGlobals.settings.setShortestWonTime(time);
        }
        // As with the time, 0 or less means no fewest-moves record yet.
        if (AppGlobals.settings.getFewestMoves() <= 0 || moves < AppGlobals.settings.getFewestMoves()) {
            AppGlobals.settings.setFewestMoves(moves);
        }
        AppGlobals.settings.setHighScore(Math.max(AppGlobals.settings.getHighScore(), AppGlobals.score.getScore()));
    }

    /** Clears the statistics of the colour number in use. */
    public void resetStatistics() {
        AppGlobals.settings.setPlayedCount(0);
        AppGlobals.settings.setWonCount(0);
        AppGlobals.settings.setShortestWonTime(0);
        AppGlobals.settings.setFewestMoves(0);
        AppGlobals.settings.setHighScore(0);
    }

    public void newGame() {
        AppGlobals.gameManager.startNewGame();
    }

    public void newWinnableGame() {
        newGame();
    }

    /** Deals the same order again. */
    public void replay() {
        AppGlobals.gameManager.restartGame();
    }

    /** Spider picks by touch only: no card waits on a cursor. */
    public boolean isPendingMove() {
        return false;
    }

    public CardPile getCursor() {
        return getStockPile();
    }
}
