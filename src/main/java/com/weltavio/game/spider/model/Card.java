package com.weltavio.game.spider.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.weltavio.game.spider.AppContext;
import com.weltavio.game.spider.AppGlobals;
import com.weltavio.game.spider.Keys;
import com.weltavio.game.spider.gameplay.Scoreboard;
import com.weltavio.game.spider.ui.view.CardView;
import com.weltavio.game.spider.ui.view.CardViewType;

/**
 * One of the 104 cards. Ranks run 0 (ace) to 12 (king); the suit is one of the first colour-number
 * suits, so a one-suit game holds eight of each rank in one suit.
 */
public class Card {
    /** Card size in pixels, set by the layout. */
    public static int WIDTH = 1;
    public static int HEIGHT = 1;
    /** Back id that stands for the player's own picture. */
    public static final int OWN_BACK = -1;
    private static final String PREFS = "saved_cards";
    private static Bitmap backBitmap;

    public CardView view;
    private final int id;
    private int rank;
    private int suit;
    private boolean faceUp;
    private CardPile pile;
    private long pendingScore;

    public Card(int id) {
        this.id = id;
        // The suit stays 0 until loadAll deals the suits.
        this.rank = id % 13;
        this.suit = 0;
    }

    public void init(Context context, View.OnTouchListener listener, CardViewType type, int id) {
        view = new CardView(context, listener, type, id);
        showBack();
    }

    /**
     * The id of this card, for a copy that shows the same face.
     */
    public int copy() {
        return id;
    }

    public int getId() {
        return id;
    }

    public int getRank() {
        return rank;
    }

    public int getSuit() {
        return suit;
    }

    public CardPile getPile() {
        return pile;
    }

    void setPile(CardPile pile) {
        this.pile = pile;
    }

    public boolean isFaceUp() {
        return faceUp;
    }

    /**
     * Turns the card up with a flip, and scores it.
     */
    public void turnFaceUp() {
        // Only a face-down card flips and scores, so a second call adds nothing.
        if (faceUp) {
            return;
        }
        faceUp = true;
        // The points just added stay readable until clearPendingScore().
        pendingScore = Scoreboard.CARD_POINTS;
        AppGlobals.score.addPoints(pendingScore);
        AppGlobals.cardAnimator.flyToMiddle(this, true);
    }

    public void turnFaceDown() {
        faceUp = false;
        showBack();
    }

    /**
     * Unlike turnFaceUp, this adds no points and shows no flip.
     */
    public void setFaceUp(boolean faceUp) {
        this.faceUp = faceUp;
        prepareForShow();
    }

    /**
     * A card can be picked up when it is face up on a tableau pile.
     */
    public boolean isMovable() {
        return faceUp && pile != null && pile.getIndex() <= AppGlobals.game.getLimit();
    }

    /**
     * This card, with the cards above it, may go onto the pile: a tableau pile whose top card is
     * one rank higher, or an empty tableau pile.
     */
    public boolean canDropOn(CardPile target) {
        // A card can't drop on its own pile or off the tableau.
        if (target == pile || target.getIndex() > AppGlobals.game.getLimit()) {
            return false;
        }
        Card top = target.getTopCard();
        // The suit doesn't matter. The target's top card must be face up and exactly one rank
        // higher.
        return top == null || (top.isFaceUp() && top.getRank() == rank + 1);
    }

    public float getX() {
        return view.getX();
    }

    public float getY() {
        return view.getY();
    }

    /** Puts the card at once where it is to stand. */
    public void setPosition(float x, float y) {
        // Cancels a running slide, which would otherwise carry the card away from this place.
        view.animate().cancel();
        view.setTarget(x, y);
        view.setX(x);
        view.setY(y);
    }

    public void setPosX(float x) {
        view.setX(x);
    }

    public void setPosY(float y) {
        view.setY(y);
    }

    /** Slides the card to a place. */
    public void moveTo(float x, float y) {
        view.setTarget(x, y);
        view.animate().cancel();
        view.animate().x(x).y(y).setDuration(250)
                .withStartAction(view::onAnimationBegin)
                .withEndAction(() -> view.onAnimationFinish(false));
    }

