/*
 * Shows a titled, scrollable single-choice list from dialog_choice, with optional confirm and
 * cancel buttons below it. The constructor inflates the layout, creates the adapter with a
 * reference to this dialog and binds both buttons once. setChoices then fills the shared items,
 * iconIds, selectedIndex and callback fields and refreshes the list. The setConfirmButton and
 * setCancelButton overloads only reveal the button bar and one button, set its label and store the
 * handler, so they can be called at any time after construction and in either order.
 */
package com.weltavio.game.spider.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weltavio.game.spider.util.ResourceUtils;
import com.brookmountainview.spider.solitaire.card.games.R;

import java.util.ArrayList;
import java.util.List;

public
class ChoiceDialog extends ThemeBaseDialog {
    TextView titleView;
    RecyclerView recyclerView;
    ChoiceAdapter adapter;
    /**
     * setChoices clears and refills this list in place, so the same list object stays in use for
     * the dialog's lifetime.
     */
    List items = new ArrayList();

    Context context;
    int selectedIndex;
    List iconIds;
    OnChoiceSelectedListener callback;

    public
    ChoiceDialog( Context context, String title ) {
        super( context );
        this.context = context;

        setContentView( R.layout.dialog_choice );
        titleView = (TextView) findViewById( R.id.tv_title );
        titleView.setText( title );

        recyclerView = (RecyclerView) findViewById( R.id.v_recycler_view );
        recyclerView.setLayoutManager( new LinearLayoutManager( context ) );
        adapter = new ChoiceAdapter( this );
        recyclerView.setAdapter( adapter );
        recyclerView.setHasFixedSize( true );

        buttonBar = findViewById( R.id.bottom_btn_layout );
        confirmButton = (TextView) findViewById( R.id.tv_confirm );
        cancelButton = (TextView) findViewById( R.id.tv_cancel );

        // The bound listener reads confirmListener only when clicked, so a handler set later
        // through setConfirmButton takes effect without rebinding the button.
        confirmButton.setOnClickListener( new ChoiceConfirmListener( this ) );
        cancelButton.setOnClickListener( new ButtonClickListener( this ) );
    }

    /**
     * Returns the value last passed to setChoices, unless other code in the package has written
     * the field since then.
     */
    public
    int getSelectedIndex() {
        return selectedIndex;
    }

    public
    void setConfirmButton( int confirmButtonStringID, View.OnClickListener onConfirm ) {
        setConfirmButton( ResourceUtils.getString( confirmButtonStringID ), onConfirm );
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
    void setChoices( List choices, List iconList, int selectedIndex, OnChoiceSelectedListener callback ) {
        // The choices are copied into items rather than kept by reference, so later changes to the
        // caller's list do not reach the dialog.
        items.clear();
        items.addAll( choices );
        this.callback = callback;
        this.selectedIndex = selectedIndex;
        adapter.notifyDataSetChanged();
        // If iconList is null, iconIds keeps its earlier value, which is null on a dialog that
        // never received icons.
        if ( iconList != null ) {
            iconIds = new ArrayList();
            iconIds.addAll( iconList );
        }
    }

    public
    void setDefaultCancelButton() {
        setCancelButton( R.string.button_cancel, new DismissClickListener( this ) );
    }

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
}
