/*
 * Forwards banner calls to GoogleAdHelper; initialize requests a banner only while none is
 * attached to the layout yet.
 */
package com.weltavio.game.spider.ads;

class BannerAdapter implements BannerControl {
    GoogleAdHelper p;

    BannerAdapter(GoogleAdHelper p) {
        this.p = p;
    }

    @Override
    public void show() {
        p.showBanner();
    }

    @Override
    public void hide() {
        p.hideBanner();
    }

    @Override
    public boolean isShowing() {
        return p.isBannerShowing();
    }

    @Override
    public void initialize() {
        if(!isShowing()) {
            p.loadBanner();
        }
    }
}
