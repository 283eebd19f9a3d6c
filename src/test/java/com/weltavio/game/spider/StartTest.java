/*
 * Robolectric checks of how a game starts. A game started through GameTestSupport.startGame must
 * show the opening deal, the counters and a running clock, with no dialog showing. An activity
 * built directly must show a notice that cannot be cancelled, and its confirm button must finish
 * the activity.
 */
package com.weltavio.game.spider;

import static com.weltavio.game.spider.GameTestSupport.pile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;

import com.brookmountainview.spider.solitaire.card.games.R;
import com.weltavio.game.spider.logic.GameRules;
import com.weltavio.game.spider.model.CardPile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public class StartTest {

    @Test
    public void startDealsSpiderGame() throws Exception {
        GameActivity activity = GameTestSupport.startGame();
        int dealt = 0;
        for (int i = 0; i < GameRules.TABLEAU_COUNT; i++) {
            CardPile pile = pile(i);
            // Four piles of six and six piles of five give 24 + 30 = 54 dealt cards; with the 50
            // cards left in stock that makes 104.
            assertEquals(i < 4 ? 6 : 5, pile.size());
            assertTrue(pile.getTopCard().isFaceUp());
            assertFalse(pile.get(0).isFaceUp());
            dealt += pile.size();
        }
        assertEquals(54, dealt);
        // The 50 cards left are five times the ten piles, which matches the "5" shown as deals
        // left.
        assertEquals(50, AppGlobals.game.getStockPile().size());
        assertEquals("5", activity.dealsLeftText.getText().toString());
        assertEquals(View.VISIBLE, activity.dealsLeftText.getVisibility());
        assertEquals("500", activity.scoreText.getText().toString());
        assertEquals("0", activity.stepText.getText().toString());
        // The new game's clock runs, on the wall clock.
        for (int i = 0; i < 50 && activity.timeText.getText().toString().equals("0:00"); i++) {
            // Each try sleeps 100 ms of real time and then runs a second of looper time. Fifty
            // tries give the clock about five real seconds to leave 0:00 before the check fails.
            Thread.sleep(100);
            GameTestSupport.idle(1000);
        }
        assertNotEquals("0:00", activity.timeText.getText().toString());
        assertNotNull(AppGlobals.remoteConfig);
        assertNotNull(activity.adManager);
        // A null latest dialog also passes, meaning no dialog was ever created.
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice == null || !notice.isShowing());
    }

    @Test
    public void licenceCheckStopsAnInstallNotFromTheStore() {
        // Built plainly rather than through startGame, this activity is expected to show its
        // notice within one second of looper time.
        GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
        GameTestSupport.idle(1000);
        Dialog notice = ShadowDialog.getLatestDialog();
        // getLatestDialog returns null when no dialog was opened, so a missing notice fails here
        // with a NullPointerException rather than an assertion message.
        assertTrue(notice.isShowing());
        // Because the notice is not cancelable, back or an outside tap cannot dismiss it; the
        // confirm button must then finish the activity.
        assertFalse(shadowOf(notice).isCancelable());
        notice.findViewById(R.id.tv_confirm).performClick();
        assertTrue(activity.isFinishing());
    }
}
