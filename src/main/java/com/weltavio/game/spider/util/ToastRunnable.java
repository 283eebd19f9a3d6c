package com.weltavio.game.spider.util;

import android.widget.Toast;

import com.weltavio.game.spider.AppContext;

// A toast runnable that schedules the Toast to run on the UI thread.
final class ToastRunnable implements Runnable {
    final CharSequence text;
    final int length;

    ToastRunnable(CharSequence text, int length) {
        this.text = text;
        this.length = length;
    }

    @Override
    public void run() {
        // Runs on the main thread once posted.
        Toast.makeText(AppContext.context, text, length).show();
    }
}
