/*
 * Forwards a click to the owning ChoiceDialog's cancelListener if one is set; otherwise the click
 * does nothing.
 */
package com.weltavio.game.spider.ui.dialog;

import android.view.View;

/**
 * 按钮 点击监听器
 */
class ButtonClickListener implements View.OnClickListener {
    final ChoiceDialog owner;

    ButtonClickListener(ChoiceDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (owner.cancelListener != null) {
            owner.cancelListener.onClick(v);
        }
    }
}
