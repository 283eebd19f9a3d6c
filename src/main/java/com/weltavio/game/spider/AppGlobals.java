package com.weltavio.game.spider;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import com.weltavio.game.spider.gameplay.AutoPlayController;
import com.weltavio.game.spider.gameplay.BoardLayout;
import com.weltavio.game.spider.gameplay.CardSelection;
import com.weltavio.game.spider.gameplay.DragHandler;
import com.weltavio.game.spider.gameplay.GameManager;
import com.weltavio.game.spider.gameplay.Highlighter;
import com.weltavio.game.spider.gameplay.MoveRecorder;
import com.weltavio.game.spider.gameplay.Scoreboard;
import com.weltavio.game.spider.gameplay.StockDealer;
import com.weltavio.game.spider.gameplay.UndoManager;
import com.weltavio.game.spider.gameplay.handler.CardHandler;
import com.weltavio.game.spider.gameplay.handler.HintHandler;
import com.weltavio.game.spider.logic.GameRules;
import com.weltavio.game.spider.model.Card;
import com.weltavio.game.spider.model.CardPile;
import com.weltavio.game.spider.sound.SoundEffects;
import com.weltavio.game.spider.ui.anim.CardAnimator;
import com.weltavio.game.spider.ui.theme.GameBackground;
import com.weltavio.game.spider.util.CardBitmaps;
import com.weltavio.game.spider.util.GameTimer;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.ArrayList;
import java.util.Random;

/**
 * The objects the game shares. init runs in MainApplication.onCreate; the activity fills in the
 * ones that need it.
 */
public class AppGlobals {
    public static AppSettings settings;
    public static GameRules game;
    public static GameManager gameManager;
    public static CardAnimator cardAnimator;
    public static AutoPlayController autoPlay;
    public static BoardLayout boardLayout;
    public static CardSelection selection;
    public static UndoManager undoManager;
    public static GameTimer gameTimer;
    public static SoundEffects soundEffects;
    public static GameBackground background;
    /**
     * This is created at class load, so init can hand it resources before any activity exists.
     */
    public static CardBitmaps cardBitmaps = new CardBitmaps();
    public static FirebaseAnalytics analytics;
    public static FirebaseRemoteConfig remoteConfig;

    /**
     * The arrays are sized from the GameRules constants. Their slots stay null until they are
     * filled.
     */
    public static Card[] cards = new Card[GameRules.CARD_COUNT];
    public static CardPile[] piles = new CardPile[GameRules.PILE_COUNT];

    public static DragHandler dragController;
    public static Scoreboard score;
    public static StockDealer stock;
    public static Highlighter highlighter;
    public static MoveRecorder moveRecorder;
    public static HintHandler hints;
    /** Runs the checks that follow a move (win, auto-complete, no moves left). */
    public static Handler handler;
    /** Deals the opening layout once a new game's cards are in the stock. */
    public static CardHandler uiHandler;

    public static int resumedActivityCount;
    /**
     * The play statistics the review prompt keeps (ReviewPrompt.stats): resumed activities start
     * its foreground time, dismissed dialogs and the app going to the background save it.
     */
    public static com.weltavio.game.stats.data.PlayStats statsTracker;
    /** The sound effects, told when a settings switch changes. */
    public static SoundEffects settingsListener;

    /**
     * A single Random serves every caller of getRandom.
     */
    private static Random random = new Random();

    public static void init(Context context) {
        settings = new AppSettings(context);
        cardBitmaps.setResources(context.getResources());
    }

    public static Random getRandom() {
        return random;
    }

    public static float max(float a, float b) {
        return Math.max(a, b);
    }

    public static float min(float a, float b) {
        return Math.min(a, b);
    }

    /**
     * Moves the cards, in order, from their pile onto the target pile, recording the move for
     * undo and animating each card to its place.
     */
    public static void moveCards(ArrayList<Card> moving, CardPile target) {
        // start is read before any card is added, so each card animates to its final index. With 5
        // cards on the target and 3 moving, they go to 5, 6 and 7.
        int start = target.size();
        // Cards move in list order, so the first card in moving ends lowest on the target.
        for (Card card : moving) {
            card.getPile().remove(card);
            target.add(card, true);
        }
        for (int i = 0; i < moving.size(); i++) {
            cardAnimator.moveCardToPile(moving.get(i), start + i, target);
        }
        // A move counts once, however many cards it carries.
        score.addMoves(1);
        gameManager.markStateChanged();
        // handler stays null until the activity sets it; until then the post-move checks do not
        // run. When set, they run 100 ms after the move.
        if (handler != null) {
            handler.sendEmptyMessageDelayed(0, 100);
        }
    }

    /**
     * Errors stay on screen longer (LENGTH_LONG) than messages (LENGTH_SHORT).
     */
    public static void showError(String message, GameActivity activity) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }

    public static void showMessage(String message, GameActivity activity) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
