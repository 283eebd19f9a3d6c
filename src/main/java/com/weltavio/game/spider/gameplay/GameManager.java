/*
 * Runs a game's life cycle: dealing, saving, loading, win detection and statistics. startNewGame
 * copies AppGlobals.cards into its own deck, shuffles it and calls restartGame. restartGame
 * records a loss for an unfinished game, resets the shared services and stacks every card on the
 * stock. saveGame and loadGame write and read the won, pendingSave, hinted and gameId flags, along
 * with piles, cards and deck order, through AppGlobals.settings. finishIfWon records a win,
 * updates stats and starts the end animation, and won stays true until the next restart.
 */
package com.weltavio.game.spider.gameplay;

import android.os.Bundle;
import android.util.Log;

import com.weltavio.game.spider.AppGlobals;
import com.weltavio.game.spider.GameActivity;
import com.weltavio.game.spider.Keys;
import com.weltavio.game.spider.model.Card;
import com.weltavio.game.spider.model.CardPile;
import com.weltavio.game.spider.sound.SoundEffect;
import com.weltavio.game.spider.ui.dialog.NoMovableCardsDialog;
import com.brookmountainview.spider.solitaire.card.games.R;

import java.util.ArrayList;
import java.util.Random;

public class GameManager {
   /**
    * This array holds the deck order, with the same length as AppGlobals.cards. It is filled by
    * startNewGame or restoreCards.
    */
   public Card[] cards = new Card[AppGlobals.cards.length];
   /**
    * This is the no-moves dialog last shown. DismissListener sets it back to null.
    */
   NoMovableCardsDialog dialog;
   private boolean hinted = false;
   private boolean won;
   /**
    * startNewGame sets this to -1. It is logged with the difficulty as "game_id_dk".
    */
   private int gameId = -1;
   /**
    * This is set only by markStateChanged after a win. In loadGame, together with
    * shouldStartNewGame, it makes a new game start.
    */
   private boolean pendingSave;
   GameActivity activity;


   public GameManager(GameActivity gameActivity) {
      this.activity = gameActivity;
   }

   /**
    * The method first swaps the last card with a random slot, which may be itself. It then walks
    * index from length - 2 down to 1, swapping each card with a random slot from 0 to index. Slot
    * 0 is never the walk position, but it can be drawn as a target.
    */
   private void shuffleCards(Card[] deck) {
      Random random = AppGlobals.getRandom();
      int target = random.nextInt(deck.length);
      Card swap = deck[deck.length - 1];
      deck[deck.length - 1] = deck[target];
      deck[target] = swap;

      for(int index = deck.length - 2; index > 0; --index) {
         if(AppGlobals.settings.isRandomShuffle()) {
            target = random.nextInt(index + 1);
         } else {
            int attempts = 0;

            // avoid putting a card next to one of the same suit or rank, giving up after 10 tries
            while(true) {
               target = random.nextInt(index + 1);
               ++attempts;
               // A draw is accepted only when the target's suit and rank both differ from the card
               // at index + 1. For example, if that card is a seven, any seven or any card of its
               // suit is redrawn, until the tenth try is accepted whatever it is.
               if((deck[target].getSuit() != deck[index + 1].getSuit() && deck[target].getRank() != deck[index + 1].getRank()) || attempts >= 10) {
                  break;
               }
            }
         }

         swap = deck[index];
         deck[index] = deck[target];
         deck[target] = swap;
      }

   }

   /**
    * Stores each card's id in deck order, so restoreCards can map the ids back through
    * AppGlobals.cards.
    */
   private void saveCards() {
      ArrayList ids = new ArrayList();
      Card[] deck = this.cards;
      int count = deck.length;

      for(int i = 0; i < count; ++i) {
         ids.add(Integer.valueOf(deck[i].getId()));
      }

      AppGlobals.settings.saveCardOrder(ids);
   }

   /**
    * The saved order must have at least cards.length entries, each a valid index into
    * AppGlobals.cards. Otherwise get throws, and loadGame's catch starts a new game.
    */
   private void restoreCards() {
      ArrayList order = AppGlobals.settings.getCardOrder();

      for(int i = 0; i < this.cards.length; ++i) {
         this.cards[i] = AppGlobals.cards[((Integer)order.get(i)).intValue()];
      }

   }

   private void incrementDealCount() {
      AppGlobals.settings.setDealCount(AppGlobals.settings.getDealCount() + 1);
   }

