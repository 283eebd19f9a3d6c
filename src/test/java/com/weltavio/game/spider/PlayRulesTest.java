/*
 * Tests GameRules' pick and drop rules, where a tap sends a card, the stock's deals, the undo cap
 * and free undo, a hint with no move, and the sound switch, all through a GameActivity started by
 * GameTestSupport. Most tests call clearTable to move every card into the stock and put to place
 * chosen cards. They then call layoutCards so that each card view sits where the touch helpers
 * will aim. Touches go either straight to activity.onTouch in view-local coordinates, or through
 * press to the window's decor view, so the view on top receives them. After each gesture the main
 * looper is idled so that animations and posted work finish before the asserts run.
 */
package com.weltavio.game.spider;

import static com.weltavio.game.spider.GameTestSupport.idle;
import static com.weltavio.game.spider.GameTestSupport.pile;
import static com.weltavio.game.spider.PlayTest.card;
import static com.weltavio.game.spider.PlayTest.clearTable;
import static com.weltavio.game.spider.PlayTest.dragOnto;
import static com.weltavio.game.spider.PlayTest.put;
import static com.weltavio.game.spider.PlayTest.sounds;
import static com.weltavio.game.spider.PlayTest.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;

import com.brookmountainview.spider.solitaire.card.games.R;
import com.weltavio.game.spider.logic.GameRules;
import com.weltavio.game.spider.model.Card;
import com.weltavio.game.spider.model.CardPile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The rules and branches the player's moves rest on: what may be picked and where it may go,
 * where a tap sends a card, the stock's deals, presses on the bottom row, the undo history's cap
 * and free undo, a hint with no move, and the sound switch.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public class PlayRulesTest {

    /**
     * The colour number is set before the game starts. The card helper's copy index then gives
     * four different suits for copies 0 to 3.
     */
    private static GameActivity startFourSuitGame() {
        AppGlobals.settings.setColorNumber("4");
        GameActivity activity = GameTestSupport.startGame();
        clearTable();
        return activity;
    }

    @Test
    public void onlySameSuitRunsArePickedAndGoOntoOneRankHigherOrEmpty() {
        // Pile 0 holds a hidden ten under a nine and an eight of suit 0. Pile 1 holds a seven and
        // a six of different suits. Pile 4 holds a six and a four with a rank gap between them. A
        // card is pickable only when it is face up and the cards above it form a one-suit
        // descending run. So the nine, the eight and the lone six pass, while the hidden ten, the
        // seven, the gapped six and the stock's top card fail.
        GameActivity activity = startFourSuitGame();
        GameRules game = AppGlobals.game;
        Card hidden = put(0, card(10, 0), false);
        Card nine = put(0, card(9, 0), true);
        Card eight = put(0, card(8, 0), true);
        Card sevenOtherSuit = put(1, card(7, 1), true);
        Card six = put(1, card(6, 2), true);
        Card tenOtherSuit = put(2, card(10, 1), true);
        put(3, card(9, 1), true);
        Card sixWithGap = put(4, card(6, 0), true);
        put(4, card(4, 0), true);
        // The face-down ten on pile 5 shows that a hidden card of the right rank still refuses a
        // drop.
        put(5, card(10, 2), false);
        game.layoutCards(activity.gameLayout);

        assertTrue(game.canPick(nine));
        assertTrue(game.canPick(eight));
        assertFalse(game.canPick(hidden));
        assertFalse(game.canPick(sevenOtherSuit));
        assertTrue(game.canPick(six));
        assertFalse(game.canPick(sixWithGap));
        assertFalse(game.canPick(pile(GameRules.STOCK_INDEX).getTopCard()));
        assertFalse(game.canSplit());
        assertEquals(GameRules.TABLEAU_COUNT - 1, game.getLimit());

        // Pile 2's ten is one rank higher than the nine, so it accepts the nine even though its
        // suit differs. Pile 3's nine, pile 5's hidden ten and the nine's own pile refuse it.
        // Empty pile 6 accepts it. The pile at index TABLEAU_COUNT, the first one past the
        // tableau, refuses it, and so does the stock.
        assertTrue(nine.canDropOn(pile(2)));
        assertFalse(nine.canDropOn(pile(3)));
        assertFalse(nine.canDropOn(pile(5)));
        assertFalse(nine.canDropOn(pile(0)));
        assertTrue(nine.canDropOn(pile(6)));
        assertFalse(nine.canDropOn(pile(GameRules.TABLEAU_COUNT)));
        assertFalse(nine.canDropOn(pile(GameRules.STOCK_INDEX)));

        // A run broken by suit does not lift: the drag leaves it where it is.
        dragOnto(activity, sevenOtherSuit, pile(6));
        // The move counter stays at 0, so a refused pick is not counted as a move.
        assertSame(pile(1), sevenOtherSuit.getPile());
        assertEquals(0, pile(6).size());
        assertEquals(0, AppGlobals.score.getMoves());
        // A run of one suit goes onto a card one higher of another suit.
        dragOnto(activity, nine, pile(2));
        // The whole run goes onto the ten, which stays at index 0 of pile 2. Moving the run
        // exposes pile 0's ten, which is turned up, and the counter reaches 1.
        assertSame(pile(2), nine.getPile());
        assertSame(pile(2), eight.getPile());
        assertSame(tenOtherSuit, pile(2).get(0));
        assertTrue(hidden.isFaceUp());
        assertEquals(1, AppGlobals.score.getMoves());
    }

    @Test
    public void tapSendsCardToSameSuitFirstThenAnySuitThenEmptyPile() {
        // The bottom seven is of suit 2. Pile 1 has an eight of suit 1 and pile 2 an eight of suit
        // 0, so neither matches its suit and findMove settles on pile 1's eight of another suit.
        // The ace has no two to go on, and kings fill piles 5 to 8, so it goes to pile 9, the only
        // empty pile.
        GameActivity activity = startFourSuitGame();
        Card three = put(0, card(3, 0), false);
        Card seven = put(0, card(7, 0), true);
        put(1, card(8, 1), true);
        put(2, card(8, 0), true);
        Card bottomSeven = put(3, card(7, 2), true);
        put(4, card(5, 1), false);
        Card ace = put(4, card(0, 3), true);
        for (int i = 5; i < GameRules.TABLEAU_COUNT - 1; i++) {
            put(i, card(12, i % 4), true);
        }
        AppGlobals.game.layoutCards(activity.gameLayout);

        assertSame(pile(1), AppGlobals.game.findMove(bottomSeven).getPile());
        assertSame(pile(9), AppGlobals.game.findMove(ace).getPile());
        // A king at the bottom of its pile is not sent to the empty pile.
        assertNull(AppGlobals.game.findMove(pile(5).getTopCard()));

        // The seven of suit 0 prefers pile 2's same-suit eight over pile 1's eight, and the move
        // turns up the three left beneath it.
        GameTestSupport.tap(activity, seven);
        idle(1000);
        assertSame(pile(2), seven.getPile());
        assertTrue(three.isFaceUp());
    }

    @Test
    public void stockDealsFiveTimesThenPressesDoNothing() {
        // The default colour setting is used here, since only the deal count matters.
        GameActivity activity = GameTestSupport.startGame();
        float stockX = pile(GameRules.STOCK_INDEX).getX() + Card.WIDTH / 2f;
        float stockY = pile(GameRules.STOCK_INDEX).getY() + Card.HEIGHT / 2f;
        // isOnStock takes table coordinates: it is true at the stock's centre and false just
        // inside pile 0's corner.
        assertTrue(AppGlobals.game.isOnStock(stockX, stockY));
        assertFalse(AppGlobals.game.isOnStock(pile(0).getX() + 1, pile(0).getY() + 1));

        // Five taps take the deals left from 4 down to 0. The counter text is checked only while
        // deals remain, because at zero the view is hidden, as the GONE check after the loop
        // shows.
        for (int deals = 4; deals >= 0; deals--) {
            GameTestSupport.tap(activity, pile(GameRules.STOCK_INDEX).getTopCard());
            idle(2000);
            assertEquals(deals, AppGlobals.game.getDealsLeft());
            if (deals > 0) {
                assertEquals(String.valueOf(deals), activity.dealsLeftText.getText().toString());
            }
        }
        assertTrue(AppGlobals.game.isStockEmpty());
        assertEquals(View.GONE, activity.dealsLeftText.getVisibility());
        // Pile 0's size and the move text are kept so the next press can be shown to deal nothing
        // and add no move.
        int cards = pile(0).size();
        String moves = activity.stepText.getText().toString();

        // No card is left to tap, so the press goes to the stock pile's own view at its centre.
        View stock = pile(GameRules.STOCK_INDEX).view;
        touch(activity, stock, MotionEvent.ACTION_DOWN, stockX, stockY);
        touch(activity, stock, MotionEvent.ACTION_UP, stockX, stockY);
        idle(1000);
        assertEquals(cards, pile(0).size());
        assertEquals(moves, activity.stepText.getText().toString());
    }

    @Test
    public void undoHistoryIsCappedAndFreeUndoCostsNothing() {
        // The preferences are written before the activity starts, so the new game reads a history
        // cap of 1 with free undo on.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("pref_key_max_undo", 1).putBoolean("pref_key_free_undo", true).commit();
        GameActivity activity = GameTestSupport.startGame();
        clearTable();
        Card nine = put(0, card(9, 0), true);
        put(1, card(10, 0), true);
        Card five = put(3, card(5, 0), false);
        Card eight = put(3, card(8, 0), true);
        AppGlobals.game.layoutCards(activity.gameLayout);
        dragOnto(activity, nine, pile(1));
        dragOnto(activity, eight, pile(1));
        // Only the second drag turns a card up, the five, so the score is 505: the starting 500
        // plus 5.
        assertEquals("505", activity.scoreText.getText().toString());

        View undo = activity.findViewById(R.id.mainButtonUndo);
        undo.performClick();
        idle(1000);
        // The cap keeps only the newest drag. Undo returns the eight and hides the five again,
        // while the nine stays on pile 1.
        assertSame(pile(3), eight.getPile());
        assertFalse(five.isFaceUp());
        assertSame(pile(1), nine.getPile());
        // No penalty, but the card turned up again is not scored twice.
        assertEquals("500", activity.scoreText.getText().toString());
        // The undo counts as a move of its own: two drags plus the undo give 3.
        assertEquals("3", activity.stepText.getText().toString());
        assertFalse(undo.isEnabled());

        // The history is now empty, so a second click leaves both the nine and the move count
        // where they were.
        undo.performClick();
        idle(1000);
        assertSame(pile(1), nine.getPile());
        assertEquals("3", activity.stepText.getText().toString());

        // A cap of 0 still keeps the newest move.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("pref_key_max_undo", 0).commit();
        // A new activity reads the cap of 0. The single drag can still be undone, because even a
        // cap of 0 keeps one entry.
        activity = GameTestSupport.startGame();
        clearTable();
        nine = put(0, card(9, 0), true);
        put(1, card(10, 0), true);
        AppGlobals.game.layoutCards(activity.gameLayout);
        dragOnto(activity, nine, pile(1));
        undo = activity.findViewById(R.id.mainButtonUndo);
        assertTrue(undo.isEnabled());
        undo.performClick();
        idle(1000);
        assertSame(pile(0), nine.getPile());
    }

    @Test
    public void hintWithNoMovePlaysErrorSound() throws Exception {
        GameActivity activity = GameTestSupport.startGame();
        clearTable();
        // Each pile i gets one face-up card of rank (2i) mod 14, which gives ranks 0, 2, 4, …, 12,
        // 0, 2, 4. Copy i / 7 keeps the eight cards of a rank apart. With every rank even, no card
        // is one below another, and with every pile filled no move exists.
        for (int i = 0; i < GameRules.TABLEAU_COUNT; i++) {
            put(i, card((i * 2) % 14, i / 7), true);
        }
        AppGlobals.game.layoutCards(activity.gameLayout);
        sounds().clearPlayed();

        activity.findViewById(R.id.mainButtonHint).performClick();
        idle(1000);

        assertTrue(sounds().wasResourcePlayed(R.raw.error));
        assertFalse(sounds().wasResourcePlayed(R.raw.hint));
        assertNull(AppGlobals.hints.getShownMove());
        // The score stays at 500, so a hint that finds no move costs nothing, unlike a hint that
        // shows one.
        assertEquals("500", activity.scoreText.getText().toString());
    }

    @Test
    public void soundSwitchedOffSilencesMovesAndHints() throws Exception {
        GameActivity activity = GameTestSupport.startGame();
        // Sound is switched off after the game starts. The playbacks are then cleared so that the
        // opening deal's sound does not count.
        AppGlobals.settings.setSoundEnabled(false);
        sounds().clearPlayed();

        activity.findViewById(R.id.mainButtonHint).performClick();
        idle(2000);
        GameTestSupport.tap(activity, pile(GameRules.STOCK_INDEX).getTopCard());
        idle(2000);
        activity.findViewById(R.id.mainButtonUndo).performClick();
        idle(1000);

        assertEquals(0, sounds().getResourcePlaybacks(R.raw.hint).size());
        assertEquals(0, sounds().getResourcePlaybacks(R.raw.flip).size());
        assertEquals(0, sounds().getResourcePlaybacks(R.raw.error).size());
        // The stock is back at 50 cards, which shows the undo took the deal back. So the hint,
        // deal and undo paths all ran with no hint, flip or error sound.
        assertEquals(50, pile(GameRules.STOCK_INDEX).size());
    }

    /** A finger on the screen where a point of the table lies: the window hands it to the view on top. */
    private static void press(GameActivity activity, int action, float x, float y) {
        // getLocationInWindow gives the table's offset, which turns table coordinates into window
        // coordinates. Dispatching from the decor view lets the hierarchy pick whichever view lies
        // on top at that point.
        int[] table = new int[2];
        activity.gameLayout.getLocationInWindow(table);
        long t = SystemClock.uptimeMillis();
        activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t, t, action, table[0] + x, table[1] + y, 0));
    }

    @Test
    public void aLongPileOverTheStockFansAboveItAndItsTopCardIsPicked() {
        // Seventeen face-down cards of copies 1 and 2, with a king-to-ace run of suit 0 on top,
        // make pile 9 thirty cards long. Layout must squeeze the pile so that the ace ends above
        // the stock's top edge.
        GameActivity activity = GameTestSupport.startGame();
        clearTable();
        for (int i = 0; i < 17; i++) {
            put(9, card(i % 13, 1 + i / 13), false);
        }
        for (int rank = 12; rank >= 0; rank--) {
            put(9, card(rank, 0), true);
        }
        AppGlobals.game.layoutCards(activity.gameLayout);
        CardPile stock = pile(GameRules.STOCK_INDEX);
        Card ace = pile(9).getTopCard();
        assertTrue(ace.getY() + Card.HEIGHT <= stock.getY());

        // The press lands on the ace's bottom pixel row, the part of it nearest the stock.
        press(activity, MotionEvent.ACTION_DOWN, ace.getX() + Card.WIDTH / 2f, ace.getY() + Card.HEIGHT - 1);
        // 74 cards are left: the 104 cards, eight copies of thirteen ranks, less the 30 on pile 9.
        // So the press dealt nothing and picked up the ace instead.
        assertEquals(74, stock.size());
        assertSame(ace, AppGlobals.dragController.getDraggedCard());
    }

    /** Each card of each tableau pile lies at its place, and no pile runs onto the bottom row. */
    private static void assertPilesFitAboveTheBottomRow() {
        for (int i = 0; i < GameRules.TABLEAU_COUNT; i++) {
            for (int j = 0; j < pile(i).size(); j++) {
                PlayTest.assertAt(pile(i).get(j), pile(i), j);
            }
            if (pile(i).size() > 0) {
                // A 0.5 tolerance allows for float rounding in the layout.
                assertTrue(pile(i).getTopCard().getY() + Card.HEIGHT <= pile(GameRules.STOCK_INDEX).getY() + 0.5f);
            }
        }
    }

    @Test
    public void pilesFitAboveTheBottomRowAsDealsAndMovesLengthenThem() {
        AppGlobals.settings.setColorNumber("4");
        GameActivity activity = GameTestSupport.startGame();
        CardPile stock = pile(GameRules.STOCK_INDEX);
        // Each of the five deals is made by window presses at the stock's centre. Each deal
        // lengthens every pile, which is then rechecked against the bottom row.
        for (int deal = 0; deal < 5; deal++) {
            press(activity, MotionEvent.ACTION_DOWN, stock.getX() + Card.WIDTH / 2f, stock.getY() + Card.HEIGHT / 2f);
            press(activity, MotionEvent.ACTION_UP, stock.getX() + Card.WIDTH / 2f, stock.getY() + Card.HEIGHT / 2f);
            idle(2000);
            assertPilesFitAboveTheBottomRow();
            // Pile 9 lies over the stock: a press on its top card picks the card and deals nothing.
            Card top = pile(9).getTopCard();
            int left = stock.size();
            press(activity, MotionEvent.ACTION_DOWN, top.getX() + Card.WIDTH / 2f, top.getY() + Card.HEIGHT - 1);
            assertSame(top, AppGlobals.dragController.getDraggedCard());
            // The stock size is unchanged, showing the press on pile 9's top card was taken as a
            // pick, not a deal.
            assertEquals(left, stock.size());
            press(activity, MotionEvent.ACTION_UP, top.getX() + Card.WIDTH / 2f, top.getY() + Card.HEIGHT - 1);
            idle(2000);
        }
        // Five deals of ten cards each empty the 50-card stock.
        assertEquals(0, stock.size());

        // Pile 0 gets five face-down cards and a king of suit 1. Pile 1 gets a queen-to-ace run of
        // suit 0. Dragging pile 1's bottom card, the queen, moves all twelve cards onto the king,
        // making 18 in all. Because the suits differ, no finished run leaves.
        clearTable();
        for (int i = 0; i < 5; i++) {
            put(0, card(i, 2), false);
        }
        Card king = put(0, card(12, 1), true);
        for (int rank = 11; rank >= 0; rank--) {
            put(1, card(rank, 0), true);
        }
        AppGlobals.game.layoutCards(activity.gameLayout);
        dragOnto(activity, pile(1).get(0), pile(0));
        assertSame(king, pile(0).get(5));
        assertEquals(18, pile(0).size());
        assertPilesFitAboveTheBottomRow();
        Card ace = pile(0).getTopCard();
        // The ace at the end of the 18-card pile must still be the card a press picks.
        press(activity, MotionEvent.ACTION_DOWN, ace.getX() + Card.WIDTH / 2f, ace.getY() + Card.HEIGHT - 1);
        assertSame(ace, AppGlobals.dragController.getDraggedCard());
    }

    @Test
    public void stockDealsWithTheToolbarHiddenOrShown() {
        // The bottom toolbar starts hidden.
        GameActivity activity = GameTestSupport.startGame();
        View toolbar = activity.findViewById(R.id.v_toolbar_bottom);
        CardPile stock = pile(GameRules.STOCK_INDEX);
        float x = stock.getX() + Card.WIDTH / 2f;
        // The point is two pixels above the stock's bottom edge, close to where the toolbar sits.
        float y = stock.getY() + Card.HEIGHT - 2;
        for (int visibility : new int[] {View.GONE, View.VISIBLE}) {
            assertEquals(visibility, toolbar.getVisibility());
            int cards = stock.size();
            // Each pass expects one card per tableau pile to leave the stock, first with the
            // toolbar hidden and then with it shown.
            press(activity, MotionEvent.ACTION_DOWN, x, y);
            press(activity, MotionEvent.ACTION_UP, x, y);
            idle(1000);
            assertEquals(cards - GameRules.TABLEAU_COUNT, stock.size());
            // A tap on the table brings the toolbar back over the banner for two seconds.
            activity.findViewById(R.id.mainLayoutBackground).performClick();
            // Only 100 ms pass after the background click, so the second pass runs while the
            // toolbar is still shown.
            idle(100);
        }
    }
}
