/*
 * Rewarded video control: load check, slot-filtered show and lifecycle forwarding.
 */
package com.weltavio.game.spider.ads;

public interface RewardedControl extends AdControl {
    boolean isLoaded();
    boolean showRewarded(int... slots);
    void pause();
    void resume();
    void destroy();
}
