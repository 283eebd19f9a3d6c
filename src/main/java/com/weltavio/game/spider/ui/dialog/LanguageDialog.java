/*
 * Fills a ChoiceDialog with the app's language options from three parallel resource arrays of
 * titles, values and icons. The entry whose value matches the saved language starts selected. No
 * selection callback is passed; the confirm button's LanguageConfirmListener reads the selected
 * index against the values array.
 */
package com.weltavio.game.spider.ui.dialog;

import android.content.res.TypedArray;

import com.weltavio.game.spider.AppGlobals;
import com.weltavio.game.spider.GameActivity;
import com.brookmountainview.spider.solitaire.card.games.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A subclass of ChoiceDialog, very simple customization
 */
public class LanguageDialog extends ChoiceDialog {
    GameActivity activity;

    public LanguageDialog( GameActivity activity ) {
        super( activity, activity.getString( R.string.settings_change_language ) );
        this.activity = activity;

        String[] titles = activity.getResources().getStringArray( R.array.pref_language_titles );
        String selectedKey = AppGlobals.settings.getLanguage();
        String[] values = activity.getResources().getStringArray( R.array.pref_language_values );
        // This falls back to the first entry when the saved language matches no value. For values
        // A, B, C and a saved B, the loop stops at index 1.
        int selectedIndex = 0;
        for ( int i = 0; i < values.length; i++ ) {
            if ( selectedKey.equals( values[i] ) ) {
                selectedIndex = i;
                break;
            }
        }

        List items = new ArrayList();
        List iconIds = new ArrayList();
        TypedArray iconsArray = context.getResources().obtainTypedArray( R.array.pref_language_icons );
        // Titles, values and icons are matched by index, so all three arrays must list the
        // languages in the same order for a selection to mean the same language in each.
        for ( int i = 0; i < titles.length; i++ ) {
            items.add( titles[i] );
            iconIds.add( iconsArray.getResourceId( i, 0 ) );
        }
        iconsArray.recycle();
        setChoices( items, iconIds, selectedIndex, null );
        setDefaultCancelButton();
        setConfirmButton( R.string.button_confirm, new LanguageConfirmListener( this, values ) );
    }
}
