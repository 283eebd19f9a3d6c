/*
 * Plays single moves through GameActivity and checks the piles, score and move texts, the undo
 * button and the sounds after each one. The class also holds the helpers that PlayRulesTest
 * imports. sounds reads SoundEffects' pool by reflection, card indexes AppGlobals.cards, and
 * clearTable and put rebuild piles directly. touch and dragOnto send touches in table coordinates,
 * and assertAt compares a card with its pile's computed position. A typical test starts a game,
 * clears it, puts cards, calls layoutCards, clears the recorded sounds, acts, idles the looper and
 * asserts.
 */
package com.weltavio.game.spider;

import static com.weltavio.game.spider.GameTestSupport.idle;
import static com.weltavio.game.spider.GameTestSupport.pile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.media.SoundPool;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.brookmountainview.spider.solitaire.card.games.R;
import com.weltavio.game.spider.logic.GameRules;
import com.weltavio.game.spider.model.Card;
import com.weltavio.game.spider.model.CardMove;
import com.weltavio.game.spider.model.CardPile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSoundPool;

import java.lang.reflect.Field;

/**
 * The player's moves, played through GameActivity's touches and buttons: drag, tap, deal from the
 * stock, a finished run, undo and hint, each with its sound.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public class PlayTest {

    /** The sound pool of the game's SoundEffects, as Robolectric records what it played. */
    static ShadowSoundPool sounds() throws Exception {
        // The field is looked up by the name soundPool on SoundEffects' runtime class, so every
        // sound check depends on that name.
        Field pool = AppGlobals.soundEffects.getClass().getDeclaredField("soundPool");
        pool.setAccessible(true);
        return shadowOf((SoundPool) pool.get(AppGlobals.soundEffects));
    }

    /** One of the eight cards of a rank (0 ace .. 12 king); its suit is copy modulo the colour number. */
    static Card card(int rank, int copy) {
        // Cards are stored thirteen per copy, so card(9, 0) is index 9 and card(0, 3) is index 39.
        // copy must lie between 0 and 7.
        return AppGlobals.cards[copy * 13 + rank];
    }

    /** Empties the tableau and finished piles into the stock. */
    static void clearTable() {
        // All piles below STOCK_INDEX are emptied, both tableau and finished. Cards come off the
        // top one at a time and are turned face down once they are in the stock.
        for (int i = 0; i < GameRules.STOCK_INDEX; i++) {
            while (pile(i).size() > 0) {
                Card c = pile(i).getTopCard();
                pile(i).remove(c);
                pile(GameRules.STOCK_INDEX).add(c, false);
                c.setFaceUp(false);
            }
        }
    }

    static Card put(int pileIndex, Card c, boolean faceUp) {
        // The card leaves its old pile first, so it never sits in two piles. Callers lay the cards
        // out afterwards with layoutCards before any touch.
        if (c.getPile() != null) {
            c.getPile().remove(c);
        }
        pile(pileIndex).add(c, false);
        c.setFaceUp(faceUp);
        return c;
    }

    /** Sends one touch event to a view, at a point given in table coordinates. */
    static void touch(GameActivity activity, View view, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        // onTouch expects view-local coordinates, so the view's position is taken off the table
        // point.
        activity.onTouch(view, MotionEvent.obtain(t, t, action, x - view.getX(), y - view.getY(), 0));
    }

    /** Drags a card by its top edge until it lies on the target pile's top card (or place). */
    static void dragOnto(GameActivity activity, Card card, CardPile target) {
        // The target is the top card's position, or position 0 on an empty pile, where max keeps
        // the index from going to -1. The card is held 5 pixels below its top edge and released 5
        // below the target's top. This lines its top up with the target card's top.
        PointF to = target.getCardPosition(Math.max(target.size() - 1, 0));
        touch(activity, card.view, MotionEvent.ACTION_DOWN, card.getX() + Card.WIDTH / 2f, card.getY() + 5);
        touch(activity, card.view, MotionEvent.ACTION_MOVE, to.x + Card.WIDTH / 2f, to.y + 5);
        touch(activity, card.view, MotionEvent.ACTION_UP, to.x + Card.WIDTH / 2f, to.y + 5);
        idle(1000);
    }

    static Bitmap bitmap(Card card) {
        return ((BitmapDrawable) card.view.getDrawable()).getBitmap();
    }

    static void assertAt(Card card, CardPile pile, int position) {
        // The 0.5 tolerance allows for float rounding.
        PointF p = pile.getCardPosition(position);
        assertEquals(p.x, card.getX(), 0.5f);
        assertEquals(p.y, card.getY(), 0.5f);
    }

    @Test
    public void dragMovesRunAndTurnsUpExposedCard() throws Exception {
        // The nine and eight of suit 0 move as a run onto pile 1's ten, at positions 1 and 2. The
        // four turns up with a bitmap that differs from the stock's face-down card, and its scale
        // is back to 1 once the flip ends. The score is 505, the starting 500 plus 5.
        GameActivity activity = GameTestSupport.startGame();
        clearTable();
        Card four = put(0, card(4, 0), false);
        Card nine = put(0, card(9, 0), true);
        Card eight = put(0, card(8, 0), true);
        put(1, card(10, 0), true);
        put(2, card(3, 0), true);
        AppGlobals.game.layoutCards(activity.gameLayout);
        sounds().clearPlayed();

        dragOnto(activity, nine, pile(1));

        assertSame(pile(1), nine.getPile());
        assertSame(pile(1), eight.getPile());
        assertEquals(3, pile(1).size());
        assertAt(nine, pile(1), 1);
        assertAt(eight, pile(1), 2);
        assertEquals(1, pile(0).size());
        assertTrue(four.isFaceUp());
        assertNotSame(bitmap(pile(GameRules.STOCK_INDEX).getTopCard()), bitmap(four));
        assertEquals(1f, four.view.getScaleX(), 0f);
        assertEquals("505", activity.scoreText.getText().toString());
        assertEquals("1", activity.stepText.getText().toString());
        assertTrue(sounds().wasResourcePlayed(R.raw.flip));
        assertTrue(activity.findViewById(R.id.mainButtonUndo).isEnabled());
        assertEquals(View.GONE, activity.cardHighlight.getVisibility());
    }

    /** The code gives the snap-back no sound of its own: no error sound, nothing counted. */
    @Test
    public void illegalDropSnapsBack() throws Exception {
        GameActivity activity = GameTestSupport.startGame();
        clearTable();
        Card nine = put(0, card(9, 0), true);
        Card eight = put(0, card(8, 0), true);
        put(1, card(3, 0), true);
        AppGlobals.game.layoutCards(activity.gameLayout);
        sounds().clearPlayed();

        PointF to = pile(1).getCardPosition(0);
        touch(activity, nine.view, MotionEvent.ACTION_DOWN, nine.getX() + Card.WIDTH / 2f, nine.getY() + 5);
        touch(activity, nine.view, MotionEvent.ACTION_MOVE, to.x + Card.WIDTH / 2f, to.y + 5);
        // In mid-drag the nine already follows the finger to pile 1's x, and the drop highlight
        // shows over the three.
        assertEquals(to.x, nine.getX(), 0.5f);
        assertEquals(View.VISIBLE, activity.cardHighlight.getVisibility());
        touch(activity, nine.view, MotionEvent.ACTION_UP, to.x + Card.WIDTH / 2f, to.y + 5);
        idle(1000);

        // On release over the three the nine and eight return to their old positions. Score, move
        // count and undo state are all unchanged.
        assertSame(pile(0), nine.getPile());
        assertSame(pile(0), eight.getPile());
        assertAt(nine, pile(0), 0);
        assertAt(eight, pile(0), 1);
        assertEquals(1, pile(1).size());
        assertEquals("0", activity.stepText.getText().toString());
        assertEquals("500", activity.scoreText.getText().toString());
        assertFalse(sounds().wasResourcePlayed(R.raw.error));
        assertFalse(sounds().wasResourcePlayed(R.raw.flip));
        assertFalse(activity.findViewById(R.id.mainButtonUndo).isEnabled());
    }

    /**
     * Tap mode (on by default, with no switch in the settings): a press and release without a drag
     * moves the card where it fits; where nothing fits, the error sound plays and the card shakes.
     */
    @Test
    public void tapMovesCardWhereItFitsElseShakesWithErrorSound() throws Exception {
        GameActivity activity = GameTestSupport.startGame();
        clearTable();
        Card five = put(0, card(5, 0), false);
        Card seven = put(0, card(7, 0), true);
        Card three = put(1, card(3, 0), true);
        put(2, card(8, 0), true);
        AppGlobals.game.layoutCards(activity.gameLayout);
        sounds().clearPlayed();

        // A press and release with no move in between counts as a tap. The seven goes onto the
        // eight and turns up the five.
        GameTestSupport.tap(activity, seven);
        idle(1000);

        assertSame(pile(2), seven.getPile());
        assertAt(seven, pile(2), 1);
        assertTrue(five.isFaceUp());
        assertEquals("1", activity.stepText.getText().toString());
        assertEquals("505", activity.scoreText.getText().toString());
        assertTrue(sounds().wasResourcePlayed(R.raw.flip));
        assertFalse(sounds().wasResourcePlayed(R.raw.error));

        // The three sits at the bottom of its pile and no four is up: it fits nowhere.
        float x = three.getX();
        GameTestSupport.tap(activity, three);
        assertTrue(sounds().wasResourcePlayed(R.raw.error));
        assertTrue(AppGlobals.gameManager.isBusy());
        for (int i = 0; i < 10 && three.getX() == x; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertNotEquals(x, three.getX(), 0.5f);
        // Once the looper idles, the shake ends and busy clears. The three is back at position 0,
        // and the failed tap added no move.
        idle(1000);
        assertFalse(AppGlobals.gameManager.isBusy());
        assertSame(pile(1), three.getPile());
        assertAt(three, pile(1), 0);
        assertEquals("1", activity.stepText.getText().toString());
    }

    @Test
    public void pressOnStockDealsOneCardToEachPile() throws Exception {
        // The opening deal already played the deck sound, so it is cleared before the tap to show
        // that the deal plays its own.
        GameActivity activity = GameTestSupport.startGame();
        int[] sizes = new int[GameRules.TABLEAU_COUNT];
        for (int i = 0; i < sizes.length; i++) {
            sizes[i] = pile(i).size();
        }
        Card next = pile(GameRules.STOCK_INDEX).getTopCard();
        assertEquals("5", activity.dealsLeftText.getText().toString());
        assertTrue(sounds().wasResourcePlayed(R.raw.deck));
        sounds().clearPlayed();

        // Tapping the stock's top card deals one face-up card to each pile. The stock goes from 50
        // to 40 cards, the deals left from 5 to 4, and the expected score is 550.
        GameTestSupport.tap(activity, next);
        idle(2000);

        assertTrue(sounds().wasResourcePlayed(R.raw.deck));
        assertEquals("1", activity.stepText.getText().toString());

        for (int i = 0; i < sizes.length; i++) {
            assertEquals(sizes[i] + 1, pile(i).size());
            assertTrue(pile(i).getTopCard().isFaceUp());
            assertAt(pile(i).getTopCard(), pile(i), sizes[i]);
        }
        // The stock's former top card is the one that lands on pile 0.
        assertSame(pile(0), next.getPile());
        assertEquals(40, pile(GameRules.STOCK_INDEX).size());
        assertEquals("4", activity.dealsLeftText.getText().toString());
        assertEquals("550", activity.scoreText.getText().toString());
        assertTrue(activity.findViewById(R.id.mainButtonUndo).isEnabled());
    }

    @Test
    public void completedRunLeavesForFinishedPile() throws Exception {
        GameActivity activity = GameTestSupport.startGame();
        // Pile 0 holds a king-to-two run of suit 0 over a face-down card. Dropping the ace
        // completes thirteen cards, which move to the first finished pile, index TABLEAU_COUNT,
        // with the ace last at position 12.
        clearTable();
        Card under = put(0, card(5, 1), false);
        for (int rank = 12; rank >= 1; rank--) {
            put(0, card(rank, 0), true);
        }
        Card ace = put(1, card(0, 0), true);
        AppGlobals.game.layoutCards(activity.gameLayout);
        sounds().clearPlayed();

        dragOnto(activity, ace, pile(0));
        idle(1000);

        assertEquals(13, pile(GameRules.TABLEAU_COUNT).size());
        assertSame(pile(GameRules.TABLEAU_COUNT), ace.getPile());
        assertAt(ace, pile(GameRules.TABLEAU_COUNT), 12);
        assertEquals(1, pile(0).size());
        assertTrue(under.isFaceUp());
        assertEquals(0, pile(1).size());
        // 605 is 500, plus 5 for the turned-up card, plus 100 for the finished run. After the
        // undo, 495 is the starting 500 less 5.
        assertEquals("605", activity.scoreText.getText().toString());
        assertEquals("1", activity.stepText.getText().toString());
        assertTrue(sounds().wasResourcePlayed(R.raw.complete));

        // Undo puts the run back on the tableau and takes its points off with the card's.
        activity.findViewById(R.id.mainButtonUndo).performClick();
        idle(1000);
        assertEquals(13, pile(0).size());
        assertEquals("495", activity.scoreText.getText().toString());
    }

    @Test
    public void undoPutsBoardBackAndTakesOffThePenaltyAndWhatTheMoveScored() throws Exception {
        GameActivity activity = GameTestSupport.startGame();
        // The stock's top card is recorded so its return to the stock can be followed after the
        // undo.
        Card dealt = pile(GameRules.STOCK_INDEX).getTopCard();
        int size = pile(0).size();
        GameTestSupport.tap(activity, dealt);
        idle(2000);
        assertSame(pile(0), dealt.getPile());
        assertEquals("550", activity.scoreText.getText().toString());
        sounds().clearPlayed();

        activity.findViewById(R.id.mainButtonUndo).performClick();
        idle(1000);

        // The undone card goes back to the stock face down, at position 49, its top.
        assertSame(pile(GameRules.STOCK_INDEX), dealt.getPile());
        assertEquals(50, pile(GameRules.STOCK_INDEX).size());
        assertEquals(size, pile(0).size());
        assertFalse(dealt.isFaceUp());
        assertAt(dealt, pile(GameRules.STOCK_INDEX), 49);
        // The 500 before the deal, less the undo penalty.
        assertEquals("495", activity.scoreText.getText().toString());
        // The deal and the undo count as two moves. With the history now empty, the undo button is
        // disabled.
        assertEquals("2", activity.stepText.getText().toString());
        assertTrue(sounds().wasResourcePlayed(R.raw.flip));
        assertFalse(activity.findViewById(R.id.mainButtonUndo).isEnabled());
    }

    @Test
    public void hintShowsLegalMoveThenPutsItBack() throws Exception {
        GameActivity activity = GameTestSupport.startGame();
        clearTable();
        put(0, card(4, 0), false);
        // The nine can go only onto pile 1's ten, which sits above a face-down two, so pile 1
        // holds two cards.
        Card nine = put(0, card(9, 0), true);
        put(1, card(2, 0), false);
        put(1, card(10, 0), true);
        put(2, card(3, 0), true);
        AppGlobals.game.layoutCards(activity.gameLayout);
        sounds().clearPlayed();

        activity.findViewById(R.id.mainButtonHint).performClick();
        // After 400 ms the nine is shown at position 2 over pile 1, and the hint has already cost
        // 5 points.
        idle(400);

        CardMove shown = AppGlobals.hints.getShownMove();
        assertSame(nine, shown.getCard());
        assertSame(pile(1), shown.getPile());
        assertTrue(nine.canDropOn(shown.getPile()));
        assertAt(nine, pile(1), 2);
        assertTrue(sounds().wasResourcePlayed(R.raw.hint));
        assertEquals("495", activity.scoreText.getText().toString());

        // After another 1500 ms the nine is back at position 1 on pile 0 and pile 1 still holds
        // two cards. No move was counted, so a hint only shows a move and does not make it.
        idle(1500);
        assertSame(pile(0), nine.getPile());
        assertAt(nine, pile(0), 1);
        assertEquals(2, pile(1).size());
        assertEquals("0", activity.stepText.getText().toString());
    }
}
