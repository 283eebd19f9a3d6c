package com.weltavio.game.spider.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

// App store and package information.
public class AppUtil {

    // Opens the store page of the given package.
    public static void openStorePage(Activity activity, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        // Without an app that handles market: links, startActivity throws
        // ActivityNotFoundException, which is not caught here.
        activity.startActivity(intent);
    }

    // The installed version code, or 0 when the package cannot be read.
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
