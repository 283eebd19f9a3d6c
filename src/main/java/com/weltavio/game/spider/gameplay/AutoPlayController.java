/*
 * Tracks whether auto-play is running and whether the auto-complete prompt is up, driving both
 * through the shared BoardHandler and the activity's button. start() marks the controller active,
 * hides the prompt, resets the handler and posts an empty message to it. stop() resets the
 * handler, hides the prompt and clears the active flag. The prompt flag is set by showAutoComplete
 * and cleared by hideAutoCompletePanel.
 */
package com.weltavio.game.spider.gameplay;

import android.view.View;

import com.weltavio.game.spider.AppGlobals;
import com.weltavio.game.spider.GameActivity;
import com.weltavio.game.spider.gameplay.handler.BoardHandler;
import com.weltavio.game.spider.sound.SoundEffect;

public class AutoPlayController {
   public BoardHandler boardHandler = new BoardHandler();
   private GameActivity activity;
   private boolean active = false;
   private boolean autoCompleteShown = false;


   public AutoPlayController(GameActivity activity) {
      this.activity = activity;
   }

   public void stop() {
      this.boardHandler.reset();
      this.hideAutoCompletePanel();
      this.active = false;
   }

   public void start() {
      this.active = true;
      this.hideAutoCompletePanel();
      // The handler is reset before the message is posted, so the posted message is handled after
      // the reset rather than before it.
      this.boardHandler.reset();
      this.boardHandler.sendEmptyMessage(0);
      // The game's clock goes on; start() would set it back to zero.
      AppGlobals.gameTimer.resume();
   }

   public boolean isActive() {
      return this.active;
   }

   public boolean isAutoCompleteShown() {
      return this.autoCompleteShown;
   }

   public void showAutoComplete() {
      this.autoCompleteShown = true;
      AppGlobals.soundEffects.play(SoundEffect.SHOW_AUTOCOMPLETE);
      AppGlobals.cardAnimator.showButtonFadeIn();
   }

   public void hideAutoCompletePanel() {
      this.autoCompleteShown = false;
      // The visibility is changed only when the button is currently visible. The flag above is
      // cleared either way.
      if(this.activity.autoCompleteButton.getVisibility() == View.VISIBLE) {
         this.activity.autoCompleteButton.setVisibility(View.GONE);
      }

   }
}
