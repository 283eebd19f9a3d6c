/*
 * A ProgressDialog that shows a custom layout with a spinning image in place of the standard
 * progress content. The rotation starts when the dialog is built and is cleared on dismiss. show()
 * supplies the custom view only after the base show, along one of two paths chosen by
 * AppContext.enabled.
 */
package com.weltavio.game.spider.ui.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.weltavio.game.spider.AppContext;
import com.weltavio.game.spider.util.WindowUtils;
import com.brookmountainview.spider.solitaire.card.games.R;

public class LoadingDialog extends ProgressDialog {
    View contentView;

    public LoadingDialog( Context context ) {
        super( context, R.style.foo_progress_dialog );

        LayoutInflater inflater = (LayoutInflater) context.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
        contentView = inflater.inflate( R.layout.progress_dlg, null );
        Animation rotation = AnimationUtils.loadAnimation( context, R.anim.loading );
        View loadingView = contentView.findViewById( R.id.iv_loading );
        loadingView.startAnimation( rotation );
    }

    @Override
    public
    void dismiss() {
        super.dismiss();
        contentView.findViewById( R.id.iv_loading ).findViewById( R.id.iv_loading ).clearAnimation();
    }

    @Override
    public
    void show() {
        if ( AppContext.enabled ) {
            super.show();
            // The custom view is set after super.show() so that it replaces the layout
            // ProgressDialog builds while showing.
            setContentView( contentView );
        }
        else {
            // On this path, WindowUtils prepares the window before showing, then restores it and
            // applies its flags afterwards, in that order.
            Window window = getWindow();
            WindowUtils.prepareWindow( window );
            super.show();
            setContentView( contentView );
            WindowUtils.restoreWindow( window );
            WindowUtils.applyWindowFlags( window );
        }
    }
}
