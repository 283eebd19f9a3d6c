/*
 * Handles banner load results for GoogleAdHelper. A failure is only logged. The first successful
 * load attaches the banner at the bottom center of the layout, logs analytics events and notifies
 * the activity.
 */
package com.weltavio.game.spider.ads;

import android.util.Log;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;

class GoogleBannerListener extends AdListener {
    private final GoogleAdHelper p;

    GoogleBannerListener(GoogleAdHelper p) {
        this.p = p;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.d(GoogleAdHelper.TAG, "AdView onAdFailedToLoad errorCode=" + errorCode+" AdUnitId="+ p.bannerView.getAdUnitId());
    }

    @Override
    public void onAdLoaded() {
        // Later loads of an already attached banner skip this block, so the events and
        // onBannerLoaded fire only for the first load.
        if (p.bannerView.getParent() == null) {
            RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            adParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            adParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            p.layout.addView(p.bannerView, adParams);
            p.activity.analytics.logEvent(p.totalEventName, null);


            p.activity.analytics.logEvent(p.admobEventName, null);
            // Finds the loaded unit's position in the shared table and logs the event at the same
            // index. With test mode's swapped tables, unit B sits at index 0 and logs
            // banner_show_admob_B. A unit with no match logs no slot event.
            for (int i = 0; i < GoogleAdHelper.bannerUnitIds.length; i++) {
                String bannerUnitId = GoogleAdHelper.bannerUnitIds[i];
                if (bannerUnitId.equals(p.bannerView.getAdUnitId())) {
                    p.activity.analytics.logEvent(p.admobSlotEventNames[i], null);
                    break;
                }
            }

            p.activity.onBannerLoaded();
        }
    }

    @Override
    public void onAdOpened() {

    }

    @Override
    public void onAdClicked() {

    }

    @Override
    public void onAdLeftApplication() {

    }

    @Override
    public void onAdClosed() {

    }
}
