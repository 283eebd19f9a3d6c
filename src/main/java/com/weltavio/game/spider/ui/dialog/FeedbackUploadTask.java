/*
 * Runs on its own thread, started by FeedbackSubmitListener, and adds one document to the
 * Firestore feedback collection. The document holds the text plus context: the rating, a local
 * time stamp, the device brand and model, the SDK level and the app version code. The rating is
 * read when the task runs, not when the dialog opened.
 */
package com.weltavio.game.spider.ui.dialog;

import com.weltavio.game.spider.AppGlobals;
import com.weltavio.game.spider.util.AppUtil;
import com.weltavio.game.spider.util.DeviceInfo;
import com.google.firebase.firestore.FirebaseFirestore;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

class FeedbackUploadTask implements Runnable {
    final FeedbackSubmitListener submitListener;
    final String text;

    FeedbackUploadTask( FeedbackSubmitListener submitListener, String text ) {
        this.submitListener = submitListener;
        this.text = text;
    }

    @Override
    public
    void run() {
        FirebaseFirestore db = FirebaseFirestore.getInstance();
        Map<String, Object> data = new HashMap();
        data.put( "text", text );
        data.put( "star", AppGlobals.settings.getRating() );
        // The pattern gives year-month-day, 24-hour time and the default time zone's short name.
        data.put( "time", new SimpleDateFormat( "yyyy-MM-dd HH:mm:ss z" ).format( new Date() ) );
        data.put( "device", DeviceInfo.getBrand() + "/" + DeviceInfo.getModel() );
        data.put( "sdkVersion", DeviceInfo.getSdkVersion() );
        data.put( "appVersionCode", AppUtil.getVersionCode( submitListener.activity ) );
        db.collection( "feedback" )
          .add( data )
          .addOnSuccessListener( new FeedbackSuccessListener( this ) )
          .addOnFailureListener( new FeedbackFailureListener( this ) );
    }
}
