// Stand-in for Firebase's com.google.firebase.FirebaseApp.
package com.google.firebase;

import android.content.Context;

/**
 * Holds the application Context that the Firebase stand-ins share. The game never calls this
 * itself: FirebaseAnalytics.getInstance(Context), the first Firebase call it makes with a Context,
 * initialises it, and FirebaseRemoteConfig reads its resources through it.
 */
public class FirebaseApp {
    private static FirebaseApp instance;

    private final Context applicationContext;

    private FirebaseApp(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    /**
     * Keeps the first instance while the application stays the same; a new application (a new
     * process, or a new test) gets a new instance.
     */
    public static synchronized FirebaseApp initializeApp(Context context) {
        Context appContext = context.getApplicationContext();
        if (appContext == null) {
            appContext = context;
        }
        if (instance == null || instance.applicationContext != appContext) {
            instance = new FirebaseApp(appContext);
        }
        return instance;
    }

    public static synchronized FirebaseApp getInstance() {
        if (instance == null) {
            throw new IllegalStateException("FirebaseApp is not initialized: call"
                    + " FirebaseApp.initializeApp(Context) or FirebaseAnalytics.getInstance(Context)"
                    + " first");
        }
        return instance;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }
}
