/*
 * Handles the feedback confirm tap. It trims the typed text and, if anything remains, starts a
 * background thread that runs FeedbackUploadTask. The dialog is dismissed either way, so input of
 * only spaces closes it without uploading.
 */
package com.weltavio.game.spider.ui.dialog;

import android.view.View;

import com.weltavio.game.spider.GameActivity;

class FeedbackSubmitListener implements View.OnClickListener {
    final FeedbackDialog dialog;
    final GameActivity activity;

    FeedbackSubmitListener( FeedbackDialog dialog, GameActivity activity ) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public
    void onClick( View v ) {
        String text = dialog.input.getText().toString().trim();
        if ( text.length() > 0 ) {
            new Thread( new FeedbackUploadTask( this, text ) ).start();
        }
        dialog.dismiss();
    }
}
