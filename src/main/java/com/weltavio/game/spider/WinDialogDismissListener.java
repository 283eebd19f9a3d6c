package com.weltavio.game.spider;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.weltavio.game.spider.ads.AdManager;

/**
 * After the win dialog closes, saves stats and may queue one or two popups, chosen by the rule
 * digit for the games won so far.
 */
class WinDialogDismissListener implements DialogInterface.OnDismissListener {

    final GameActivity activity;

    WinDialogDismissListener(GameActivity gameActivity) {
        activity = gameActivity;
    }

    /**
     * Stats are saved on every dismiss, even when the promo dialog opens.
     */
    public void onDismiss(DialogInterface dialogInterface) {
        AppGlobals.statsTracker.save();
        // When the promo dialog shows, or the review prompt applies and the player already gave
        // five stars, no popup is queued.
        if (activity.maybeShowPromoDialog()) {
            return;
        }
        // Popups are queued only when an ad manager exists and AdManager reports the ad as
        // expired.
        if (activity.adManager != null && AdManager.isAdExpired()) {
            // The count is games won, so the rule digit moves on with each win, not with each game
            // played.
            int count = activity.reviewPrompt.stats.getGameWonCount();
            String ads1Rule = activity.getAdConfigValue(1);
            int i;
            // the rule string holds one digit per game, cycled by the game count
            if (!TextUtils.isEmpty(ads1Rule)) {
                int length = ads1Rule.length();
                // Example: with rule "102", games 1, 2, 3 and 4 use the digits 1, 0, 2 and 1. A
                // count of 0 or less uses the first digit. A digit that is not a number throws.
                i = Integer.parseInt("" + ads1Rule.charAt(count <= 0 ? 0 : (count - 1) % length));
            } else {
                // With no rule, one popup is shown by default.
                i = 1;
            }
            // A digit of 1 queues popup 0. A digit of 2 or more also queues popup 1. Both are
            // queued 50 ms later.
            if (i >= 1) {
                activity.handler2.postDelayed(new DelayedPopupZeroRunner(this), 50);
                if (i >= 2) {
                    activity.handler2.postDelayed(new DelayedPopupOneRunner(this), 50);
                }
            }
        }
    }
}
