/*
 * Handles a tap on one of the rating stars. It saves the tapped rating, closes the rating dialog
 * and, when reportStar is set, logs the rating with the country. Five stars then go to the store
 * page and anything lower to a feedback dialog.
 */
package com.weltavio.game.spider.ui.dialog;

import android.os.Bundle;
import android.view.View;

import com.weltavio.game.spider.AppContext;
import com.weltavio.game.spider.AppGlobals;
import com.weltavio.game.spider.GameActivity;
import com.weltavio.game.spider.Keys;
import com.weltavio.game.spider.util.AppUtil;
import com.weltavio.game.spider.util.CountryUtils;
import com.brookmountainview.spider.solitaire.card.games.R;

class StarClickListener implements View.OnClickListener {
    final SupportUsDialog dialog;
    final boolean reportStar;
    final GameActivity activity;
    final boolean notifyDismiss;

    StarClickListener(final SupportUsDialog dialog, boolean reportStar, GameActivity activity, boolean notifyDismiss) {
        this.dialog = dialog;
        this.reportStar = reportStar;
        this.activity = activity;
        this.notifyDismiss = notifyDismiss;
    }

    @Override
    public void onClick(View v) {
        // The tag is the 1-based star number that SupportUsDialog sets, so it runs from 1 to 5 and
        // unboxes from an Integer.
        int star = (int) v.getTag();
        AppGlobals.settings.setRating(star);
        dialog.dismiss();
        if (reportStar) {
            Bundle params = new Bundle();
            params.putString("country", CountryUtils.getCountry(AppContext.context));
            params.putInt("star", star);
            activity.analytics.logEvent(Keys.reviewMenuClickTotalKey, params);
        }

        // Only 5 reaches the store page. A tap on stars 1 to 4 opens the feedback dialog, whose
        // dismissal goes to a FeedbackClosedListener built with this listener.
        if (star >= 5) {
            AppUtil.openStorePage(activity, activity.getPackageName());
        } else {
            FeedbackDialog feedback = new FeedbackDialog(activity, activity.getString(R.string.menu_feedback));
            feedback.setOnDismissListener(new FeedbackClosedListener(this));
            feedback.show();
        }
    }
}
