/*
 * Success callback for the feedback upload. It implements the raw OnSuccessListener, so onSuccess
 * receives an Object, which it casts to DocumentReference before logging the new document's ID at
 * debug level.
 */
package com.weltavio.game.spider.ui.dialog;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentReference;

class FeedbackSuccessListener implements OnSuccessListener {
    final FeedbackUploadTask uploadTask;

    FeedbackSuccessListener( FeedbackUploadTask uploadTask ) {
        this.uploadTask = uploadTask;
    }

    public
    void logDocumentAdded( DocumentReference documentReference ) {
        Log.d( "FeedbackDialog", "DocumentSnapshot added with ID: " + documentReference.getId() );
    }

    @Override
    public
    void onSuccess( Object documentReference ) {
        logDocumentAdded( (DocumentReference) documentReference );
    }
}
