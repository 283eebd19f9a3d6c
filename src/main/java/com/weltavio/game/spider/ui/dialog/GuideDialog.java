/*
 * Shows the dialog_guide layout with one OK view, whose listener closes the dialog.
 */
package com.weltavio.game.spider.ui.dialog;

import android.content.Context;

import com.brookmountainview.spider.solitaire.card.games.R;

public
class GuideDialog extends ThemeBaseDialog {

    public
    GuideDialog( Context context ) {
        super( context );
        setContentView( R.layout.dialog_guide );
        findViewById( R.id.tv_ok ).setOnClickListener( new GuideDismissListener( this ) );
    }
}
