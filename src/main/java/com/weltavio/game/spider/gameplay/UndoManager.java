/*
 * Keeps a list of UndoEntry objects, oldest first, capped at MAX_UNDO from settings. pushSnapshot
 * starts a new entry and drops the oldest when full. pushDelta merges into the newest entry, and
 * undo applies the newest entry. popLastMove drops invalid entries from the top, and
 * updateUndoButton uses its result to enable the button. History is saved and restored under the
 * keys "0" to "n-1".
 */
package com.weltavio.game.spider.gameplay;

import com.weltavio.game.spider.AppGlobals;
import com.weltavio.game.spider.GameActivity;
import com.weltavio.game.spider.model.Card;
import com.weltavio.game.spider.sound.SoundEffect;

import java.util.ArrayList;

public class UndoManager {
   /**
    * This value is static, so it is shared by all instances. trimHistory sets it, and the
    * constructor calls trimHistory.
    */
   public static int MAX_UNDO;
   private ArrayList history = new ArrayList();
   private boolean undoActive = false;
   GameActivity activity;


   public UndoManager(GameActivity activity) {
      this.activity = activity;
      this.trimHistory();
   }

   private void updateUndoButton() {
      this.activity.setUndoEnabled(this.popLastMove());
   }

   public void clearHistory() {
      this.history.clear();
      this.updateUndoButton();
   }

   public void undo(GameActivity activity) {
      if(!this.history.isEmpty()) {
         // The flag is set here and cleared only when popLastMove drops an invalid entry.
         this.undoActive = true;
         AppGlobals.soundEffects.play(SoundEffect.CARD_SET);
         if(!AppGlobals.settings.isFreeUndo()) {
            AppGlobals.score.addPoints(-AppGlobals.game.getUndoPenalty());
         }

         ((UndoEntry) this.history.get(this.history.size() - 1)).undo(activity);
         // An undo counts as a move. The stored undo count feeds the wins-without-undo check in
         // GameManager.updateStats.
         AppGlobals.score.addMoves(1);
         int undoCount = 1 + AppGlobals.settings.getUndoCount();
         AppGlobals.settings.setUndoCount(undoCount);
      }

   }

   public void addCardToLastMove(Card card) {
      if(this.history.size() > 0) {
         ((UndoEntry) this.history.get(this.history.size() - 1)).addCard(card);
      }

   }

   public void pushSnapshot(ArrayList snapshot) {
      // At or above the cap, the oldest entry goes first. With MAX_UNDO 3 and three entries, index
      // 0 is removed and the new one is added, leaving three.
      if(!this.history.isEmpty() && this.history.size() >= MAX_UNDO) {
         this.history.remove(0);
      }

      this.history.add(new UndoEntry(this, snapshot));
      this.updateUndoButton();
   }

   public void pushDelta(ArrayList addedCards, ArrayList removedCards) {
      // With an empty history the delta becomes its own entry. Otherwise it is merged into the
      // newest entry, and no entry is added.
      if(this.history.size() == 0) {
         this.history.add(new UndoEntry(this, addedCards, removedCards));
      } else {
         ((UndoEntry) this.history.get(this.history.size() - 1)).merge(addedCards, removedCards);
      }

      this.updateUndoButton();
   }

   public void commitMove() {
      if(!this.history.isEmpty()) {
         ((UndoEntry) this.history.get(this.history.size() - 1)).commit();
      }

   }

   public void saveHistory() {
      // The size is stored so restoreHistory knows how many keys to read back.
      AppGlobals.settings.setUndoHistorySize(this.history.size());

      for(int i = 0; i < this.history.size(); ++i) {
         ((UndoEntry) this.history.get(i)).save(Integer.toString(i));
      }

   }

   public void restoreHistory() {
      // The list is emptied before it is rebuilt, so restored entries never stack on live ones.
      this.clearHistory();

      for(int i = 0; i < AppGlobals.settings.getUndoHistorySize(); ++i) {
         this.history.add(new UndoEntry(this, Integer.toString(i)));
      }

      this.updateUndoButton();
   }

   // drops invalid entries from the top; updateUndoButton calls back here until a valid entry or an empty history is reached
   public boolean popLastMove() {
      if(this.history.isEmpty()) {
         return false;
      } else if(((UndoEntry) this.history.get(this.history.size() - 1)).isValid()) {
         return true;
      } else {
         // After the invalid entry is dropped, an auto-complete panel that no longer applies is
         // hidden and the game is updated. The recursive button update may drop more entries, and
         // the return is read after it.
         this.history.remove(this.history.size() - 1);
         this.undoActive = false;
         if(AppGlobals.autoPlay.isAutoCompleteShown() && !AppGlobals.game.canAutoComplete()) {
            AppGlobals.autoPlay.hideAutoCompletePanel();
         }

         AppGlobals.game.update();
         this.updateUndoButton();
         return !this.history.isEmpty();
      }
   }

   public boolean isUndoActive() {
      return this.undoActive;
   }

   public void trimHistory() {
      MAX_UNDO = AppGlobals.settings.getMaxUndo();

      // The oldest entries are removed first, until the list fits the cap read from settings.
      while(this.history.size() > MAX_UNDO) {
         this.history.remove(0);
      }

   }
}
