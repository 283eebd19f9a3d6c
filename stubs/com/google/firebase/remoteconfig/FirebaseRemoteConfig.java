// Stand-in for Firebase Remote Config's com.google.firebase.remoteconfig.FirebaseRemoteConfig.
package com.google.firebase.remoteconfig;

import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Remote config with no server: the values are the in-app defaults. The defaults resource is read
 * through the Context that FirebaseApp holds.
 */
public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    private final Map<String, String> defaults = new HashMap<>();

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        // Unlike Remote Config, this needs no initialised FirebaseApp; only setDefaults(int) does.
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /**
     * Nothing to apply: the settings only govern fetches from a server.
     */
    public void setConfigSettings(FirebaseRemoteConfigSettings settings) {
    }

    /**
     * Replaces the defaults with the entries of an XML resource of the form
     * {@code <defaultsMap><entry><key>k</key><value>v</value></entry>...</defaultsMap>}.
     */
    public void setDefaults(int resourceId) {
        Map<String, String> values = new HashMap<>();
        XmlResourceParser parser = FirebaseApp.getInstance().getApplicationContext().getResources()
                .getXml(resourceId);
        try {
            String tag = null;
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT;
                    event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                    if ("entry".equals(tag)) {
                        key = null;
                        value = null;
                    }
                } else if (event == XmlPullParser.TEXT) {
                    if ("key".equals(tag)) {
                        key = key == null ? parser.getText() : key + parser.getText();
                    } else if ("value".equals(tag)) {
                        value = value == null ? parser.getText() : value + parser.getText();
                    }
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName()) && key != null) {
                        values.put(key, value == null ? "" : value);
                    }
                    tag = null;
                }
            }
        } catch (XmlPullParserException | IOException e) {
            throw new IllegalArgumentException("Can't read remote config defaults " + resourceId, e);
        } finally {
            parser.close();
        }
        synchronized (this) {
            defaults.clear();
            defaults.putAll(values);
        }
    }

    /**
     * Replaces the defaults with the given values, each kept as its text.
     */
    public synchronized void setDefaults(Map<String, Object> values) {
        defaults.clear();
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            defaults.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
    }

    /**
     * There is no server, so the fetch succeeds at once with nothing newer.
     */
    public Task<Void> fetch() {
        return Tasks.forResult(null);
    }

    /**
     * Returns false: no fetched values are waiting to be activated.
     */
    public boolean activateFetched() {
        return false;
    }

    public synchronized String getString(String key) {
        String value = defaults.get(key);
        return value == null ? "" : value;
    }

    /**
     * 0 for a missing key or a value that isn't a number.
     */
    public synchronized double getDouble(String key) {
        try {
            return Double.parseDouble(getString(key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * 0 for a missing key or a value that isn't a whole number.
     */
    public synchronized long getLong(String key) {
        try {
            return Long.parseLong(getString(key).trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
