// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdView (pre-20 API).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

/**
 * A banner with no network: an empty view whose load reports success on the main looper.
 */
public class AdView extends FrameLayout {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private AdListener adListener;
    private boolean loading;

    public AdView(Context context) {
        super(context);
    }

    /**
     * The view stays empty, so there is no size to apply.
     */
    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Never fails here, unlike Google Mobile Ads, which can call onAdFailedToLoad.
     */
    public void loadAd(AdRequest adRequest) {
        loading = true;
        mainHandler.post(() -> {
            loading = false;
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        });
    }

    public boolean isLoading() {
        return loading;
    }
}
