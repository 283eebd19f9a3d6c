/*
 * Listens for Facebook banner loads, places the loaded view at the bottom centre of the provider's
 * layout, and then tells the activity.
 */
package com.weltavio.game.spider.ads;

import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

class FacebookBannerListener implements AdListener {
    final FacebookAdProvider owner;

    FacebookBannerListener(FacebookAdProvider owner) {
        this.owner = owner;
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Adds the view only when it has no parent, so a repeated load event can't add it twice.
        // It reads the provider's current bannerView, which is the one loadBanner created most
        // recently.
        if (owner.bannerView.getParent() == null) {
            RelativeLayout.LayoutParams adParams =
                    new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT);
            adParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            adParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            owner.layout.addView(owner.bannerView, adParams);
            owner.activity.onBannerLoaded();
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        adError.getErrorCode();
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

}