   /**
    * Once set, hinted stays true until restartGame clears it. It is passed to recordResult when
    * the game ends.
    */
   public void markHinted() {
      if(!this.hinted) {
         this.hinted = true;
      }

   }

   public void setGameId(int gameId) {
      this.gameId = gameId;
   }

   /**
    * Nothing is written when saving is disabled. Otherwise the order is score, stock, flags,
    * piles, card states, deck order, then game and layout.
    */
   public void saveGame() {
      if(!AppGlobals.settings.isSaveDisabled()) {
         AppGlobals.score.save();
         AppGlobals.stock.save();
         AppGlobals.settings.setGameWon(this.won);
         AppGlobals.settings.setPendingSave(this.pendingSave);
         AppGlobals.settings.setHinted(this.hinted);
         AppGlobals.settings.setGameId(this.gameId);
         CardPile[] piles = AppGlobals.piles;
         int count = piles.length;

         for(int i = 0; i < count; ++i) {
            piles[i].save();
         }

         Card.saveAll();
         this.saveCards();
         AppGlobals.game.save();
         AppGlobals.game.saveLayout();
      }
   }

   /**
    * Only sets the flag once the game is won; before that, state changes are not marked.
    */
   public void markStateChanged() {
      if(this.won) {
         this.pendingSave = true;
      }

   }

   /**
    * The flags are read first, then cards are cleared and reloaded, the victory animation and
    * auto-play are stopped, and the game and layout are loaded. Any exception in the branch below
    * is logged, shown as an error, and replaced by a new game.
    */
   public void loadGame() {
      boolean firstLaunch = AppGlobals.settings.isFirstLaunch();
      this.won = AppGlobals.settings.isGameWon();
      this.pendingSave = AppGlobals.settings.isPendingSave();
      this.hinted = AppGlobals.settings.isHinted();
      this.gameId = AppGlobals.settings.getGameId();
      Card.clearAll();
      Card.loadAll();
      AppGlobals.cardAnimator.stopVictory();
      AppGlobals.autoPlay.stop();
      AppGlobals.game.load();
      AppGlobals.game.loadLayout(this.activity);
      AppGlobals.soundEffects.play(SoundEffect.DEAL_CARDS);

      try {
         // A first launch or an empty card table deals a new game and clears the first-launch
         // flag.
         if(!firstLaunch && AppGlobals.cards.length != 0) {
            if(this.pendingSave && AppGlobals.settings.shouldStartNewGame()) {
               this.startNewGame();
            } else {
               if(this.won) {
                  this.restoreCards();
                  Card[] allCards = AppGlobals.cards;
                  int count = allCards.length;

                  for(int i = 0; i < count; ++i) {
                     // A won game's cards are placed at the right edge of the view, one view width
                     // across, rather than on the stock.
                     allCards[i].setPosition((float)this.activity.gameLayout.getWidth(), 0.0F);
                  }
               } else {
                  Card[] allCards = AppGlobals.cards;
                  int count = allCards.length;

                  for(int i = 0; i < count; ++i) {
                     Card card = allCards[i];
                     card.setPosition(AppGlobals.game.getStockPile().getX(), AppGlobals.game.getStockPile().getY());
                     card.resetState();
                  }

                  AppGlobals.score.load();
                  AppGlobals.stock.load();
                  // The timer resumes from the saved elapsed time instead of starting at zero.
                  AppGlobals.gameTimer.setBaseTime(AppGlobals.settings.getElapsedTime());
                  Card.restoreAll();
                  CardPile[] piles = AppGlobals.piles;
                  count = piles.length;

                  for(int i = 0; i < count; ++i) {
                     piles[i].load();
                  }

                  this.restoreCards();
                  // The return value is ignored. The call is made so the panel shows if the
                  // restored board allows auto-complete.
                  this.offerAutoComplete();
                  if(AppGlobals.settings.shouldRedrawOnLoad()) {
                     AppGlobals.uiHandler.sendEmptyMessage(0);
                  }
               }
            }
         } else {
            this.startNewGame();
            AppGlobals.settings.setFirstLaunch(false);
         }
      } catch (Exception exception) {
         Log.e(this.activity.getString(R.string.loading_data_failed), exception.toString());
         AppGlobals.showError(this.activity.getString(R.string.game_load_error), this.activity);
         this.startNewGame();
      }

   }

   /**
    * Returns true while the auto-complete panel is up or can be shown, and false otherwise.
    */
   public boolean offerAutoComplete() {
      if(AppGlobals.autoPlay.isAutoCompleteShown()) {
         return true;
      } else if(AppGlobals.game.canAutoComplete()) {
         AppGlobals.autoPlay.showAutoComplete();
         return true;
      } else {
         return false;
      }
   }

