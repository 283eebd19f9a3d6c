package com.weltavio.game.spider.util;

import android.widget.Toast;

import com.weltavio.game.spider.AppContext;

// Manages toasts that can be triggered from any thread.
public class ToastUtils {
    // Show toast based on resource id.
    public static void showToastRes(int resId, int length) {
        try {
            // An invalid resource id is swallowed, so nothing is shown.
            showToast(AppContext.context.getText(resId), length);
        } catch (Exception e) {
            // Failed to show toast
        }
    }

    // Show Toast based on text.
    public static void showToast(CharSequence text, int length) {
        try {
            // Toasts must be created on the main thread, so other threads post a runnable there.
            if (!CountryUtils.isMainThread()) {
                CountryUtils.postToMainThread(new ToastRunnable(text, length));
            } else {
                Toast.makeText(AppContext.context, text, length).show();
            }
        } catch (Exception ex) {
            // Failed to show toast
            ex.printStackTrace();
        }
    }
}
