package com.weltavio.game.spider.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.View;

import com.weltavio.game.spider.AppContext;
import com.weltavio.game.spider.AppGlobals;
import com.weltavio.game.spider.ui.view.CardView;
import com.brookmountainview.spider.solitaire.card.games.R;

import java.util.ArrayList;

/**
 * A place on the table that holds cards: a tableau pile, a finished pile or the stock. Its view is
 * the placeholder drawn under its cards.
 */
public class CardPile {
    /** Vertical distance between face-up cards of a fanned pile; set by the layout. */
    public static int cardSpacing = 1;
    public static Bitmap stackBitmap;
    private static final String PREFS = "saved_piles";

    public CardView view;
    private final int index;
    private final ArrayList<Card> cards = new ArrayList<>();
    private PileState state = PileState.NONE;
    private float x;
    private float y;
    private float spacing;
    private float downSpacing;
    /** Puts the cards that are not moving at their places; moving cards land there by themselves. */
    private final Runnable placeResting = () -> {
        for (int i = 0; i < cards.size(); i++) {
            // Moving cards are skipped, since they land on their own places.
            if (!cards.get(i).view.isMoving()) {
                PointF p = getCardPosition(i);
                cards.get(i).setPosition(p.x, p.y);
            }
        }
    };

    public CardPile(int index) {
        this.index = index;
    }

    public static void loadBitmaps() {
        stackBitmap = BitmapFactory.decodeResource(AppContext.context.getResources(), R.drawable.pile_placeholder);
    }

    public int getIndex() {
        return index;
    }

    public int size() {
        return cards.size();
    }

    public Card get(int i) {
        return cards.get(i);
    }

    public int indexOf(Card card) {
        return cards.indexOf(card);
    }

    public Card getTopCard() {
        return cards.isEmpty() ? null : cards.get(cards.size() - 1);
    }

    /** True when the pile holds no card. */
    public boolean isEmpty() {
        return cards.isEmpty();
    }

    /**
     * Adds a card on top. With moved false the card is placed at once; otherwise the caller moves
     * it there.
     */
    public void add(Card card, boolean moved) {
        cards.add(card);
        card.setPile(this);
        if (!moved) {
            PointF p = getCardPosition(cards.size() - 1);
            card.setPosition(p.x, p.y);
        }
        refit();
    }

    public void remove(Card card) {
        cards.remove(card);
        card.setPile(null);
        refit();
    }

    /**
     * Fits the fan again as the pile changes. When its spacing changes, the cards at rest go to
     * their new places once the move in hand has set its cards going.
     */
    private void refit() {
        float before = spacing;
        recalculate();
        if (spacing != before) {
            // Removing first means several changes within one move post only one pass.
            view.removeCallbacks(placeResting);
            view.post(placeResting);
        }
    }

    public void clear() {
        for (Card card : cards) {
            card.setPile(null);
        }
        cards.clear();
    }

    public void setState(PileState state) {
        this.state = state;
    }

    public void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
        view.setX(x);
        view.setY(y);
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    /**
     * Sets the fan spacing so the pile fits above the bottom row, where the stock and the finished
     * piles lie: face-down cards take half the room of face-up ones.
     */
    public void recalculate() {
        spacing = cardSpacing;
        downSpacing = cardSpacing / 2f;
        View parent = (View) view.getParent();
        // Only fanned piles of two or more cards are squeezed. Every other pile keeps cardSpacing.
        if (parent == null || state != PileState.DOWN || cards.size() < 2) {
            return;
        }
        // For example, a stock at y 1600, a pile at y 10 and card height 126 give room 1464.
        float room = AppGlobals.game.getStockPile().getY() - y - Card.HEIGHT;
        float need = 0;
        // The top card needs no gap, so only the gaps under the other cards count.
        for (int i = 0; i < cards.size() - 1; i++) {
            need += cards.get(i).isFaceUp() ? spacing : downSpacing;
        }
        // Both spacings shrink by room / need. A need of 1830 against a room of 1464 scales them
        // by 0.8. With no room at all, the spacing stays as it is.
        if (need > room && room > 0) {
            spacing *= room / need;
            downSpacing *= room / need;
        }
    }

    public PointF getCardPosition(int position) {
        if (state != PileState.DOWN) {
            // An unfanned pile puts every card on its own point.
            return new PointF(x, y);
        }
        float offset = 0;
        for (int i = 0; i < position && i < cards.size(); i++) {
            offset += cards.get(i).isFaceUp() ? spacing : downSpacing;
        }
        // Places past the top card each add a face-up gap.
        if (position > cards.size()) {
            offset += (position - cards.size()) * spacing;
        }
        return new PointF(x, y + offset);
    }

    /** The area that a dropped card must overlap to land here. */
    public RectF getBounds() {
        // The bounds run from the pile's top to the bottom of its top card. An empty pile is one
        // card tall.
        float bottom = getCardPosition(Math.max(cards.size() - 1, 0)).y + Card.HEIGHT;
        return new RectF(x, y, x + Card.WIDTH, bottom);
    }

    /** Sizes the placeholder to a card; called when the table's size changes. */
    public void layout(View table) {
        view.setLayoutParams(new android.widget.RelativeLayout.LayoutParams(Card.WIDTH, Card.HEIGHT));
    }

    /** Puts every card of the pile at its place again, in order. */
    public void relayout() {
        recalculate();
        for (int i = 0; i < cards.size(); i++) {
            PointF p = getCardPosition(i);
            Card card = cards.get(i);
            card.setPosition(p.x, p.y);
            card.view.bringToFront();
        }
    }

    private static SharedPreferences prefs() {
        return AppContext.context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public void save() {
        StringBuilder ids = new StringBuilder();
        for (Card card : cards) {
            // Every id ends with a comma, as in "3,17,". load skips the empty piece after the last
            // one.
            ids.append(card.getId()).append(',');
        }
        prefs().edit().putString("pile" + index, ids.toString()).apply();
    }

    public void load() {
        // The pile is cleared first, so loading replaces its cards rather than adding to them.
        clear();
        for (String id : prefs().getString("pile" + index, "").split(",")) {
            if (!id.isEmpty()) {
                // Cards are added with moved true, so none is placed here. Integer.parseInt throws
                // on a piece that isn't a number.
                add(AppGlobals.cards[Integer.parseInt(id)], true);
            }
        }
    }
}
