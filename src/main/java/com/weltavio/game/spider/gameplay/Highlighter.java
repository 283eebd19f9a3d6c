/*
 * Sizes the highlight frame to one card, puts it over the held card and raises it above the other
 * views; move keeps it on the card while dragged, and end hides it.
 */
package com.weltavio.game.spider.gameplay;

import android.view.View;
import android.view.ViewGroup;

import com.weltavio.game.spider.GameActivity;
import com.weltavio.game.spider.model.Card;

/**
 * Frames the picked-up card with the activity's card_highlight view while it is held.
 */
public class Highlighter {

    public void start(GameActivity activity, Card card) {
        View frame = activity.cardHighlight;
        // Card.WIDTH and Card.HEIGHT change whenever the table is laid out, so the frame is sized
        // again on each start.
        ViewGroup.LayoutParams lp = frame.getLayoutParams();
        lp.width = Card.WIDTH;
        lp.height = Card.HEIGHT;
        frame.setLayoutParams(lp);
        move(activity, card);
        frame.setVisibility(View.VISIBLE);
        frame.bringToFront();
    }

    public void move(GameActivity activity, Card card) {
        activity.cardHighlight.setX(card.getX());
        activity.cardHighlight.setY(card.getY());
    }

    public void end(GameActivity activity) {
        activity.cardHighlight.setVisibility(View.GONE);
    }
}
