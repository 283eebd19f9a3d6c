package com.weltavio.game.spider;

import static com.weltavio.game.spider.GameTestSupport.idle;
import static com.weltavio.game.spider.GameTestSupport.pile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brookmountainview.spider.solitaire.card.games.R;
import com.weltavio.game.spider.logic.GameRules;
import com.weltavio.game.spider.model.Card;
import com.weltavio.game.spider.model.CardPile;
import com.weltavio.game.spider.ui.dialog.NewGameDialog;
import com.weltavio.game.spider.ui.dialog.NoMovableCardsDialog;
import com.weltavio.game.spider.ui.dialog.PointsDialog;
import com.weltavio.game.spider.ui.dialog.WinDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Finishing and restarting a game: auto-complete, the win, new game and redeal, no moves left,
 * the magic wand. Cards are ranked by id % 13 and the default colour number is one suit.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public class FinishTest {

    /** Id of the card of a rank (0 ace .. 12 king) in one of the eight copies (0-7). */
    static int id(int deck, int rank) {
        // Ids run 0..103 over the eight copies; for example, id(2, 5) = 2 * 13 + 5 = 31, and 31 %
        // 13 = 5 gives the rank back.
        return deck * 13 + rank;
    }

    /**
     * Puts the listed cards, face up, on the tableau piles and every other card, in runs of 13,
     * on the finished piles; the stock is left empty.
     */
    static void arrange(GameActivity activity, int[][] tableau) {
        // Indexed by card id, so every id in the tableau must lie within AppGlobals.cards.
        boolean[] used = new boolean[AppGlobals.cards.length];
        // The stock is cleared with the rest, so no card is left in two piles.
        for (CardPile p : AppGlobals.piles) {
            p.clear();
        }
        for (int i = 0; i < tableau.length; i++) {
            for (int id : tableau[i]) {
                Card card = AppGlobals.cards[id];
                pile(i).add(card, false);
                card.setFaceUp(true);
                used[id] = true;
            }
        }
        int finished = GameRules.TABLEAU_COUNT;
        // Cards are walked in id order, so a copy not listed at all fills one finished pile ace
        // first.
        for (Card card : AppGlobals.cards) {
            if (!used[card.getId()]) {
                // A finished pile takes at most 13 cards; with 104 cards all on the tableau, no
                // finished pile gets any.
                if (pile(finished).size() == 13) {
                    finished++;
                }
                pile(finished).add(card, false);
                card.setFaceUp(true);
            }
        }
        // Card views only move to their new piles once they are laid out again.
        AppGlobals.game.layoutCards(activity.gameLayout);
        idle(500);
    }

    /** Drags the card (with its run) onto the top of the pile. */
    static void dragTo(GameActivity activity, Card card, CardPile target) {
        // This is the place the next card would take, one step past the current top.
        PointF p = target.getCardPosition(target.size());
        // The drag is given the card's centre x, so the card's left edge lands on p.x and its top
        // on p.y.
        GameTestSupport.drag(activity, card, p.x + Card.WIDTH / 2f, p.y);
    }

    static Dialog latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dismissed dialog counts as none, so the checks never match a dialog that has already
        // closed.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /**
     * Draws the screen and steps the looper, as the screen does, until the win dialog shows (at
     * most 30 s); answers whether the victory sparkle, the light over the table and the icon were
     * on screen before it.
     */
    static boolean victoryBeforeWinDialog(GameActivity activity) {
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        int seen = 0;
        // 300 steps of 100 ms bound the wait at 30 s of looper time.
        for (int step = 0; step < 300 && !(latestDialog() instanceof WinDialog); step++) {
            // Drawing the decor view each step lays out and draws the overlay views, so isShown
            // and getWidth hold current values.
            screen.draw(new Canvas(bitmap));
            for (int i = 0; i < activity.animationContainer.getChildCount(); i++) {
                View v = activity.animationContainer.getChildAt(i);
                // The icon has its tag, the light is an image as wide as the table, the sparkle is no image.
                seen |= !v.isShown() ? 0 : "victorIconView".equals(v.getTag()) ? 1 : !(v instanceof ImageView) ? 4
                        : v.getWidth() >= activity.animationContainer.getWidth() ? 2 : 0;
            }
            idle(100);
        }
        // Bits 1, 2 and 4 are icon, light and sparkle; all three must have shown, though not
        // necessarily in the same frame.
        return seen == 7;
    }

    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    static List<Integer> tableauIds() {
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < GameRules.TABLEAU_COUNT; i++) {
            for (int j = 0; j < pile(i).size(); j++) {
                ids.add(pile(i).get(j).getId());
            }
            // -1 closes each pile, so the same ids split differently between piles do not compare
            // equal.
            ids.add(-1);
        }
        return ids;
    }

    /** K..2 of deck copy d, bottom first. */
    static int[] kingToTwo(int d) {
        // Index 0 holds the king; for example, kingToTwo(1) is 25, 24, ... 14.
        int[] run = new int[12];
        for (int r = 12; r >= 1; r--) {
            run[12 - r] = id(d, r);
        }
        return run;
    }

    @Test
    public void autoCompleteButtonPlaysTheGameToTheWin() {
        GameActivity activity = GameTestSupport.startGame();
        AppGlobals.settings.setEndAnimationEnabled(false);
        List<Integer> firstDeal = tableauIds();
        // Piles K..2 (pile 7 K..3), seven aces on pile 8, the last ace face down under the 2 on
        // pile 9: the button waits until that ace is turned up.
        int[][] tableau = new int[10][];
        // Pile 8 gets the aces of copies 0-6; the loop below fills piles 0-7.
        tableau[8] = new int[7];
        for (int d = 0; d < 8; d++) {
            tableau[d] = kingToTwo(d);
        }
        for (int d = 0; d < 7; d++) {
            tableau[8][d] = id(d, 0);
        }
        // Cutting to 11 drops the 2 of copy 7, which goes on pile 9 over that copy's ace.
        tableau[7] = Arrays.copyOf(tableau[7], 11);
        tableau[9] = new int[] {id(7, 0), id(7, 1)};
        arrange(activity, tableau);
        // Only this ace is face down, so the board is not yet all face up.
        pile(9).get(0).setFaceUp(false);
        AppGlobals.game.layoutCards(activity.gameLayout);
        int played = AppGlobals.settings.getPlayedCount();
        // The clock has run a minute and a bit; auto-play goes on with it.
        AppGlobals.settings.setElapsedTime(61000);

        // The top of pile 8 is the ace of copy 6; on pile 6 it completes K..A, which moves to the
        // first finished pile.
        dragTo(activity, pile(8).getTopCard(), pile(6));
        assertEquals(13, pile(GameRules.TABLEAU_COUNT).size());
        assertEquals(View.GONE, activity.autoCompleteButton.getVisibility());
        // Moving the 2 off pile 9 turns the last face-down card up, and only then does the button
        // show.
        dragTo(activity, pile(9).getTopCard(), pile(7));
        assertTrue(pile(9).getTopCard().isFaceUp());
        assertEquals(View.VISIBLE, activity.autoCompleteButton.getVisibility());

        activity.autoCompleteButton.performClick();
        assertEquals(View.GONE, activity.autoCompleteButton.getVisibility());
        assertTrue(victoryBeforeWinDialog(activity));
        assertTrue(AppGlobals.game.isComplete());
        Dialog dialog = latestDialog();
        assertTrue(dialog instanceof WinDialog);
        // 61000 ms is 1:01, and auto-play adds only seconds, so the shown time starts with "1:0".
        assertTrue(text(dialog, R.id.tv_time), text(dialog, R.id.tv_time).startsWith("1:0"));
        assertFalse(activity.findViewById(R.id.v_magic_wand).isEnabled());

        // The won dialog's new game deals another order; the won game counts once as played.
        dialog.findViewById(R.id.tv_new_game).performClick();
        idle(3000);
        assertFalse(dialog.isShowing());
        // A fresh deal leaves 50 cards in the stock, and the score starts again at 500.
        assertEquals(50, AppGlobals.game.getStockPile().size());
        assertNotEquals(firstDeal, tableauIds());
        assertEquals("500", activity.scoreText.getText().toString());
        assertEquals(played + 1, AppGlobals.settings.getPlayedCount());
        assertTrue(activity.findViewById(R.id.v_magic_wand).isEnabled());
    }

    @Test
    public void winShowsScoreMovesTimeAndBestAndCountsTheWin() {
        GameActivity activity = GameTestSupport.startGame();
        List<Integer> firstDeal = tableauIds();
        // This is higher than this game's 600, so the best score must stay 5000.
        AppGlobals.settings.setHighScore(5000);
        AppGlobals.settings.setCoins(0);
        // The clock has run a minute and a bit.
        AppGlobals.settings.setElapsedTime(61000);
        int won = AppGlobals.settings.getWonCount();
        int gamesWon = AppGlobals.settings.getGamesWon();
        // K..2 on pile 0, its ace on pile 1, the seven other runs finished.
        arrange(activity, new int[][] {kingToTwo(7), {id(7, 0)}});

        // The end animation is on: its cards follow a path for 2.5 s (of the wall clock it
        // reads), then the victory sparkle, light and icon, then the dialog shows.
        long start = System.currentTimeMillis();
        dragTo(activity, pile(1).getTopCard(), pile(0));
        assertTrue(victoryBeforeWinDialog(activity));
        assertTrue(AppGlobals.game.isComplete());
        assertTrue(System.currentTimeMillis() - start < 15000);

        Dialog dialog = latestDialog();
        assertTrue(dialog instanceof WinDialog);
        // 500 and 100 for the finished run.
        assertEquals("600", text(dialog, R.id.tv_score));
        // One move: the ace dragged onto the 2.
        assertEquals("1", text(dialog, R.id.tv_step));
        assertTrue(text(dialog, R.id.tv_highest_score).endsWith(":5000"));
        assertTrue(text(dialog, R.id.tv_time), text(dialog, R.id.tv_time).startsWith("1:0"));
        assertEquals("+1.0", text(dialog, R.id.tv_victory_reward));
        // The statistics count the win, the best stays, the reward is granted.
        assertEquals(won + 1, AppGlobals.settings.getWonCount());
        assertEquals(gamesWon + 1, AppGlobals.settings.getGamesWon());
        assertEquals(1, activity.reviewPrompt.stats.getGameWonCount());
        assertEquals(5000, AppGlobals.settings.getHighScore());
        // The victory reward of one coin, starting from 0 coins.
        assertEquals(1f, AppGlobals.settings.getCoins(), 0f);
        assertEquals("1", activity.magicWandCountText.getText().toString());

        // Its redeal deals the game's order again.
        dialog.findViewById(R.id.tv_redeal).performClick();
        idle(3000);
        // The redeal brings back the deal shown at start, not the board arrange built.
        assertEquals(firstDeal, tableauIds());
    }

    @Test
    public void newGameDealsANewOrderAndRedealTheSameOrder() {
        GameActivity activity = GameTestSupport.startGame();
        List<Integer> first = tableauIds();
        int played = AppGlobals.settings.getPlayedCount();

        activity.findViewById(R.id.mainButtonRestart).performClick();
        Dialog dialog = latestDialog();
        assertTrue(dialog instanceof NewGameDialog);
        // The option for a new winnable game is hidden in this dialog.
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_new_winnable_game).getVisibility());
        dialog.findViewById(R.id.tv_new_game).performClick();
        idle(3000);
        List<Integer> second = tableauIds();
        assertNotEquals(first, second);
        // The game given up counts as played.
        assertEquals(played + 1, AppGlobals.settings.getPlayedCount());

        // A deal from the stock, then redeal: the same order again, from the start.
        GameTestSupport.tap(activity, AppGlobals.game.getStockPile().getTopCard());
        idle(2000);
        // One deal takes 10 cards, one for each tableau pile: 50 becomes 40.
        assertEquals(40, AppGlobals.game.getStockPile().size());
        activity.findViewById(R.id.mainButtonRestart).performClick();
        latestDialog().findViewById(R.id.tv_redeal).performClick();
        idle(3000);
        assertEquals(second, tableauIds());
        // The redeal also restores the full stock, the starting score and a move count of 0.
        assertEquals(50, AppGlobals.game.getStockPile().size());
        assertEquals("500", activity.scoreText.getText().toString());
        assertEquals("0", activity.stepText.getText().toString());
    }

    @Test
    public void boardWithNoMovesShowsNoMovableCardsDialog() {
        GameActivity activity = GameTestSupport.startGame();
        List<Integer> firstDeal = tableauIds();
        AppGlobals.settings.setCoins(2);
        // Kings, queens ... down to fours alone, and a 3 over a face-down king: once the 3 joins
        // the 4, no run can move and the stock is empty.
        arrange(activity, new int[][] {{id(0, 12)}, {id(1, 12)}, {id(0, 10)}, {id(1, 10)}, {id(0, 8)},
                {id(1, 8)}, {id(0, 6)}, {id(1, 6)}, {id(0, 4)}, {id(2, 12), id(0, 3)}});
        pile(9).get(0).setFaceUp(false);
        AppGlobals.game.layoutCards(activity.gameLayout);

        dragTo(activity, pile(9).getTopCard(), pile(8));
        // Time for the check after the move to open the dialog.
        idle(1000);
        Dialog dialog = latestDialog();
        assertTrue(dialog instanceof NoMovableCardsDialog);
        // The button shows the coin count set above.
        assertEquals(activity.getString(R.string.magic_wand) + " (2)", text(dialog, R.id.tv_magic_wand));

        // Its wand finds no move: the coins are kept.
        List<Integer> board = tableauIds();
        dialog.findViewById(R.id.v_magic_wand).performClick();
        idle(2000);
        assertFalse(dialog.isShowing());
        assertEquals(board, tableauIds());
        assertEquals(2f, AppGlobals.settings.getCoins(), 0f);

        // A press on the spent stock tells it again; its redeal deals the game's order again.
        long t = SystemClock.uptimeMillis();
        View stock = AppGlobals.game.getStockPile().view;
        // Down and up 50 ms apart at (5, 5) on the stock view: a press with no move.
        activity.onTouch(stock, MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        activity.onTouch(stock, MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        idle(500);
        dialog = latestDialog();
        assertTrue(dialog instanceof NoMovableCardsDialog);
        dialog.findViewById(R.id.tv_redeal).performClick();
        idle(3000);
        assertFalse(dialog.isShowing());
        assertEquals(firstDeal, tableauIds());
    }

    @Test
    public void magicWandSpendsACoinOnAMoveAndWithoutOneOpensPointsDialog() {
        GameActivity activity = GameTestSupport.startGame();
        // One coin pays for exactly one use of the wand.
        AppGlobals.settings.setCoins(1);
        // Both queens can go onto the king; the wand takes the one on pile 1.
        arrange(activity, new int[][] {{id(0, 12)}, {id(0, 11)}, {id(1, 11)}});

        activity.findViewById(R.id.v_magic_wand).performClick();
        idle(2000);
        assertEquals(2, pile(0).size());
        assertEquals(0, pile(1).size());
        assertEquals("1", activity.stepText.getText().toString());
        assertEquals(0f, AppGlobals.settings.getCoins(), 0f);
        assertEquals("0", activity.magicWandCountText.getText().toString());

        activity.findViewById(R.id.v_magic_wand).performClick();
        idle(2000);
        // With no coins, the wand opens the points dialog and moves nothing, so pile 2 and the
        // move count stay as they were.
        assertTrue(latestDialog() instanceof PointsDialog);
        assertEquals(1, pile(2).size());
        assertEquals("1", activity.stepText.getText().toString());
    }
}
