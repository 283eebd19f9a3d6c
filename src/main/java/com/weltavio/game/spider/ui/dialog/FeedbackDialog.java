/*
 * Builds a feedback form with five star images that reflect the stored rating, a title, a text
 * input and a confirm/cancel button bar. Both buttons get forwarding listeners that read
 * confirmListener and cancelListener at click time. The constructor then makes cancel a plain
 * dismissal and makes confirm a FeedbackSubmitListener, which reads the input and may start an
 * upload. Every show() call goes through the base class's height-and-flags variant.
 */
package com.weltavio.game.spider.ui.dialog;

import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.weltavio.game.spider.AppGlobals;
import com.weltavio.game.spider.GameActivity;
import com.weltavio.game.spider.util.ResourceUtils;
import com.brookmountainview.spider.solitaire.card.games.R;

import java.util.ArrayList;
import java.util.List;

public
class FeedbackDialog extends ThemeBaseDialog {
    EditText input;

    public
    FeedbackDialog( GameActivity activity, String title ) {
        super( activity );

        setContentView( R.layout.feedback_dialog );
        starViews = new ArrayList();
        starViews.add( (ImageView) findViewById( R.id.iv_star1 ) );
        starViews.add( (ImageView) findViewById( R.id.iv_star2 ) );
        starViews.add( (ImageView) findViewById( R.id.iv_star3 ) );
        starViews.add( (ImageView) findViewById( R.id.iv_star4 ) );
        starViews.add( (ImageView) findViewById( R.id.iv_star5 ) );
        // The rating sets how many leading stars get smash_star. With a rating of 3, stars 1 to 3
        // get smash_star and stars 4 and 5 get toolbar_star. A rating of 0 or less leaves all five
        // on toolbar_star.
        int star = AppGlobals.settings.getRating();
        for ( int i = 0; i < starViews.size(); i++ ) {
            int index = i + 1;
            ( (ImageView) starViews.get( i ) )
                .setImageResource( index <= star ? R.drawable.smash_star : R.drawable.toolbar_star );
        }
        ( (TextView) findViewById( R.id.tv_title ) ).setText( title );
        input = (EditText) findViewById( R.id.tv_input );

        buttonBar = findViewById( R.id.bottom_btn_layout );
        confirmButton = (TextView) findViewById( R.id.tv_confirm );
        cancelButton = (TextView) findViewById( R.id.tv_cancel );

        confirmButton.setOnClickListener( new FeedbackConfirmListener( this ) );
        cancelButton.setOnClickListener( new FeedbackCancelListener( this ) );

        // These setters need buttonBar, confirmButton and cancelButton assigned above; if the
        // setters ran first they would fail on null views.
        setDefaultCancelButton();
        setConfirmButton( ResourceUtils.getString( R.string.button_confirm ), new FeedbackSubmitListener( this, activity ) );
        // The text input gets focus as soon as the dialog is built.
        input.requestFocus();
    }

    public
    void setDefaultCancelButton() {
        setCancelButton( R.string.button_cancel, new FeedbackDismissListener( this ) );
    }

    public
    void setConfirmButton( String confirmButton, View.OnClickListener onConfirm ) {
        buttonBar.setVisibility( View.VISIBLE );

        this.confirmButton.setVisibility( View.VISIBLE );
        this.confirmButton.setText( confirmButton );
        confirmListener = onConfirm;
    }

    private
    View buttonBar;
    private
    TextView confirmButton;
    protected
    TextView cancelButton;
    View.OnClickListener confirmListener;
    View.OnClickListener cancelListener;

    public
    void setCancelButton( int cancelButtonStringID, View.OnClickListener onCancel ) {
        setCancelButton( ResourceUtils.getString( cancelButtonStringID ), onCancel );
    }

    public
    void setCancelButton( String cancelButton, View.OnClickListener onCancel ) {
        buttonBar.setVisibility( View.VISIBLE );

        this.cancelButton.setVisibility( View.VISIBLE );
        this.cancelButton.setText( cancelButton );
        cancelListener = onCancel;
    }

    List starViews;

    @Override
    public
    void show() {
        super.showWithHeightAndFlags( WindowManager.LayoutParams.MATCH_PARENT, true );
    }
}
