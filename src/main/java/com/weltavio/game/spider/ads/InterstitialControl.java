package com.weltavio.game.spider.ads;

public interface InterstitialControl extends AdControl {
    // type: 0 selects the first interstitial group, any other value the second
    boolean showInterstitialTimed(int type, long now);

    // slots most priority first
    boolean showInterstitial(int type, int... slots);


}
