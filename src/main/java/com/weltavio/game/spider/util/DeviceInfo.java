package com.weltavio.game.spider.util;

import android.os.Build;

// Gathers information about the device information.
public class DeviceInfo {

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static String getModel() {
        String result = "";
        // A null or empty model yields an empty string.
        if (Build.MODEL != null && Build.MODEL.length() != 0) {
            result = Build.MODEL;
        }
        return result;
    }

    public static String getBrand() {
        String result = "";
        // This checks BOARD but returns BRAND, so a null brand can still be returned.
        if (Build.BOARD != null) {
            result = Build.BRAND;
        }
        return result;
    }
}
