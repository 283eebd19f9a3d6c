// Stand-in for Facebook Audience Network's com.facebook.ads.RewardedVideoAd.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * A rewarded video with no network: a load succeeds on the main looper, and showing a loaded
 * video reports its impression, then completed, then closed.
 */
public class RewardedVideoAd implements Ad {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final String placementId;
    private RewardedVideoAdListener adListener;
    private boolean loaded;

    public RewardedVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public String getPlacementId() {
        return placementId;
    }

    public void setAdListener(RewardedVideoAdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        mainHandler.post(() -> {
            loaded = true;
            if (adListener != null) {
                adListener.onAdLoaded(this);
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /**
     * A stand-in video never expires.
     */
    public boolean isAdInvalidated() {
        return false;
    }

    /**
     * Returns false, showing nothing, unless a video is loaded; the video is used up by showing
     * it.
     */
    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        mainHandler.post(() -> {
            RewardedVideoAdListener listener = adListener;
            if (listener != null) {
                listener.onLoggingImpression(this);
                // Completed and closed at once; Audience Network reports these after playback and
                // the user's close.
                listener.onRewardedVideoCompleted();
                listener.onRewardedVideoClosed();
            }
        });
        return true;
    }

    /**
     * Drops the listener, the loaded video and any callback not yet delivered.
     */
    public void destroy() {
        mainHandler.removeCallbacksAndMessages(null);
        adListener = null;
        loaded = false;
    }
}
