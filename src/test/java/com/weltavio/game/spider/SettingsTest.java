/*
 * Robolectric tests drive the settings dialog and the dialogs it opens: the colour number chooser,
 * the sound, left-handed and end animation switches, the statistics pager with its reset, the
 * language list and the guide. The click helper idles the looper and returns the newest dialog, so
 * each step hands back whatever dialog it opened. Statistics are kept per colour number:
 * useColorNumber selects which set the following setters and getters of AppGlobals.settings use,
 * and the tests rely on that to seed and read each page. A new colour number applies only from the
 * next new game, and a game given up counts under the colour number it was dealt with.
 */
package com.weltavio.game.spider;

import static com.weltavio.game.spider.GameTestSupport.idle;
import static com.weltavio.game.spider.GameTestSupport.pile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.SoundPool;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brookmountainview.spider.solitaire.card.games.R;
import com.weltavio.game.spider.logic.GameRules;
import com.weltavio.game.spider.model.Card;
import com.weltavio.game.spider.model.CardPile;
import com.weltavio.game.spider.ui.dialog.ChoiceDialog;
import com.weltavio.game.spider.ui.dialog.GuideDialog;
import com.weltavio.game.spider.ui.dialog.LanguageDialog;
import com.weltavio.game.spider.ui.dialog.MessageDialog;
import com.weltavio.game.spider.ui.dialog.SettingsDialog;
import com.weltavio.game.spider.ui.dialog.StatisticsDialog;
import com.weltavio.game.spider.ui.dialog.WinDialog;
import com.weltavio.game.spider.ui.widget.SwitchWidget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class SettingsTest {

    /** Clicks a toolbar or dialog view and lets the looper run; returns the newest dialog. */
    private static Dialog click(View view) {
        view.performClick();
        idle(1000);
        return ShadowDialog.getLatestDialog();
    }

    private static SettingsDialog openSettings(GameActivity activity) {
        Dialog dialog = click(activity.findViewById(R.id.mainButtonSettings));
        assertTrue(dialog instanceof SettingsDialog);
        assertTrue(dialog.isShowing());
        return (SettingsDialog) dialog;
    }

    /**
     * The Switch is the SwitchWidget row's second child, index 1.
     */
    private static Switch switchOf(Dialog dialog, int id) {
        SwitchWidget row = dialog.findViewById(id);
        return (Switch) row.getChildAt(1);
    }

    /** The text of the TextView with the given id in a row of a RecyclerView. */
    private static String rowText(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void colourNumberTwoIsStoredAndTheNextNewGameDealsTwoSuits() {
        GameActivity activity = GameTestSupport.startGame();
        SettingsDialog settings = openSettings(activity);
        TextView colours = settings.findViewById(R.id.tv_color_number);
        assertEquals("1", colours.getText().toString());
        // Each settings row is visible, not just the colour number.
        for (int id : new int[] {R.id.v_left_handed_mode, R.id.v_sound, R.id.v_end_animation,
                R.id.v_statistics, R.id.v_settings_change_language, R.id.v_guide, R.id.v_rate}) {
            assertEquals(View.VISIBLE, settings.findViewById(id).getVisibility());
        }

        Dialog choice = click(colours);
        assertTrue(choice instanceof ChoiceDialog);
        RecyclerView rows = choice.findViewById(R.id.v_recycler_view);
        // Three choices in the order 1, 2, 4, so row 1 holds "2".
        assertEquals(3, rows.getChildCount());
        assertEquals("2", rowText(rows, 1, R.id.tv_text));
        click(rows.getChildAt(1));
        click(choice.findViewById(R.id.tv_confirm));
        assertFalse(choice.isShowing());
        assertEquals("2", AppGlobals.settings.getColorNumber());
        assertEquals("2", colours.getText().toString());

        // The game in play keeps its one suit; the next new game deals two.
        Set<Integer> suits = new HashSet<>();
        for (Card card : AppGlobals.cards) {
            suits.add(card.getSuit());
        }
        // The game in play was dealt with one suit and keeps it after the change.
        assertEquals(1, suits.size());
        settings.dismiss();
        idle(1000);
        Dialog newGame = click(activity.findViewById(R.id.mainButtonRestart));
        click(newGame.findViewById(R.id.tv_new_game));
        suits.clear();
        for (Card card : AppGlobals.cards) {
            suits.add(card.getSuit());
        }
        assertEquals(2, suits.size());
        // With two suits the 104 cards split 52 and 52; a suit index of 2 or more would fall
        // outside this array.
        int[] perSuit = new int[2];
        for (Card card : AppGlobals.cards) {
            perSuit[card.getSuit()]++;
        }
        assertEquals(52, perSuit[0]);
        assertEquals(52, perSuit[1]);
    }

    @Test
    public void switchesAreStoredAndAct() {
        GameActivity activity = GameTestSupport.startGame();
        // The private sound pool is read by reflection so its shadow can report which sounds were
        // played.
        SoundPool pool = ReflectionHelpers.getField(AppGlobals.soundEffects, "soundPool");
        SettingsDialog settings = openSettings(activity);
        Switch sound = switchOf(settings, R.id.v_sound);
        Switch leftHanded = switchOf(settings, R.id.v_left_handed_mode);
        Switch endAnimation = switchOf(settings, R.id.v_end_animation);
        assertTrue(sound.isChecked());
        assertFalse(leftHanded.isChecked());
        assertTrue(endAnimation.isChecked());

        float stockX = pile(GameRules.STOCK_INDEX).getX();
        float width = activity.gameLayout.getWidth();
        // By default the stock lies in the right half; left-handed mode mirrors it to the left and
        // moves pile 0 to the right.
        assertTrue(stockX > width / 2);
        click(leftHanded);
        assertTrue(AppGlobals.settings.isLeftHandedMode());
        assertTrue(pile(GameRules.STOCK_INDEX).getX() < width / 2);
        assertEquals(pile(GameRules.STOCK_INDEX).getX(), AppGlobals.game.getStockPile().getTopCard().getX(), 1f);
        assertTrue(pile(0).getX() > width / 2);
        // The deals-left label moves with the stock.
        assertEquals(pile(GameRules.STOCK_INDEX).getX(), activity.dealsLeftText.getX(), 1f);

        click(endAnimation);
        assertFalse(AppGlobals.settings.isEndAnimationEnabled());

        click(sound);
        assertFalse(AppGlobals.settings.isSoundEnabled());
        // Clearing first means only sounds from the next hint count; a hint plays either the hint
        // or the error sound, depending on whether a move exists.
        shadowOf(pool).clearPlayed();
        click(activity.findViewById(R.id.mainButtonHint));
        assertFalse(shadowOf(pool).wasResourcePlayed(R.raw.hint));
        assertFalse(shadowOf(pool).wasResourcePlayed(R.raw.error));
        click(sound);
        assertTrue(AppGlobals.settings.isSoundEnabled());
        click(activity.findViewById(R.id.mainButtonHint));
        assertTrue(shadowOf(pool).wasResourcePlayed(R.raw.hint) || shadowOf(pool).wasResourcePlayed(R.raw.error));

        // The dialog opened again shows what was stored.
        settings.dismiss();
        idle(1000);
        settings = openSettings(activity);
        assertTrue(switchOf(settings, R.id.v_left_handed_mode).isChecked());
        assertFalse(switchOf(settings, R.id.v_end_animation).isChecked());
        assertTrue(switchOf(settings, R.id.v_sound).isChecked());
    }

    /**
     * Lays out a board one move from the win: seven runs finished, the eighth on pile 0 but for
     * its ace, which lies on pile 1.
     */
    private static Card oneMoveFromTheWin() {
        // Run r takes cards r*13 to r*13+12 and adds them king (rank 12) down to ace (rank 0).
        // Runs 0 to 6 go whole onto the piles after the tableau; run 7 goes onto pile 0 except its
        // ace, card 91, which goes onto pile 1.
        for (int i = 0; i < GameRules.PILE_COUNT; i++) {
            pile(i).clear();
        }
        for (int run = 0; run < 8; run++) {
            for (int rank = 12; rank >= 0; rank--) {
                Card card = AppGlobals.cards[run * 13 + rank];
                CardPile target = run < 7 ? pile(GameRules.TABLEAU_COUNT + run) : pile(rank == 0 ? 1 : 0);
                target.add(card, false);
                card.setFaceUp(true);
            }
        }
        return pile(1).getTopCard();
    }

    @Test
    public void endAnimationSwitchedOffShowsTheWinWithoutTheAnimation() {
        GameActivity activity = GameTestSupport.startGame();
        SettingsDialog settings = openSettings(activity);
        click(switchOf(settings, R.id.v_end_animation));
        settings.dismiss();
        idle(1000);
        Card ace = oneMoveFromTheWin();
        // Drops the ace 20 px below pile 0's top card so it lands on that pile and completes the
        // last run.
        GameTestSupport.drag(activity, ace, pile(0).getTopCard().getX(), pile(0).getTopCard().getY() + 20);
        FinishTest.victoryBeforeWinDialog(activity);
        assertTrue(AppGlobals.game.isComplete());
        Dialog won = ShadowDialog.getLatestDialog();
        assertTrue(won instanceof WinDialog);
        assertTrue(won.isShowing());
    }

    /**
     * Selects the colour number first, so the counts that follow are written into that colour
     * number's statistics.
     */
    private static void storeStatistics(String colourNumber, int won, int played, long time, long moves, long score) {
        Context context = RuntimeEnvironment.getApplication();
        AppGlobals.settings.useColorNumber(context, colourNumber);
        AppGlobals.settings.setWonCount(won);
        AppGlobals.settings.setPlayedCount(played);
        AppGlobals.settings.setShortestWonTime(time);
        AppGlobals.settings.setFewestMoves(moves);
        AppGlobals.settings.setHighScore(score);
    }

    @Test
    public void statisticsShowTheCountsPerColourNumberAndResetClearsThemAfterConfirm() {
        GameActivity activity = GameTestSupport.startGame();
        // 3 won of 8 played shows "3 (37.50%)", and 95,000 ms shows as "1:35".
        storeStatistics("2", 3, 8, 95000, 120, 900);
        storeStatistics("4", 1, 2, 0, 300, 650);
        SettingsDialog settings = openSettings(activity);
        Dialog dialog = click(settings.findViewById(R.id.v_statistics));
        assertTrue(dialog instanceof StatisticsDialog);
        assertFalse(settings.isShowing());
        ViewPager pager = dialog.findViewById(R.id.viewpager);
        // One page for each colour number: 1, 2 and 4.
        assertEquals(3, pager.getChildCount());

        // The v_draw2 tab turns the pager to page 1, the two-suit page.
        click(dialog.findViewById(R.id.v_draw2));
        assertEquals(1, pager.getCurrentItem());
        RecyclerView two = (RecyclerView) pager.getChildAt(1);
        assertEquals(4, two.getChildCount());
        assertEquals("3 (37.50%)", rowText(two, 0, R.id.tv_value));
        assertEquals("1:35", rowText(two, 1, R.id.tv_value));
        assertEquals("120", rowText(two, 2, R.id.tv_value));
        assertEquals("900", rowText(two, 3, R.id.tv_value));
        RecyclerView four = (RecyclerView) pager.getChildAt(2);
        assertEquals("1 (50.00%)", rowText(four, 0, R.id.tv_value));
        assertEquals("650", rowText(four, 3, R.id.tv_value));
        RecyclerView one = (RecyclerView) pager.getChildAt(0);
        // The one-suit page, with nothing stored, shows a bare "0" with no percentage.
        assertEquals("0", rowText(one, 0, R.id.tv_value));

        // Cancel keeps them; confirm clears every colour number.
        Dialog confirm = click(dialog.findViewById(R.id.tv_reset));
        assertTrue(confirm instanceof MessageDialog);
        // Cancel closes the confirm and leaves the counts as they were.
        click(confirm.findViewById(R.id.tv_cancel));
        assertEquals("3 (37.50%)", rowText(two, 0, R.id.tv_value));
        confirm = click(dialog.findViewById(R.id.tv_reset));
        click(confirm.findViewById(R.id.tv_confirm));
        assertFalse(confirm.isShowing());
        assertEquals("0", rowText(two, 0, R.id.tv_value));
        assertEquals("0", rowText(two, 3, R.id.tv_value));
        assertEquals("0", rowText(four, 3, R.id.tv_value));
        // Reads each colour number's counts back; this leaves colour number 4 selected.
        for (String colourNumber : new String[] {"1", "2", "4"}) {
            AppGlobals.settings.useColorNumber(activity, colourNumber);
            assertEquals(0, AppGlobals.settings.getWonCount());
            assertEquals(0, AppGlobals.settings.getHighScore());
        }
    }

    /** Chooses the colour number in the settings' chooser and closes the settings. */
    private static void chooseColourNumber(GameActivity activity, int row) {
        SettingsDialog settings = openSettings(activity);
        Dialog choice = click(settings.findViewById(R.id.tv_color_number));
        click(((RecyclerView) choice.findViewById(R.id.v_recycler_view)).getChildAt(row));
        click(choice.findViewById(R.id.tv_confirm));
        settings.dismiss();
        idle(1000);
    }

    private static void newGame(GameActivity activity) {
        Dialog dialog = click(activity.findViewById(R.id.mainButtonRestart));
        click(dialog.findViewById(R.id.tv_new_game));
    }

    /** The "games won" row of each colour number's page, in page order 1, 2, 4. */
    private static String[] wonRows(GameActivity activity) {
        SettingsDialog settings = openSettings(activity);
        Dialog dialog = click(settings.findViewById(R.id.v_statistics));
        ViewPager pager = dialog.findViewById(R.id.viewpager);
        String[] rows = new String[3];
        for (int i = 0; i < 3; i++) {
            rows[i] = rowText((RecyclerView) pager.getChildAt(i), 0, R.id.tv_value);
        }
        dialog.dismiss();
        idle(1000);
        return rows;
    }

    @Test
    public void eachGameCountsUnderTheColourNumberItWasDealtWith() {
        // Seeds one win out of one game under both 2 and 1 before the game starts.
        storeStatistics("2", 1, 1, 60000, 100, 900);
        storeStatistics("1", 1, 1, 60000, 100, 900);
        GameActivity activity = GameTestSupport.startGame();
        // The first start deals a game; it has not been played, so nothing is counted.
        assertEquals("1 (100.00%)", wonRows(activity)[0]);

        // Row 1 of the chooser is colour number 2.
        chooseColourNumber(activity, 1);
        // Statistics opened before the next deal leave the game in play under its own colour number.
        wonRows(activity);
        newGame(activity);
        // The first new game gives up the one-suit game (1 of 2, 50%); the second gives up the
        // two-suit one (1 of 2 under 2). Nothing is added under 4.
        newGame(activity);
        // The one-suit game given up counts under 1 colour, the two-suit one under 2.
        String[] rows = wonRows(activity);
        assertEquals("1 (50.00%)", rows[0]);
        assertEquals("1 (50.00%)", rows[1]);
        assertEquals("0", rows[2]);
    }

    @Test
    @Config(qualifiers = "fr-rFR-w800dp-h480dp-land")
    public void languageChoiceRestartsTheGameInThatLanguage() {
        GameActivity activity = GameTestSupport.startGame();
        // The qualifiers start the activity in French.
        assertEquals("fr", activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
        SettingsDialog settings = openSettings(activity);
        Dialog dialog = click(settings.findViewById(R.id.v_settings_change_language));
        assertTrue(dialog instanceof LanguageDialog);
        assertFalse(settings.isShowing());
        RecyclerView rows = dialog.findViewById(R.id.v_recycler_view);
        // Two languages are listed, English in row 1.
        assertEquals(2, rows.getChildCount());
        assertEquals("English", rowText(rows, 1, R.id.tv_text));
        click(rows.getChildAt(1));
        click(dialog.findViewById(R.id.tv_confirm));

        assertEquals("en", AppGlobals.settings.getLanguage());
        // Choosing a language stores it, finishes this activity and starts GameActivity again;
        // building one from that intent shows it comes up in English.
        assertTrue(activity.isFinishing());
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertNotNull(restart);
        assertEquals(GameActivity.class.getName(), restart.getComponent().getClassName());
        GameActivity restarted = Robolectric.buildActivity(GameActivity.class, restart).setup().get();
        idle(3000);
        assertEquals("en", restarted.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void guideOpensOverSettingsAndClosesWithOk() {
        GameActivity activity = GameTestSupport.startGame();
        SettingsDialog settings = openSettings(activity);
        Dialog guide = click(settings.findViewById(R.id.v_guide));
        assertTrue(guide instanceof GuideDialog);
        assertTrue(guide.isShowing());
        // Unlike statistics and language, the guide opens above the settings without closing them,
        // and OK returns to them.
        assertTrue(settings.isShowing());
        click(guide.findViewById(R.id.tv_ok));
        assertFalse(guide.isShowing());
        assertTrue(settings.isShowing());
    }
}
