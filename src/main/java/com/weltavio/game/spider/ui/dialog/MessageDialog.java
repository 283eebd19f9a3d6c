/*
 * Shows a title and a message from dialog_message, with optional confirm and cancel buttons. The
 * constructor binds both buttons to forwarding listeners once. Each setter reveals the button bar
 * and its button, sets the text and stores the handler that those listeners read at click time.
 */
package com.weltavio.game.spider.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.weltavio.game.spider.util.ResourceUtils;
import com.brookmountainview.spider.solitaire.card.games.R;

public class MessageDialog extends ThemeBaseDialog {

    public MessageDialog( Context context, String title, String message ) {
        super( context );

        setContentView( R.layout.dialog_message );
        ( (TextView) findViewById( R.id.tv_title ) ).setText( title );
        ( (TextView) findViewById( R.id.tv_message ) ).setText( message );

        // These lookups must run before any setter call, since each setter writes to buttonBar and
        // to its button.
        buttonBar = findViewById( R.id.bottom_btn_layout );
        confirmButton = (TextView) findViewById( R.id.tv_confirm );
        cancelButton = (TextView) findViewById( R.id.tv_cancel );

        confirmButton.setOnClickListener( new MessageConfirmListener( this ) );
        cancelButton.setOnClickListener( new MessageCancelListener( this ) );
    }

    /**
     * The default cancel button is labelled with button_cancel and only dismisses the dialog.
     */
    public void setDefaultCancelButton() {
        setCancelButton( R.string.button_cancel, new MessageDismissListener( this ) );
    }

    public void setConfirmButton( int confirmButtonStringID, View.OnClickListener onConfirm ) {
        setConfirmButton( ResourceUtils.getString( confirmButtonStringID ), onConfirm );
    }

    public void setConfirmButton( String confirmButton, View.OnClickListener onConfirm ) {
        buttonBar.setVisibility( View.VISIBLE );

        this.confirmButton.setVisibility( View.VISIBLE );
        this.confirmButton.setText( confirmButton );
        // This replaces any earlier handler; passing null leaves the button visible but makes taps
        // do nothing.
        confirmListener = onConfirm;
    }

    private View buttonBar;
    private TextView confirmButton;
    protected TextView cancelButton;
    View.OnClickListener confirmListener;
    View.OnClickListener cancelListener;

    public void setCancelButton( int cancelButtonStringID, View.OnClickListener onCancel ) {
        setCancelButton( ResourceUtils.getString( cancelButtonStringID ), onCancel );
    }

    public void setCancelButton( String cancelButton, View.OnClickListener onCancel ) {
        buttonBar.setVisibility( View.VISIBLE );

        this.cancelButton.setVisibility( View.VISIBLE );
        this.cancelButton.setText( cancelButton );
        cancelListener = onCancel;
    }
}
