/*
 * Counts selected cards in a one-slot array, charges a selection penalty and animates a run of
 * cards onto a target pile. showHintMove gathers the chosen card and every card above it in its
 * pile, then asks the animator to move each one onto the target. isSelected and hasSelection read
 * the same count that setSelectedCount and selectOne write.
 */
package com.weltavio.game.spider.gameplay;

import com.weltavio.game.spider.AppGlobals;
import com.weltavio.game.spider.GameActivity;
import com.weltavio.game.spider.gameplay.handler.HintHandler;
import com.weltavio.game.spider.model.Card;
import com.weltavio.game.spider.model.CardPile;

import java.util.ArrayList;

public class CardSelection {
   private int selectedCount = 0;
   private Card[] selectedCards = new Card[1];
   public HintHandler hintHandler;


   public CardSelection(GameActivity gameActivity) {
      this.hintHandler = new HintHandler(gameActivity);
   }

   public void showNextHint() {
      this.hintHandler.sendEmptyMessage(0);
   }

   public void setSelectedCount(int count) {
      this.selectedCount = count;
   }

   public void showHintMove(Card card, CardPile targetPile) {
      CardPile sourcePile = card.getPile();
      int startIndex = sourcePile.indexOf(card);
      ArrayList movedCards = new ArrayList();
      // The penalty is charged only on the first selection, while the count is still 0, and only
      // when free selection is off. The penalty is negated, so it lowers the score.
      if(this.selectedCount == 0 && !AppGlobals.settings.isFreeSelection()) {
         AppGlobals.score.addPoints(-AppGlobals.game.getSelectPenalty());
      }

      // The array holds one card, so this store needs selectedCount to be 0.
      this.selectedCards[this.selectedCount] = card;

      // This copies the run from the chosen card to the pile's end. For example, a card at index 4
      // in a pile of 7 gives a run of three cards, at indices 4, 5 and 6.
      for(int i = startIndex; i < sourcePile.size(); ++i) {
         movedCards.add(sourcePile.get(i));
      }

      // Each card goes to its place above the target pile's top card, in the order of the run.
      for(int i = 0; i < movedCards.size(); ++i) {
         AppGlobals.cardAnimator.moveCardToPile((Card)movedCards.get(i), targetPile.size() + i, targetPile);
      }

   }

   public boolean isSelected(Card card) {
      // Only the first selectedCount slots are checked, so a card left in the array after the
      // count drops to 0 does not count as selected.
      for(int i = 0; i < this.selectedCount; ++i) {
         if(card == this.selectedCards[i]) {
            return true;
         }
      }

      return false;
   }

   public boolean hasSelection() {
      return this.selectedCount != 0;
   }

   public void selectOne() {
      this.selectedCount = 1;
   }

   public int getSelectedCount() {
      return this.selectedCount;
   }
}
