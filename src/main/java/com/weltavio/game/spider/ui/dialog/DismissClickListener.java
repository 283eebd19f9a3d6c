/*
 * Dismisses the owning ChoiceDialog whenever the view this listener is attached to is tapped.
 */
package com.weltavio.game.spider.ui.dialog;

import android.view.View;

/**
 * 按钮 点击监听器
 */
class DismissClickListener implements View.OnClickListener {
    final ChoiceDialog owner;

    DismissClickListener(ChoiceDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.dismiss();
    }
}
