// Stand-in for Firebase Analytics' com.google.firebase.analytics.FirebaseAnalytics.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.List;

/**
 * Sends nothing anywhere: logged events are kept in memory, in order, for tests to read.
 */
public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private final FirebaseApp app;
    private final List<Pair<String, Bundle>> loggedEvents = new ArrayList<>();

    private FirebaseAnalytics(FirebaseApp app) {
        this.app = app;
    }

    /**
     * One instance per application. Also initialises FirebaseApp, which is how the other Firebase
     * stand-ins reach the application's Context.
     */
    public static synchronized FirebaseAnalytics getInstance(Context context) {
        FirebaseApp app = FirebaseApp.initializeApp(context);
        if (instance == null || instance.app != app) {
            instance = new FirebaseAnalytics(app);
        }
        return instance;
    }

    /**
     * Records the event name with a copy of its parameters (null when there are none).
     */
    public synchronized void logEvent(String name, Bundle params) {
        loggedEvents.add(new Pair<>(name, params == null ? null : new Bundle(params)));
    }

    /**
     * Stand-in only: the events logged so far, oldest first.
     */
    public synchronized List<Pair<String, Bundle>> getLoggedEvents() {
        return new ArrayList<>(loggedEvents);
    }

    public static class Event {
        public static final String APP_OPEN = "app_open";
    }
}
