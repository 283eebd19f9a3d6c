/*
 * Base contract extended by the banner, interstitial and rewarded controls.
 */
package com.weltavio.game.spider.ads;

public interface AdControl {
    void initialize();
}
