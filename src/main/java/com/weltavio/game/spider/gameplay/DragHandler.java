/*
 * Holds the cards being dragged and the touch offset inside the first of them. startDrag lifts the
 * touched card and every card above it, while startSingleDrag lifts one card. canDrag turns true
 * once the pointer strays more than a quarter card from its start, and then stays true. moveCards
 * keeps the run under the pointer. dropCards moves the run onto a pile inside one recorder
 * bracket, and cancelDrag puts it back. Both empty the list, so isDragging turns false.
 */
package com.weltavio.game.spider.gameplay;

import com.weltavio.game.spider.AppGlobals;
import com.weltavio.game.spider.model.Card;
import com.weltavio.game.spider.model.CardPile;
import com.weltavio.game.spider.sound.SoundEffect;

import java.util.ArrayList;
import java.util.Iterator;

public class DragHandler {
   private ArrayList cards;
   private float offsetX;
   private float offsetY;
   private boolean moved;


   public DragHandler() {
      this.cards = new ArrayList();
   }

   /**
    * The start point is the first card's position plus the offset. The threshold is Card.WIDTH / 4
    * in integer division, compared strictly. With a width of 100, the pointer must move more than
    * 25 px on x, or a quarter of the height on y.
    */
   private boolean isDragMoved(float x, float y) {
      if(!(Math.abs(((Card)this.cards.get(0)).getX() + this.offsetX - x) > (float)(Card.WIDTH / 4)) && !(Math.abs(((Card)this.cards.get(0)).getY() + this.offsetY - y) > (float)(Card.HEIGHT / 4))) {
         return false;
      } else {
         this.moved = true;
         return true;
      }
   }

   public void reset() {
      this.cards.clear();
   }

   public void moveCards(float x, float y) {
      Iterator iterator = this.cards.iterator();

      while(iterator.hasNext()) {
         Card card = (Card)iterator.next();
         // The card at index k is drawn k * cardSpacing / 2 below the first card. With a spacing
         // of 40, the third card sits 40 px lower.
         card.setPosition(x - this.offsetX, y - this.offsetY + (float)(this.cards.indexOf(card) * CardPile.cardSpacing) / 2.0F);
      }

   }

   /**
    * Cards are appended without clearing the list, so any earlier drag must already have ended
    * through dropCards, cancelDrag or reset.
    */
   public void startDrag(Card card, float offsetX, float offsetY) {
      this.offsetX = offsetX;
      this.offsetY = offsetY;
      CardPile cardPile = card.getPile();
      this.moved = false;
      int startIndex = cardPile.indexOf(card);

      for(int i = startIndex; i < cardPile.size(); ++i) {
         cardPile.get(i).lift();
         this.cards.add(cardPile.get(i));
      }

   }

   public void dropCards(CardPile targetPile) {
      // The pile changes and the face-up flip all fall between begin and end on the move recorder.
      AppGlobals.moveRecorder.begin();
      // Piles with index 7 to 10 play CARD_UP. All other piles play CARD_SET.
      if(targetPile.getIndex() > 6 && targetPile.getIndex() <= 10) {
         AppGlobals.soundEffects.play(SoundEffect.CARD_UP);
      } else {
         AppGlobals.soundEffects.play(SoundEffect.CARD_SET);
      }

      // The source pile is read before the move, while the first card still sits in it.
      CardPile sourcePile = ((Card)this.cards.get(0)).getPile();
      AppGlobals.moveCards(this.cards, targetPile);
      // The newly exposed top card is flipped only on a non-empty tableau pile whose index is at
      // most getLastTableauIndex, and only when it is face down.
      if(sourcePile.size() > 0 && sourcePile.getIndex() <= AppGlobals.game.getLastTableauIndex() && !sourcePile.getTopCard().isFaceUp()) {
         sourcePile.getTopCard().turnFaceUp();
      }

      this.cards.clear();
      AppGlobals.moveRecorder.end();
   }

   public void cancelDrag() {
      Iterator iterator = this.cards.iterator();

      while(iterator.hasNext()) {
         Card card = (Card)iterator.next();
         card.putBack();
      }

      this.cards.clear();
   }

   public boolean canDrag(float x, float y) {
      return this.moved || this.isDragMoved(x, y);
   }

   public Card getDraggedCard() {
      // The list must not be empty here, or ArrayList.get throws. Call this only while isDragging
      // is true.
      return (Card)this.cards.get(0);
   }

   public boolean isDragging() {
      return !this.cards.isEmpty();
   }

   public void startSingleDrag(Card card, float offsetX, float offsetY) {
      this.offsetX = offsetX;
      this.offsetY = offsetY;
      this.moved = false;
      card.lift();
      this.cards.add(card);
   }
}
