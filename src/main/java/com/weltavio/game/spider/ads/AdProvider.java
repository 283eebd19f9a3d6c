/*
 * Base for an ad network: it holds the activity and banner layout and returns a control for each
 * slot, which AdManager picks per slot.
 */
package com.weltavio.game.spider.ads;

import android.widget.RelativeLayout;

import com.weltavio.game.spider.GameActivity;

public abstract class AdProvider {
    GameActivity activity;
    RelativeLayout layout;

    AdProvider(GameActivity activity, RelativeLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    abstract BannerControl getBanner();

    abstract RewardedControl getRewarded();

    abstract InterstitialControl getInterstitial();
}