    /** Brings the card over the others while it is dragged. */
    public void lift() {
        view.bringToFront();
    }

    /** Slides the card back to its place on its pile. */
    public void putBack() {
        if (pile != null) {
            android.graphics.PointF p = pile.getCardPosition(pile.indexOf(this));
            moveTo(p.x, p.y);
        }
    }

    public void prepareMove() {
        view.animate().cancel();
        view.clearAnimation();
    }

    public void resetState() {
        faceUp = false;
        pendingScore = 0;
        resetTransform();
        view.setVisibility(View.VISIBLE);
        showBack();
    }

    public void resetTransform() {
        view.setScaleX(1f);
        view.setScaleY(1f);
        view.setRotation(0f);
        view.setAlpha(1f);
    }

    public void showFace() {
        view.setImageBitmap(AppGlobals.cardBitmaps.getCard(rank, suit));
    }

    public void showBack() {
        view.setImageBitmap(getBackBitmap());
    }

    public void prepareForShow() {
        if (faceUp) {
            showFace();
        } else {
            showBack();
        }
    }

    public long getPendingScore() {
        return pendingScore;
    }

    public void clearPendingScore() {
        pendingScore = 0;
    }

    private static Bitmap getBackBitmap() {
        // The back is loaded once and kept until reloadBackBitmaps clears it.
        if (backBitmap == null) {
            int backId = AppGlobals.settings.getCardBackId();
            if (backId == OWN_BACK) {
                backBitmap = BitmapFactory.decodeFile(Keys.cardBackPath);
            }
            // A missing or unreadable picture falls back to a built-in back. Math.max turns
            // OWN_BACK (-1) into 0.
            if (backBitmap == null) {
                backBitmap = AppGlobals.cardBitmaps.getBackBitmap(Math.max(backId, 0), 0);
            }
        }
        return backBitmap;
    }

    private static SharedPreferences prefs() {
        return AppContext.context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Deals the suits for the colour number that is set: 1, 2 or 4 suits. */
    public static void loadAll() {
        // Integer.parseInt throws NumberFormatException when the colour number is not a number.
        int colors = Integer.parseInt(AppGlobals.settings.getColorNumber());
        for (Card card : AppGlobals.cards) {
            // The 104 ids form 8 blocks of 13. With 2 colours the blocks alternate suits 0 and 1,
            // and with 4 they cycle through 0-3. Id 40 is in block 3, so it gets suit 1 with 2
            // colours and suit 3 with 4.
            card.suit = (card.id / 13) % colors;
            card.prepareForShow();
        }
    }

    public static void clearAll() {
        for (Card card : AppGlobals.cards) {
            card.pile = null;
            card.faceUp = false;
        }
    }

    public static void saveAll() {
        SharedPreferences.Editor editor = prefs().edit();
        for (Card card : AppGlobals.cards) {
            editor.putBoolean("up" + card.id, card.faceUp);
            editor.putInt("suit" + card.id, card.suit);
        }
        editor.apply();
    }

    public static void restoreAll() {
        SharedPreferences prefs = prefs();
        for (Card card : AppGlobals.cards) {
            // A card with nothing saved comes back face down and keeps its current suit.
            card.faceUp = prefs.getBoolean("up" + card.id, false);
            card.suit = prefs.getInt("suit" + card.id, card.suit);
            card.prepareForShow();
        }
    }

    /** The deck style changed: every face is drawn again. */
    public static void onThemeChanged() {
        for (Card card : AppGlobals.cards) {
            card.prepareForShow();
        }
    }

    /** The player's own picture was saved: it becomes the back. */
    public static void refreshBack() {
        AppGlobals.settings.setCardBackId(OWN_BACK);
        reloadBackBitmaps();
    }

    public static void reloadBackBitmaps() {
        // With the cache cleared, the next showBack loads the back again.
        backBitmap = null;
        for (Card card : AppGlobals.cards) {
            card.prepareForShow();
        }
    }
}
