/*
 * Robolectric tests check that a game in play is written out when the activity goes down and read
 * back on the next start, that a damaged save gives a fresh deal with a toast, and that a rotation
 * lays the table out for the new size. The first activity is built through an ActivityController
 * so the test can pause, stop and destroy it itself. board() snapshots every pile as a list of ids
 * with the face state in the sign, so one equals check covers card order and which cards are face
 * up.
 */
package com.weltavio.game.spider;

import static com.weltavio.game.spider.GameTestSupport.idle;
import static com.weltavio.game.spider.GameTestSupport.pile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.res.Configuration;

import com.brookmountainview.spider.solitaire.card.games.R;
import com.weltavio.game.spider.logic.GameRules;
import com.weltavio.game.spider.model.Card;
import com.weltavio.game.spider.model.CardPile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A game kept across a pause and a new start, and the table laid out again on rotation.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public class SaveRestoreTest {

    /** Each pile's card ids, a face-down card written negative (id + 1). */
    static List<List<Integer>> board() {
        List<List<Integer>> piles = new ArrayList<>();
        for (CardPile p : AppGlobals.piles) {
            List<Integer> ids = new ArrayList<>();
            for (int j = 0; j < p.size(); j++) {
                Card c = p.get(j);
                // Adding 1 keeps card 0 apart: face up it is 0, face down -1; card 5 face down
                // becomes -6.
                ids.add(c.isFaceUp() ? c.getId() : -c.getId() - 1);
            }
            piles.add(ids);
        }
        return piles;
    }

    @Test
    public void pausedGameComesBackWithItsCardsScoreAndTime() {
        GameTestSupport.setStoreInstall();
        ActivityController<GameActivity> first = Robolectric.buildActivity(GameActivity.class).setup();
        GameActivity activity = first.get();
        idle(3000);
        // Two deals from the stock, and the clock past two minutes.
        GameTestSupport.tap(activity, AppGlobals.game.getStockPile().getTopCard());
        idle(2000);
        GameTestSupport.tap(activity, AppGlobals.game.getStockPile().getTopCard());
        idle(2000);
        // 125,000 ms is 2:05, which is why the restored clock text must start with "2:0".
        AppGlobals.settings.setElapsedTime(125000);
        List<List<Integer>> saved = board();
        String score = activity.scoreText.getText().toString();
        String moves = activity.stepText.getText().toString();

        // Tearing the activity down is what writes the save; the stored elapsed time may only have
        // grown past the value set.
        first.pause().stop().destroy();
        long elapsed = AppGlobals.settings.getElapsedTime();
        assertTrue(elapsed >= 125000);

        GameActivity again = GameTestSupport.startGame();
        assertEquals(saved, board());
        // Two deals of ten from the fresh 50-card stock leave 30, and 30 cards are three deals,
        // hence "3".
        assertEquals(30, AppGlobals.game.getStockPile().size());
        assertEquals("3", again.dealsLeftText.getText().toString());
        assertEquals(score, again.scoreText.getText().toString());
        assertEquals(moves, again.stepText.getText().toString());
        assertTrue(AppGlobals.gameTimer.getElapsed() >= elapsed);
        assertTrue(again.timeText.getText().toString(), again.timeText.getText().toString().startsWith("2:0"));
        // The restored cards lie on their piles.
        Card top = pile(0).getTopCard();
        // Restored cards are placed, not just listed: the top card's y matches its pile's slot for
        // the last index within half a pixel.
        assertEquals(pile(0).getCardPosition(pile(0).size() - 1).y, top.getY(), 0.5f);
    }

    @Test
    public void unreadableSaveStartsANewGameWithANotice() {
        GameTestSupport.setStoreInstall();
        ActivityController<GameActivity> first = Robolectric.buildActivity(GameActivity.class).setup();
        idle(3000);
        GameTestSupport.tap(first.get(), AppGlobals.game.getStockPile().getTopCard());
        idle(2000);
        first.pause().stop().destroy();
        // The saved card order is cut short.
        AppGlobals.settings.saveCardOrder(new ArrayList<>(Arrays.asList(1, 2, 3)));

        GameActivity again = GameTestSupport.startGame();
        // A save whose card order holds only three ids cannot be read back, so a toast shows and a
        // new game starts: a full 50-card stock, score 500 and no moves.
        assertEquals(again.getString(R.string.game_load_error), ShadowToast.getTextOfLatestToast());
        assertEquals(50, AppGlobals.game.getStockPile().size());
        assertEquals("500", again.scoreText.getText().toString());
        assertEquals("0", again.stepText.getText().toString());
    }

    @Test
    public void rotationLaysTheTableOutAgain() {
        GameTestSupport.setStoreInstall();
        ActivityController<GameActivity> controller = Robolectric.buildActivity(GameActivity.class).setup();
        GameActivity activity = controller.get();
        idle(3000);
        float landscapeWidth = activity.gameLayout.getWidth();
        float stockX = AppGlobals.game.getStockPile().getX();

        // Switching the qualifiers to portrait and handing the activity the new configuration
        // makes it lay the table out again; the idle lets that layout run.
        RuntimeEnvironment.setQualifiers("w480dp-h800dp-port");
        controller.configurationChange(new Configuration(RuntimeEnvironment.getApplication().getResources().getConfiguration()));
        idle(1000);

        assertFalse(activity.isLandscape);
        assertTrue(activity.gameLayout.getWidth() < landscapeWidth);
        CardPile stock = AppGlobals.game.getStockPile();
        assertTrue(stock.getX() < stockX);
        // Every pile must fit inside the narrower portrait width, and each top card must sit on
        // its pile.
        assertTrue(stock.getX() + Card.WIDTH <= activity.gameLayout.getWidth());
        for (int i = 0; i < GameRules.TABLEAU_COUNT; i++) {
            CardPile p = pile(i);
            assertTrue(p.getX() + Card.WIDTH <= activity.gameLayout.getWidth());
            Card top = p.getTopCard();
            assertEquals(p.getX(), top.getX(), 0.5f);
            assertEquals(p.getCardPosition(p.size() - 1).y, top.getY(), 0.5f);
        }
    }
}
