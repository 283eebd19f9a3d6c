/*
 * Runs GameActivity under Robolectric on a landscape 800x480 dp screen, with some remote config
 * values changed, and checks how ads behave: which provider each slot uses, the banner trading
 * places with the bottom toolbar, interstitials after a changed setting or a new game, ad-free
 * days, and the rewarded video's bonus. startGameWith puts the changed values in place after
 * onCreate and before start, while adManager is still null. The tests observe the outcome through
 * the root view's last child, the visibility of the toolbar and the names of the analytics events
 * logged after a saved count.
 */
package com.weltavio.game.spider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brookmountainview.spider.solitaire.card.games.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public class AdsTest {
    /**
     * Values for these keys are read and put back, so a key the test does not change keeps the
     * value it had after onCreate.
     */
    private static final String[] KEYS = {"ad_schema", "ads1_delay_millsecond",
            "ads1_show_setting_by_user_age", "ads2_show_setting_by_user_age", "rate_dialog_rule",
            "rate_review", "enable_ads_for_setting_menu", "enable_ads_for_theme_menu",
            "magicwand_win_bonus", "magicwand_win_bonus_in_7d", "magicwand_video_bonus",
            "magicwand_video_bonus_in_7d"};

    /**
     * Starts the game as startGame does, with some remote config values changed after onCreate
     * set the XML defaults and before the config fetch completes.
     */
    private static GameActivity startGameWith(Map<String, Object> changes) {
        GameTestSupport.setStoreInstall();
        ActivityController<GameActivity> controller = Robolectric.buildActivity(GameActivity.class).create();
        // The ad manager is not made during create, so the values set below are in place before it
        // exists.
        assertNull(controller.get().adManager);
        Map<String, Object> values = new HashMap<>();
        // Values are read as strings; changes may hold numbers such as 1, and putAll lets them
        // win.
        for (String key : KEYS) {
            values.put(key, AppGlobals.remoteConfig.getString(key));
        }
        values.putAll(changes);
        AppGlobals.remoteConfig.setDefaults(values);
        controller.start().postCreate(null).resume().visible();
        GameTestSupport.idle(3000);
        return controller.get();
    }

    private static View banner(GameActivity activity) {
        ViewGroup root = activity.findViewById(R.id.v_root);
        // A banner is expected as the root's last child; any other view there means there is no
        // banner.
        View last = root.getChildAt(root.getChildCount() - 1);
        return last instanceof com.google.android.gms.ads.AdView || last instanceof com.facebook.ads.AdView ? last : null;
    }

    /** Names of the analytics events logged from index {@code from} on. */
    private static List<String> eventsSince(int from) {
        List<String> names = new ArrayList<>();
        List<android.util.Pair<String, android.os.Bundle>> events = AppGlobals.analytics.getLoggedEvents();
        // With from 12 and 15 logged events, this returns the names of events 12, 13 and 14.
        for (int i = from; i < events.size(); i++) {
            names.add(events.get(i).first);
        }
        return names;
    }

    private static int eventCount() {
        return AppGlobals.analytics.getLoggedEvents().size();
    }

    /** Opens the settings, flips the sound switch when asked, and closes the dialog. */
    private static void useSettings(GameActivity activity, boolean change) {
        activity.findViewById(R.id.mainButtonSettings).performClick();
        Dialog settings = ShadowDialog.getLatestDialog();
        assertTrue(settings.isShowing());
        // Without a change the dialog is only opened and closed, which must not count as a changed
        // setting.
        if (change) {
            ((ViewGroup) settings.findViewById(R.id.v_sound)).getChildAt(1).performClick();
        }
        settings.dismiss();
        GameTestSupport.idle(500);
    }

    @Test
    public void remoteConfigPicksTheProvidersOfTheDeviceCountry() {
        TelephonyManager tm = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
        // The SIM reports "de", while the rule below names "DE".
        shadowOf(tm).setSimCountryIso("de");
        Map<String, Object> config = new HashMap<>();
        // The exact country comes first and ends the scan; the later wildcard doesn't override it.
        config.put("ad_schema", "{\"rule\":[{\"country\":\"DE\",\"banner\":\"0\",\"inter\":\"F\",\"video\":\"A\",\"time\":0},"
                + "{\"country\":\"*\",\"ad\":\"A\",\"time\":5}]}");
        GameActivity activity = startGameWith(config);

        // Banner "0": none is loaded, so the toolbar stays.
        assertNull(banner(activity));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.v_toolbar_bottom).getVisibility());
        // Video "A": the rewarded video is loaded.
        assertTrue(activity.isAdLoaded());
        // Inter "F": a popup shows an Audience Network interstitial (logged in lower case).
        int before = eventCount();
        // A popup is asked for directly, and the events it logs show the provider used.
        activity.showAd(0);
        GameTestSupport.idle(500);
        List<String> events = eventsSince(before);
        assertTrue(events.toString(), events.contains("inter_1_F_mode_total"));
        // The event ends in one of two modes; the test accepts either.
        assertTrue(events.toString(), events.contains("inter_1_F_mode_a") || events.contains("inter_1_F_mode_b"));
    }

    @Test
    public void adRulesThatCannotBeReadGiveEverySlotTheAlternateProvider() {
        // An empty schema and a schema with no "rule" array are both treated as unreadable.
        for (String rules : new String[] {"", "{\"ad\":\"F\"}"}) {
            Map<String, Object> config = new HashMap<>();
            config.put("ad_schema", rules);
            GameActivity activity = startGameWith(config);
            // The banner is the Google Mobile Ads view, and the rewarded video is loaded as well.
            assertTrue(banner(activity) instanceof com.google.android.gms.ads.AdView);
            assertTrue(activity.isAdLoaded());
        }
    }

    @Test
    public void bannerHidesTheToolbarAndTheBackgroundBringsItBack() {
        // With the default config a banner shows from the start.
        GameActivity activity = GameTestSupport.startGame();
        View toolbar = activity.findViewById(R.id.v_toolbar_bottom);
        View wand = activity.findViewById(R.id.v_magic_wand);
        View banner = banner(activity);
        assertTrue(banner instanceof com.google.android.gms.ads.AdView);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(View.GONE, toolbar.getVisibility());
        assertEquals(View.GONE, wand.getVisibility());

        activity.findViewById(R.id.mainLayoutBackground).performClick();
        assertEquals(View.VISIBLE, toolbar.getVisibility());
        assertEquals(View.VISIBLE, wand.getVisibility());
        // INVISIBLE keeps the banner's place in the layout while the toolbar and wand are back.
        assertEquals(View.INVISIBLE, banner.getVisibility());

        // Two seconds later the banner takes the place again.
        GameTestSupport.idle(2500);
        assertEquals(View.GONE, toolbar.getVisibility());
        assertEquals(View.VISIBLE, banner.getVisibility());
    }

    @Test
    public void changedSettingShowsAnInterstitial() {
        Map<String, Object> config = new HashMap<>();
        // The value 1 turns on an interstitial after the settings menu.
        config.put("enable_ads_for_setting_menu", 1);
        GameActivity activity = startGameWith(config);

        int before = eventCount();
        useSettings(activity, false);
        // Closing the settings without a change shows no interstitial.
        assertFalse(eventsSince(before).toString(), eventsSince(before).contains("inter_1_A_mode_total"));

        before = eventCount();
        useSettings(activity, true);
        // After a change, the first interstitial group shows with provider A.
        assertTrue(eventsSince(before).toString(), eventsSince(before).contains("inter_1_A_mode_total"));
    }

    @Test
    public void adFreeDaysHoldBackBannerAndInterstitials() {
        Map<String, Object> config = new HashMap<>();
        // The only rule matches every country, with time 3. The player is new, so the banner and
        // interstitials are held back even though the settings menu is enabled.
        config.put("ad_schema", "{\"rule\":[{\"country\":\"*\",\"ad\":\"A\",\"time\":3}]}");
        config.put("enable_ads_for_setting_menu", 1);
        GameActivity activity = startGameWith(config);

        assertNull(banner(activity));
        View toolbar = activity.findViewById(R.id.v_toolbar_bottom);
        assertEquals(View.VISIBLE, toolbar.getVisibility());
        // With no banner the table doesn't toggle the toolbar.
        activity.findViewById(R.id.mainLayoutBackground).performClick();
        // The tap on the table leaves the toolbar as it was.
        assertEquals(View.VISIBLE, toolbar.getVisibility());
        int before = eventCount();
        useSettings(activity, true);
        // A changed setting still shows no interstitial during the ad-free days.
        assertFalse(eventsSince(before).toString(), eventsSince(before).contains("inter_1_A_mode_total"));
    }

    @Test
    public void rewardedVideoEarnsTheVideoBonus() {
        Map<String, Object> config = new HashMap<>();
        // A new player is in the first week.
        config.put("magicwand_video_bonus_in_7d", 3);
        // This value would apply after the first week; it is set to 5 so that a reward of 3 shows
        // which value was used.
        config.put("magicwand_video_bonus", 5);
        GameActivity activity = startGameWith(config);
        TextView count = activity.findViewById(R.id.tv_magic_wand_count);
        // The new player starts with no coins.
        assertEquals("0", count.getText().toString());

        // The banner hides the toolbar: a tap on the table brings the wand back; without a coin
        // it offers points.
        activity.findViewById(R.id.mainLayoutBackground).performClick();
        activity.findViewById(R.id.v_magic_wand).performClick();
        Dialog points = ShadowDialog.getLatestDialog();
        assertTrue(points.isShowing());
        View earn = points.findViewById(R.id.tv_earn_points);
        assertTrue(earn.isEnabled());
        // The tap plays the rewarded video.
        earn.performClick();
        // The video is used up until the next one loads: asked for again, it says to try later.
        activity.showRewardedVideo(true);
        assertEquals(activity.getString(R.string.try_later), ShadowToast.getTextOfLatestToast());
        GameTestSupport.idle(500);

        // The reward is 3, the first-week value, not 5. The count, the toast and the now disabled
        // earn button all follow from it.
        assertEquals(3f, AppGlobals.settings.getCoins(), 0f);
        assertEquals("3", count.getText().toString());
        assertEquals(activity.getString(R.string.text_view_ad), ShadowToast.getTextOfLatestToast());
        assertFalse(earn.isEnabled());
    }

    @Test
    public void newGameFromTheMenuShowsAPopup() {
        GameActivity activity = GameTestSupport.startGame();
        int before = eventCount();
        // The play count is saved so the new game can be seen adding one.
        int plays = activity.reviewPrompt.stats.getPlayCount();
        activity.findViewById(R.id.mainButtonRestart).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_new_game).performClick();
        GameTestSupport.idle(3000);
        // ads2_show_setting_by_user_age "1-X:1": one popup, the second interstitial group.
        List<String> events = eventsSince(before);
        // This group is the second interstitial group, not the first.
        assertTrue(events.toString(), events.contains("inter_2_A_mode_total"));
        assertFalse(events.toString(), events.contains("inter_1_A_mode_total"));
        // Starting a new game from the menu also records a play.
        assertEquals(plays + 1, activity.reviewPrompt.stats.getPlayCount());
    }
}
