/*
 * Shows five rating stars, filled up to the stored rating, and wires each star to a
 * StarClickListener that carries its 1-based number.
 */
package com.weltavio.game.spider.ui.dialog;

import android.widget.ImageView;

import com.weltavio.game.spider.AppGlobals;
import com.weltavio.game.spider.GameActivity;
import com.brookmountainview.spider.solitaire.card.games.R;

import java.util.ArrayList;
import java.util.List;

public class SupportUsDialog extends ThemeBaseDialog {
    int rating;
    List stars;
    private GameActivity activity;

    public SupportUsDialog(GameActivity activity, boolean notifyDismiss, boolean reportStar) {
        super(activity);
        this.activity = activity;
        setContentView(R.layout.support_us_dialog);

        stars = new ArrayList();
        stars.add((ImageView) findViewById(R.id.iv_star1));
        stars.add((ImageView) findViewById(R.id.iv_star2));
        stars.add((ImageView) findViewById(R.id.iv_star3));
        stars.add((ImageView) findViewById(R.id.iv_star4));
        stars.add((ImageView) findViewById(R.id.iv_star5));

        rating = AppGlobals.settings.getRating();
        for (int i = 0; i < stars.size(); i++) {
            ImageView iv = (ImageView) stars.get(i);
            // A star is filled when its number is at most the rating: rating 3 fills stars 1 to 3
            // and leaves 4 and 5 empty, while 0 fills none.
            iv.setImageResource(i + 1 <= rating ? R.drawable.smash_star : R.drawable.toolbar_star);
            iv.setTag(i + 1);
            // The flags go to StarClickListener in a different order from this constructor's
            // parameters.
            iv.setOnClickListener(new StarClickListener(this, reportStar, activity, notifyDismiss));
        }
    }
}
