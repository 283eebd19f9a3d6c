/*
 * Decodes the image at an intent's URI as a custom card back. It closes any open theme dialog on
 * the main thread, saves the bitmap to the card back file, selects the own-picture back, logs the
 * choice and posts a refresh of the card backs. It posts the runnable that closes the progress
 * dialog on every outcome: a saved image, a null bitmap, or a thrown Exception or Error.
 */
package com.weltavio.game.spider;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import com.weltavio.game.spider.model.Card;
import com.weltavio.game.spider.util.CountryUtils;
import com.weltavio.game.spider.util.DisplayUtils;
import com.weltavio.game.spider.util.ImageUtils;

class CardBackImageLoader implements Runnable {

    final GameActivity activity;
    final Intent intent;

    CardBackImageLoader(GameActivity gameActivity, Intent intent) {
        activity = gameActivity;
        this.intent = intent;
    }

    public void run() {
        try {
            Uri data = intent.getData();
            if (activity.themeDialog != null) {
                CountryUtils.runOnMain(activity.themeDialog::dismiss);
            }
            // The size bound is 100 dp in pixels, smaller than the 460 dp used for the background.
            // A null result skips the save, the selection and the logging.
            Bitmap decodeBitmap = ImageUtils.decodeBitmap(data, DisplayUtils.dpToPx(100));
            if (decodeBitmap != null) {
                ImageUtils.saveBitmap(decodeBitmap, Keys.cardBackPath);
                // The own-picture card back is the one in that file, and the event below logs it.
                AppGlobals.settings.setCardBackId(Card.OWN_BACK);
                Bundle bundle = new Bundle();
                // The id is read back from settings after the set call, so the logged value
                // matches what settings now hold.
                bundle.putInt("value", AppGlobals.settings.getCardBackId());
                // The event is logged under the theme back value key, with the card back as
                // "value".
                activity.analytics.logEvent(Keys.menuThemeBackValueKey, bundle);
                CountryUtils.runOnMain(new CardBackSuccessRunnable(this));
            }
            CountryUtils.runOnMain(new CardBackLoadEndRunnable(this));
        } catch (Exception e) {
            e.printStackTrace();
            CountryUtils.runOnMain(new CardBackLoadEndRunnable(this));
        } catch (Throwable th) {
            // Errors also close the dialog before they are rethrown.
            CountryUtils.runOnMain(new CardBackLoadEndRunnable(this));
            throw th;
        }
    }
}