   /**
    * A dialog appears only when the move finder reports no moves. A dialog that is still showing
    * is kept, and a non-null one that is not showing is replaced.
    */
   public void showNoMovesDialog() {
      if(!AppGlobals.game.getMoveFinder().hasMoves()) {
         if(this.dialog != null && this.dialog.isShowing()) {
            return;
         }

         this.dialog = new NoMovableCardsDialog(this.activity);
         this.dialog.setOnDismissListener(new DismissListener(this));
         this.dialog.show();
      }

   }

   public void startNewGame() {
      this.setGameId(-1);
      // This copies array slots only, so shuffling reorders this.cards and leaves the order of
      // AppGlobals.cards as it is.
      System.arraycopy(AppGlobals.cards, 0, this.cards, 0, AppGlobals.cards.length);
      this.shuffleCards(this.cards);
      this.restartGame();
      this.activity.analytics.logEvent(Keys.newGameKey, (Bundle)null);
      this.activity.refreshViews(true);
   }

   public void restartGame() {
      // An unfinished game counts as a loss. It is logged with the difficulty, 1 for "1" and 3 for
      // anything else, so gameId 12 on "1" gives "12_1". The deal count rises, and the result is
      // recorded as assisted if a hint was used or the game reports assistance.
      if(!this.won) {
         Bundle param = new Bundle();
         int difficulty = "1".equals(AppGlobals.settings.getDifficulty()) ? 1 : 3;
         param.putString("game_id_dk", this.gameId + "_" + difficulty);
         this.activity.analytics.logEvent(Keys.gameLoseTotalKey, param);
         this.incrementDealCount();
         AppGlobals.score.recordResult(this.hinted || AppGlobals.game.isAssisted());
         AppGlobals.game.onGameEnded();
      }

      // Clearing the undo count here makes updateStats' wins-without-undo check apply to one game
      // at a time.
      AppGlobals.settings.setUndoCount(0);
      AppGlobals.game.reset(this.activity);
      AppGlobals.cardAnimator.stopVictory();
      AppGlobals.score.reset();
      AppGlobals.hints.reset();
      AppGlobals.stock.reset();
      AppGlobals.gameTimer.reset();
      AppGlobals.autoPlay.hideAutoCompletePanel();
      CardPile[] piles = AppGlobals.piles;
      int count = piles.length;

      int i;
      for(i = 0; i < count; ++i) {
         // The piles are emptied before the loop below adds every card back onto the stock pile.
         piles[i].clear();
      }

      Card[] deck = this.cards;
      count = deck.length;

      for(i = 0; i < count; ++i) {
         Card card = deck[i];
         // Cards jump straight to the stock after a win and animate there otherwise.
         if(this.won) {
            card.setPosition(AppGlobals.game.getStockPile().getX(), AppGlobals.game.getStockPile().getY());
         } else {
            card.moveTo(AppGlobals.game.getStockPile().getX(), AppGlobals.game.getStockPile().getY());
         }

         AppGlobals.game.getStockPile().add(card, false);
         card.resetState();
      }

      // Cleared only after the loop, since the loop above still reads the old won value.
      this.hinted = false;
      this.won = false;
      this.pendingSave = false;
      AppGlobals.settings.setGameStarted(true);
      AppGlobals.uiHandler.sendEmptyMessage(0);
      this.activity.updateLayout();
      this.activity.refreshViews(true);
   }

   public void finishIfWon() {
      // The && binds first, so this runs when auto-deal is on and a hint was used, or when the
      // board is complete, and never once won or while auto-play is active.
      if(!this.won && !AppGlobals.autoPlay.isActive() && (AppGlobals.settings.isAutoDealEnabled() && this.hinted || AppGlobals.game.isComplete())) {
         // If no time has been recorded, the timer is started before updateStats reads its elapsed
         // time.
         if(AppGlobals.gameTimer.getElapsed() <= 0L) {
            AppGlobals.gameTimer.start();
         }

         this.incrementDealCount();
         AppGlobals.score.finish();
         // Unlike restartGame, this passes only hinted and not isAssisted.
         AppGlobals.score.recordResult(this.hinted);
         this.updateStats();
         AppGlobals.stock.reset();
         AppGlobals.autoPlay.hideAutoCompletePanel();
         AppGlobals.soundEffects.play(SoundEffect.CARD_SHUFFLE);
         if(AppGlobals.settings.isEndAnimationEnabled()) {
            // With animation on, onWinAnimationDone runs once the animator is idle after a 2.5 s
            // delay; without it, as soon as the animator is idle.
            AppGlobals.cardAnimator.playEndAnimation(2500L, new EndAnimationRunnable(this), -1);
         } else {
            AppGlobals.cardAnimator.runWhenIdle(new FinishWinRunnable(this));
         }

         // won is set after the end callbacks are scheduled, since those run later through the
         // animator.
         this.won = true;
         int difficulty = !"1".equals(AppGlobals.settings.getDifficulty()) ? 3 : 1;
         AppGlobals.game.onGameEnded();
         Bundle param = new Bundle();
         param.putString("game_id_dk", this.gameId + "_" + difficulty);
         this.activity.analytics.logEvent(Keys.gameWonTotalKey, param);
      }

   }

