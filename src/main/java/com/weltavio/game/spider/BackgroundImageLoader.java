/*
 * Decodes the image at an intent's URI, saves it as the background file and selects it as the
 * background theme, sending UI work to the main thread through runOnMain. After a successful save
 * it posts a reload of the background. It posts the runnable that closes the progress dialog on
 * every path: success, a null bitmap, or a thrown error.
 */
package com.weltavio.game.spider;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.weltavio.game.spider.util.CountryUtils;
import com.weltavio.game.spider.util.DisplayUtils;
import com.weltavio.game.spider.util.ImageUtils;

class BackgroundImageLoader implements Runnable {

    final GameActivity activity;
    final Intent intent;

    BackgroundImageLoader(GameActivity gameActivity, Intent intent) {
        activity = gameActivity;
        this.intent = intent;
    }

    public void run() {
        try {
            Uri data = intent.getData();
            // Any open dialog is closed, on the main thread since its views live there.
            if (activity.themeDialog != null) {
                CountryUtils.runOnMain(activity.themeDialog::dismiss);
            }
            // The size bound is 460 dp converted to pixels. A null result skips the save and the
            // theme change, but the dialog still gets closed.
            Bitmap decodeBitmap = ImageUtils.decodeBitmap(data, DisplayUtils.dpToPx(460));
            if (decodeBitmap != null) {
                ImageUtils.saveBitmap(decodeBitmap, Keys.backgroundPath);
                // Background theme 99999 is the picture in that file.
                AppGlobals.settings.setBackgroundTheme(99999);
                CountryUtils.runOnMain(new ImageLoadSuccessRunnable(this));
            }
            CountryUtils.runOnMain(new ImageLoadEndRunnable(this));
        } catch (Exception e) {
            e.printStackTrace();
            CountryUtils.runOnMain(new ImageLoadEndRunnable(this));
        } catch (Throwable th) {
            // Errors that are not Exceptions also close the dialog before the Throwable is
            // rethrown.
            CountryUtils.runOnMain(new ImageLoadEndRunnable(this));
            throw th;
        }
    }
}
