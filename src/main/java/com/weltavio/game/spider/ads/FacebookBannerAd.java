/*
 * Adapts the provider's banner methods to BannerControl; initialize loads a new banner only while
 * none is attached, so a refresh keeps an existing one.
 */
package com.weltavio.game.spider.ads;

class FacebookBannerAd implements BannerControl {
    final FacebookAdProvider owner;

    FacebookBannerAd(FacebookAdProvider owner) {
        this.owner = owner;
    }

    @Override
    public void show() {
        owner.showBanner();
    }

    @Override
    public void hide() {
        owner.hideBanner();
    }

    @Override
    public boolean isShowing() {
        return owner.isBannerShowing();
    }

    @Override
    public void initialize() {
        if (!isShowing()) {
            owner.loadBanner();
        }
    }
}
