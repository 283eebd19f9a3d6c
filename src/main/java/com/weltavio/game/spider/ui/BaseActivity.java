/*
 * A base screen that every subclass inherits. Before the activity is set up, it passes its base
 * context through LocaleUtils.wrapContext. It makes the window fullscreen in onCreate. On each
 * resume it reapplies the saved orientation, reports the activity to AppGlobals.statsTracker and
 * adds one to AppGlobals.resumedActivityCount. onPause takes that one back off and posts a delayed
 * empty message to the handler. It also keeps at most one loading dialog, stored in progressDialog
 * and cleared by dismissProgressDialog.
 */
package com.weltavio.game.spider.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.weltavio.game.spider.AppContext;
import com.weltavio.game.spider.AppGlobals;
import com.weltavio.game.spider.gameplay.handler.MessageHandler;
import com.weltavio.game.spider.ui.dialog.LoadingDialog;
import com.weltavio.game.spider.util.LocaleUtils;
import com.weltavio.game.spider.util.WindowUtils;

public class BaseActivity extends Activity {

    private ProgressDialog progressDialog;
    MessageHandler handler = new MessageHandler();

    /**
     * Maps the stored orientation mode to Android screen orientation constants: 1 becomes USER
     * (2), 2 becomes PORTRAIT (1), 3 becomes LANDSCAPE (0) and 4 becomes REVERSE_LANDSCAPE (8).
     * Any other mode leaves the current request as it is.
     */
    public static void applyOrientation(Activity activity) {
        int orientation = AppGlobals.settings.getOrientationMode();
        switch (orientation) {
            case 1:
                activity.setRequestedOrientation(2);
                return;
            case 2:
                activity.setRequestedOrientation(1);
                return;
            case 3:
                activity.setRequestedOrientation(0);
                return;
            case 4:
                activity.setRequestedOrientation(8);
                return;
            default:
                return;
        }
    }

    private void applyFullscreen(Activity activity) {
        Window window = activity.getWindow();
        window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * If a dialog is already showing, that same dialog is returned. Otherwise any hidden dialog
     * still held is dismissed and a new indeterminate LoadingDialog is shown. Back can cancel it,
     * but a touch outside cannot.
     */
    public ProgressDialog showProgressDialog(String s, String s1) {
        if (progressDialog != null && progressDialog.isShowing()) return this.progressDialog;
        dismissProgressDialog();
        progressDialog = new LoadingDialog(this);
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        return progressDialog;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleUtils.wrapContext(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyFullscreen(this);
        // The extra window flags from WindowUtils are applied only when AppContext.enabled is
        // false.
        if (!AppContext.enabled) WindowUtils.applyFlags(getWindow());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // This decrement pairs with the increment in onResume, so the counter rises and falls once
        // per resume/pause cycle. After that, empty message 0 is sent to this activity's handler
        // 100 ms later.
        AppGlobals.resumedActivityCount--;
        handler.sendEmptyMessageDelayed(0, 100L);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Orientation is reapplied on every resume, not only in onCreate, so a changed setting
        // takes effect when the user returns to this screen.
        applyOrientation(this);
        AppGlobals.statsTracker.onActivityResumed(this);
        AppGlobals.resumedActivityCount++;
    }

    /**
     * The reference is set to null after dismissing, so the next showProgressDialog call builds a
     * new dialog.
     */
    public void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
}
