package com.weltavio.game.spider.ui.dialog;

import android.content.DialogInterface;

/**
 * 对话框关闭监听
 */
class DialogDismissListener implements DialogInterface.OnDismissListener {
    final StarClickListener owner;

    DialogDismissListener(StarClickListener owner) {
        this.owner = owner;
    }

    /**
     * Forwards a dismiss to the activity only while the owning listener's enabled flag is set, so
     * dismissals at other times are ignored.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        if (owner.enabled) {
            owner.activity.onDialogDismissed();
        }
    }
}
