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
        // A null brand yields an empty string.
        if (Build.BRAND != null) {
            result = Build.BRAND;
        }
        return result;
    }
}
