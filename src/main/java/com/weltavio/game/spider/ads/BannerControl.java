/*
 * Banner ad control that can be shown, hidden and queried.
 */
package com.weltavio.game.spider.ads;

public interface BannerControl extends AdControl {
    void show();
    void hide();

    boolean isShowing();
}
