/*
 * Handles the end of a remote config fetch. Fetched values are activated only when the fetch
 * succeeded. Whether or not it succeeded, the listener reads the ad schema and delay to build the
 * activity's AdManager on the root view, stamps the ad request time, and passes on the rate dialog
 * rule and the review config JSON.
 */
package com.weltavio.game.spider;

import android.util.Log;
import android.widget.RelativeLayout;

import com.brookmountainview.spider.solitaire.card.games.R;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import com.weltavio.game.spider.ads.AdManager;

class RemoteConfigCompleteListener implements OnCompleteListener {

    final GameActivity activity;
    final FirebaseRemoteConfig remoteConfig;

    RemoteConfigCompleteListener(GameActivity gameActivity, FirebaseRemoteConfig firebaseRemoteConfig) {
        activity = gameActivity;
        remoteConfig = firebaseRemoteConfig;
    }

    public void onComplete(Task task) {
        if (task.isSuccessful()) {
            // If the fetch failed, the reads below return the values that were already active, or
            // the defaults.
            remoteConfig.activateFetched();
        }
        String schema = remoteConfig.getString("ad_schema");
        Log.e("EEE", "ad_schema=" + schema);
        activity.adManager = new AdManager(activity, (RelativeLayout) activity.findViewById(R.id.v_root), schema, remoteConfig.getString("ads1_delay_millsecond"));
        // The moment the AdManager is created counts as the last ad request.
        activity.lastAdRequestTime = System.currentTimeMillis();
        String string = remoteConfig.getString("rate_dialog_rule");
        // The rate dialog rule and the review config come from remote config on every fetch.
        AppGlobals.settings.setRateDialogRule(string);
        activity.reviewPrompt.setConfigJson(remoteConfig.getString("rate_review"));
    }
}
