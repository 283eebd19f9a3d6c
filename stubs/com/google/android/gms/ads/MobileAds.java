// Stand-in for Google Mobile Ads' com.google.android.gms.ads.MobileAds (pre-20 API).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public final class MobileAds {
    private MobileAds() {
    }

    /**
     * Nothing to start: there is no ad server.
     */
    public static void initialize(Context context, String applicationCode) {
    }

    /**
     * Returns a new instance each call; the real method returns a singleton.
     */
    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        return new LocalRewardedVideoAd();
    }

    /**
     * A rewarded video with no network: a load succeeds on the main looper, and showing a loaded
     * video reports it opened, started, completed, rewarded and closed.
     */
    private static final class LocalRewardedVideoAd implements RewardedVideoAd {
        private final Handler mainHandler = new Handler(Looper.getMainLooper());
        private RewardedVideoAdListener listener;
        private boolean loaded;

        @Override
        public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
            this.listener = listener;
        }

        /**
         * Ignores the unit id and never fails, unlike Google Mobile Ads, which can call
         * onRewardedVideoAdFailedToLoad.
         */
        @Override
        public void loadAd(String adUnitId, AdRequest adRequest) {
            mainHandler.post(() -> {
                loaded = true;
                if (listener != null) {
                    listener.onRewardedVideoAdLoaded();
                }
            });
        }

        @Override
        public boolean isLoaded() {
            return loaded;
        }

        /**
         * Does nothing unless a video is loaded; the video is used up by showing it.
         */
        @Override
        public void show() {
            if (!loaded) {
                return;
            }
            loaded = false;
            mainHandler.post(() -> {
                RewardedVideoAdListener current = listener;
                if (current != null) {
                    current.onRewardedVideoAdOpened();
                    current.onRewardedVideoStarted();
                    current.onRewardedVideoCompleted();
                    current.onRewarded(new RewardItem() {
                    });
                    current.onRewardedVideoAdClosed();
                }
            });
        }

        /**
         * Nothing plays, so there is nothing to pause.
         */
        @Override
        public void pause(Context context) {
        }

        @Override
        public void resume(Context context) {
        }

        /**
         * Drops the listener, the loaded video and any callback not yet delivered.
         */
        @Override
        public void destroy(Context context) {
            mainHandler.removeCallbacksAndMessages(null);
            listener = null;
            loaded = false;
        }
    }
}
