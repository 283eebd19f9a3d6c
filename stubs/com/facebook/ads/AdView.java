// Stand-in for Facebook Audience Network's com.facebook.ads.AdView.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

/**
 * A banner with no network: an empty view whose load reports success on the main looper.
 */
public class AdView extends FrameLayout implements Ad {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AdListener adListener;

    /**
     * The view stays empty, so neither the placement nor the size is used.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        mainHandler.post(() -> {
            if (adListener != null) {
                adListener.onAdLoaded(this);
            }
        });
    }
}
