package com.weltavio.game.spider.ui.anim;

/**
 * Redraw step for ThemeAnimationView. It invalidates the first view in the owner's array, which
 * triggers the next onDraw.
 */
class ViewInvalidator implements Runnable {
    final ThemeAnimationView owner;

    ViewInvalidator(ThemeAnimationView thiz) {
        owner = thiz;
    }

    @Override
    public void run() {
        owner.views[0].invalidate();
    }
}
