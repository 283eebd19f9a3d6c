package com.weltavio.game.spider.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.Locale;

// Country, install source and main-thread helpers.
public class CountryUtils {
    private static final String PLAY_STORE = "com.android.vending";
    private static final String ADMOB_APP_ID = "YOUR_ADMOB_APP_ID";

    private static Handler mainHandler;

    /**
     * The licence check: the app counts as validly installed only when the Play store installed it.
     */
    public static boolean isInstallValid(Context context) {
        // A null installer, as for an unknown package, fails the check.
        return PLAY_STORE.equals(getInstaller(context));
    }

    private static String getInstaller(Context context) {
        PackageManager pm = context.getPackageManager();
        try {
            // From Android R on, the installer comes from getInstallSourceInfo; older versions use
            // getInstallerPackageName.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                return pm.getInstallSourceInfo(context.getPackageName()).getInstallingPackageName();
            }
            return pm.getInstallerPackageName(context.getPackageName());
        } catch (Exception e) {
            // The package is unknown to the package manager, so nothing installed it.
            return null;
        }
    }

    /**
     * The upper-case ISO country of the SIM, else of the network, else of the locale.
     */
    public static String getCountry(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String country = null;
        if (tm != null) {
            country = tm.getSimCountryIso();
            if (TextUtils.isEmpty(country)) {
                country = tm.getNetworkCountryIso();
            }
        }
        if (TextUtils.isEmpty(country)) {
            country = Locale.getDefault().getCountry();
        }
        // Locale.US keeps the upper-casing the same in every locale, so the "de" SIM in AdsTest
        // gives "DE". If the locale has no country either, the result is an empty string.
        return country.toUpperCase(Locale.US);
    }

    public static String getCountryCode(Context context) {
        return getCountry(context);
    }

    public static String getCountryZipCode(Context context) {
        return getCountry(context);
    }

    public static String getAppId() {
        return ADMOB_APP_ID;
    }

    // Milliseconds as m:ss, or h:mm:ss from an hour on; 95000 gives "1:35".
    public static String formatTime(long millis) {
        long seconds = millis / 1000;
        long hours = seconds / 3600;
        long minutes = (seconds / 60) % 60;
        // Hours do not wrap at a day: 90000000 ms gives "25:00:00".
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds % 60);
        }
        return String.format(Locale.US, "%d:%02d", minutes, seconds % 60);
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static void postToMainThread(Runnable runnable) {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.post(runnable);
    }

    public static void runOnMain(Runnable runnable) {
        // This always posts, even on the main thread, so the runnable runs later and never inside
        // this call.
        postToMainThread(runnable);
    }
}
