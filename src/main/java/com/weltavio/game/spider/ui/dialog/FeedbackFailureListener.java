/*
 * Failure callback for the feedback upload: it logs a warning with the exception under the
 * FeedbackDialog tag and does nothing else.
 */
package com.weltavio.game.spider.ui.dialog;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

class FeedbackFailureListener implements OnFailureListener {
    final FeedbackUploadTask uploadTask;

    FeedbackFailureListener( FeedbackUploadTask uploadTask ) {
        this.uploadTask = uploadTask;
    }

    @Override
    public
    void onFailure( Exception e ) {
        Log.w( "FeedbackDialog", "Error adding document", e );
    }
}
