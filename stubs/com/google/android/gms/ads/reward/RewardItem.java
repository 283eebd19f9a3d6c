// Stand-in for Google Mobile Ads' com.google.android.gms.ads.reward.RewardItem (pre-20 API).
package com.google.android.gms.ads.reward;

/**
 * The reward handed to onRewarded; the game reads nothing from it.
 */
public interface RewardItem {
}
