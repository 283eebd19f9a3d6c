/*
 * Robolectric tests drive the rating flow through the game's own views. The settings rate row
 * opens a support dialog, and a star tap there either starts a store view intent or opens a
 * feedback dialog whose confirm writes a document into the Firestore "feedback" collection. Other
 * tests check when the support dialog appears by itself after wins, under the play schedule or a
 * remote review config, and which analytics events it logs. Each click is followed by idling the
 * looper so that dialogs open or close before the asserts. The helpers share no fields; state
 * lives in the activity, in ShadowDialog's record of dialogs and in AppGlobals.settings.
 */
package com.weltavio.game.spider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Pair;
import android.widget.EditText;

import com.brookmountainview.spider.solitaire.card.games.R;
import com.google.firebase.firestore.FirebaseFirestore;
import com.weltavio.game.spider.ui.dialog.FeedbackDialog;
import com.weltavio.game.spider.ui.dialog.SupportUsDialog;
import com.weltavio.game.spider.util.CountryUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public class RateTest {

    /** Settings -> the rate row: the support dialog that is then showing. */
    private static SupportUsDialog openRateFromSettings(GameActivity activity) {
        activity.findViewById(R.id.mainButtonSettings).performClick();
        GameTestSupport.idle(500);
        // The newest dialog here is the settings dialog opened by the click above, which holds the
        // rate row.
        ShadowDialog.getLatestDialog().findViewById(R.id.v_rate).performClick();
        GameTestSupport.idle(500);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof SupportUsDialog);
        assertTrue(dialog.isShowing());
        return (SupportUsDialog) dialog;
    }

    /**
     * Taps one star of the support dialog and checks that the support dialog closed. Returns the
     * feedback dialog if one is now showing, else null, which is what a five-star tap gives.
     */
    private static FeedbackDialog tapStar(Dialog support, int id) {
        support.findViewById(id).performClick();
        GameTestSupport.idle(500);
        assertFalse(support.isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A newest dialog that is not a showing FeedbackDialog gives null, so callers can assert
        // null for the store path.
        return dialog instanceof FeedbackDialog && dialog.isShowing() ? (FeedbackDialog) dialog : null;
    }

    /**
     * Stored feedback documents keyed by document id; tests compare the size before and after a
     * confirm to see whether one was written.
     */
    private static Map<String, Map<String, Object>> feedbackDocuments() {
        return FirebaseFirestore.getInstance().collection("feedback").getStoredDocuments();
    }

    /** The win dialog as the game shows it, closed with its new game button. */
    private static void winAndStartNewGame(GameActivity activity) {
        activity.showWinDialog();
        GameTestSupport.idle(500);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_new_game).performClick();
        GameTestSupport.idle(3000);
    }

    /**
     * Counts every SupportUsDialog shown so far in the test, closed ones included, so the count
     * only grows across wins.
     */
    private static int supportDialogsShown() {
        int count = 0;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof SupportUsDialog) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void fiveStarsOpenTheStorePage() {
        GameActivity activity = GameTestSupport.startGame();
        SupportUsDialog support = openRateFromSettings(activity);
        assertEquals(null, tapStar(support, R.id.iv_star5));
        assertEquals(5, AppGlobals.settings.getRating());
        // The store page is opened as a started activity, which the activity's shadow records and
        // hands back here.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=" + activity.getPackageName(), intent.getDataString());
    }

    @Test
    public void threeStarsAndTextUploadFeedback() throws InterruptedException {
        GameActivity activity = GameTestSupport.startGame();
        int before = feedbackDocuments().size();
        FeedbackDialog feedback = tapStar(openRateFromSettings(activity), R.id.iv_star3);
        assertNotNull(feedback);
        ((EditText) feedback.findViewById(R.id.tv_input)).setText("  Too hard with four suits  ");
        feedback.findViewById(R.id.tv_confirm).performClick();
        // Polls at most 100 times with 50 ms between tries, about five seconds, and stops as soon
        // as a new document appears.
        for (int i = 0; i < 100 && feedbackDocuments().size() == before; i++) {
            Thread.sleep(50);
        }
        GameTestSupport.idle(500);
        assertFalse(feedback.isShowing());
        List<Map.Entry<String, Map<String, Object>>> docs = new ArrayList<>(feedbackDocuments().entrySet());
        assertEquals(before + 1, docs.size());
        // Takes the last entry as the new document, so this relies on the map iterating in the
        // order documents were added.
        Map.Entry<String, Map<String, Object>> doc = docs.get(docs.size() - 1);
        Map<String, Object> data = doc.getValue();
        // The text is stored trimmed: the spaces around the typed input are gone.
        assertEquals("Too hard with four suits", data.get("text"));
        assertEquals(3, data.get("star"));
        // The time must be a date, a 24-hour time with seconds and then a non-empty suffix after a
        // space.
        assertTrue(((String) data.get("time")).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d .+"));
        assertEquals(Build.BRAND + "/" + Build.MODEL, data.get("device"));
        assertEquals(Build.VERSION.SDK_INT, data.get("sdkVersion"));
        assertTrue(data.containsKey("appVersionCode"));
        // Exactly six fields: text, star, time, device, sdkVersion and appVersionCode, with
        // nothing else.
        assertEquals(6, data.size());
        boolean logged = false;
        // Success is logged under the tag "FeedbackDialog", naming the id of the document just
        // written.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FeedbackDialog")) {
            logged |= item.msg.equals("DocumentSnapshot added with ID: " + doc.getKey());
        }
        assertTrue(logged);
    }

    @Test
    public void blankFeedbackIsNotSent() throws InterruptedException {
        GameActivity activity = GameTestSupport.startGame();
        int before = feedbackDocuments().size();
        FeedbackDialog feedback = tapStar(openRateFromSettings(activity), R.id.iv_star1);
        ((EditText) feedback.findViewById(R.id.tv_input)).setText("   ");
        feedback.findViewById(R.id.tv_confirm).performClick();
        // The wait gives any write time to land, so an unchanged count means nothing was sent
        // rather than not sent yet.
        Thread.sleep(300);
        GameTestSupport.idle(500);
        assertFalse(feedback.isShowing());
        assertEquals(before, feedbackDocuments().size());
        // A one-star tap still stores the rating even though the blank text is not uploaded.
        assertEquals(1, AppGlobals.settings.getRating());
    }

    @Test
    public void promoShowsAfterAWinWhenItsScheduleIsDue() {
        GameActivity activity = GameTestSupport.startGame();
        // rate_dialog_rule "1-3": more than a day since install and a third play.
        assertEquals("1-3", AppGlobals.settings.getPromoSchedule());
        // Three wins right after install show no promo, since less than a day has passed.
        for (int i = 0; i < 3; i++) {
            winAndStartNewGame(activity);
        }
        assertEquals(0, supportDialogsShown());

        // Moves the install time two days back (2 × 86,400,000 ms) and resets the play count, so
        // the third play is counted again from here.
        AppGlobals.settings.setInstallTime(AppGlobals.settings.getInstallTime() - 2 * 86400000L);
        AppGlobals.settings.setPlayCount(0);
        winAndStartNewGame(activity);
        winAndStartNewGame(activity);
        assertEquals(0, supportDialogsShown());
        // Only the third win after the reset shows the promo, making the count of shown support
        // dialogs 1.
        winAndStartNewGame(activity);
        assertEquals(1, supportDialogsShown());
        Dialog promo = ShadowDialog.getLatestDialog();
        assertTrue(promo instanceof SupportUsDialog && promo.isShowing());
        // The promo logs a review-menu show event when it appears.
        Pair<String, Bundle> shown = lastEvent(activity);
        assertEquals(Keys.reviewMenuShowTotalKey, shown.first);

        // A five-star tap on the promo logs the click event with star 5 and opens the store page.
        promo.findViewById(R.id.iv_star5).performClick();
        GameTestSupport.idle(500);
        Pair<String, Bundle> click = lastEvent(activity);
        assertEquals(Keys.reviewMenuClickTotalKey, click.first);
        assertEquals(5, click.second.getInt("star"));
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void reviewPromptAsksWhereEnabledUpToItsDailyCap() {
        GameActivity activity = GameTestSupport.startGame();
        // The rate_review config as the remote config fetch hands it on: the device's country,
        // no age, time or play thresholds, one ask a day.
        activity.reviewPrompt.setConfigJson("{\"enable\":1,\"review_country_list\":\"XX;"
                + CountryUtils.getCountry(activity) + "\",\"review_min_user_age_days\":0,"
                + "\"review_min_play_minutes\":-1,\"review_min_play_times\":-1,"
                + "\"review_skip_times_per_day\":-1,\"review_max_ask_times_per_day\":1}");
        // With every threshold off, one win is enough for the prompt to ask.
        winAndStartNewGame(activity);
        assertEquals(1, supportDialogsShown());
        assertEquals(1, activity.reviewPrompt.stats.getTodayAskCount());
        // The prompt asking through the review config leaves the promo schedule's stage at 0.
        assertEquals(0, AppGlobals.settings.getPromoStage());
        // The four-star tap leads to a newer dialog, whose cancel closes it.
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_star4).performClick();
        GameTestSupport.idle(500);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        GameTestSupport.idle(500);
        // A second win on the same day reaches the cap of one ask, so no new support dialog shows
        // and the total stays 1.
        winAndStartNewGame(activity);
        assertEquals(1, supportDialogsShown());
        assertEquals(1, activity.reviewPrompt.stats.getTotalAskCount());
    }

    /**
     * Scans the logged analytics events from newest to oldest and returns the first whose name
     * starts with "review_menu", or null if there is none.
     */
    private static Pair<String, Bundle> lastEvent(GameActivity activity) {
        List<Pair<String, Bundle>> events = activity.analytics.getLoggedEvents();
        for (int i = events.size() - 1; i >= 0; i--) {
            if (events.get(i).first.startsWith("review_menu")) {
                return events.get(i);
            }
        }
        return null;
    }
}
