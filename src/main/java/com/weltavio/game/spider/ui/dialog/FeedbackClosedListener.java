package com.weltavio.game.spider.ui.dialog;

import android.content.DialogInterface;

/**
 * 对话框关闭监听
 */
class FeedbackClosedListener implements DialogInterface.OnDismissListener {
    /**
     * notifyDismiss and activity are read from the owner when the dismiss happens, not copied when
     * this listener is made.
     */
    final StarClickListener owner;

    FeedbackClosedListener(StarClickListener owner) {
        this.owner = owner;
    }

    /**
     * Forwards a dismiss to the activity only while the owning listener's notifyDismiss is set, so
     * dismissals at other times are ignored.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        if (owner.notifyDismiss) {
            owner.activity.onDialogDismissed();
        }
    }
}