   public void refreshBoard() {
      // Piles are laid out only when they exist. Pile relayout below runs only when the game asks
      // for it.
      if(AppGlobals.piles != null) {
         CardPile[] piles = AppGlobals.piles;
         int pilesLength = piles.length;

         int pileIndex;
         for(pileIndex = 0; pileIndex < pilesLength; ++pileIndex) {
            piles[pileIndex].layout(this.activity.gameLayout);
         }
      }

      this.activity.updateLayout();
      AppGlobals.game.layout(this.activity.gameLayout);
      if(AppGlobals.game.needsPileRelayout()) {
         CardPile[] piles = AppGlobals.piles;
         int count = piles.length;

         for(int i = 0; i < count; ++i) {
            piles[i].relayout();
         }
      }

   }

   public boolean isWon() {
      return this.won;
   }

   /**
    * All records return to 0, which updateStats reads as "no record yet" for low score and
    * shortest time.
    */
   public void resetStats() {
      AppGlobals.settings.setGamesWon(0);
      AppGlobals.settings.setDealCount(0);
      AppGlobals.settings.setWinStreak(0L);
      AppGlobals.settings.setWinsWithoutUndo(0);
      AppGlobals.settings.setTotalTime(0L);
      AppGlobals.settings.setHighScore(0L);
      AppGlobals.settings.setLowScore(0L);
      AppGlobals.settings.setLongestTime(0L);
      AppGlobals.settings.setShortestTime(0L);
      AppGlobals.settings.setMostMoves(0L);
      AppGlobals.score.clearRecords();
   }

   /**
    * The win count always rises, and wins without undo rise only when no undo was used this game.
    */
   public void updateStats() {
      AppGlobals.settings.setGamesWon(AppGlobals.settings.getGamesWon() + 1);
      if(AppGlobals.settings.getUndoCount() <= 0) {
         AppGlobals.settings.setWinsWithoutUndo(AppGlobals.settings.getWinsWithoutUndo() + 1);
      }

      AppGlobals.settings.setTotalTime(AppGlobals.settings.getTotalTime() + AppGlobals.gameTimer.getElapsed());
      AppGlobals.settings.setHighScore(Math.max(AppGlobals.settings.getHighScore(), AppGlobals.score.getScore()));
      // A stored value of 0 means no record yet, so the first win stores the current score and
      // later wins keep the minimum. The shortest time works the same way: 0 then 90000 gives
      // 90000, and a later 60000 gives 60000.
      AppGlobals.settings.setLowScore(AppGlobals.settings.getLowScore() > 0L?Math.min(AppGlobals.settings.getLowScore(), AppGlobals.score.getScore()):AppGlobals.score.getScore());
      AppGlobals.settings.setLongestTime(Math.max(AppGlobals.settings.getLongestTime(), AppGlobals.gameTimer.getElapsed()));
      AppGlobals.settings.setShortestTime(AppGlobals.settings.getShortestTime() > 0L?Math.min(AppGlobals.settings.getShortestTime(), AppGlobals.gameTimer.getElapsed()):AppGlobals.gameTimer.getElapsed());
      AppGlobals.settings.setMostMoves(Math.max(AppGlobals.settings.getMostMoves(), AppGlobals.score.getMoves()));
   }

   /**
    * The game is busy if auto-play is active, any card is moving, the stock is dealing or the
    * animator is running.
    */
   public boolean isBusy() {
      return AppGlobals.autoPlay.isActive() || AppGlobals.cardAnimator.isAnyCardMoving() || AppGlobals.stock.isDealing() || AppGlobals.cardAnimator.isAnimating();
   }
}
