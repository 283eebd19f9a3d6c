/*
 * Row holder for the card style list: it stores the row view, its four card image views and the
 * picker that owns the list, all supplied by CardRowAdapter.createRow.
 */
package com.weltavio.game.spider.ui.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

class CardRowHolder extends RecyclerView.ViewHolder
{
  public CardRowHolder (CardFrontPicker owner, View view, ImageView firstCard, ImageView secondCard, ImageView thirdCard, ImageView fourthCard)
  {
    super (view);

    this.owner = owner;

    this.firstCard  = firstCard;
    this.secondCard = secondCard;
    this.thirdCard  = thirdCard;
    this.fourthCard = fourthCard;
  }
  
  final CardFrontPicker owner;
  
  ImageView firstCard;
  ImageView secondCard;
  ImageView thirdCard;
  ImageView fourthCard;
}
