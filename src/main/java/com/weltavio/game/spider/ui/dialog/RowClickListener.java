/*
 * Click handler for a row of the card style list. It stores the row's position + 1 as the deck
 * style, tells Card the theme changed and redraws the list so the highlight moves to the chosen
 * row. Then it sets ThemeSettingsDialog.themeChanged and logs the new style.
 */
package com.weltavio.game.spider.ui.dialog;

import android.os.Bundle;
import android.view.View;

import com.weltavio.game.spider.AppGlobals;
import com.weltavio.game.spider.Keys;
import com.weltavio.game.spider.model.Card;

class RowClickListener implements View.OnClickListener
{
  RowClickListener (CardRowAdapter adapter, CardRowHolder row)
  {
    this.adapter = adapter;
    this.row = row;
  }

  @Override
  public void onClick (View v)
  {
    // Go to this theme
    AppGlobals.settings.setDeckStyle (this.row.getAdapterPosition() + 1);
    
    // Update the cards
    Card.onThemeChanged();
    
    // Redraw the list
    this.adapter.notifyDataSetChanged();
    
    // We changed theme
    ThemeSettingsDialog.themeChanged = true;
    
    // Record this
    Bundle bundle = new Bundle();
    bundle.putInt ("value", AppGlobals.settings.getDeckStyle());
    AppGlobals.analytics.logEvent (Keys.menuThemeFrontValueKey, bundle);
  }
  
  final CardRowAdapter adapter;
  final CardRowHolder  row;
}
