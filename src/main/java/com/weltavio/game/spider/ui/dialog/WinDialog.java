/*
 * Dialog shown when a game is won. The constructor inflates dialog_won, wires the new game and
 * replay buttons to listeners that hold this dialog, and fills the score, high score, moves, time
 * and reward texts from the globals as they are at that moment. show then stops the timer, ends
 * the game, records the win, grants the same coin reward the text shows, logs the opening and
 * stores startTime for NewGameListener's display-time event.
 */
package com.weltavio.game.spider.ui.dialog;

import android.os.Bundle;
import android.widget.TextView;

import com.weltavio.game.spider.AppGlobals;
import com.weltavio.game.spider.GameActivity;
import com.weltavio.game.spider.Keys;
import com.weltavio.game.spider.gameplay.CoinUtils;
import com.weltavio.game.spider.util.CountryUtils;
import com.weltavio.game.spider.util.ResourceUtils;
import com.brookmountainview.spider.solitaire.card.games.R;

public class WinDialog extends ThemeBaseDialog
{
  public WinDialog (GameActivity activity)
  {
    super (activity);
    
    // Keep the activity
    this.activity = activity;

    // Bind views
    this.bindViews();
  }
  
  /**
   * The high score text uses the alternate or normal high score according to the scoring setting,
   * and it is read here, before show records the win.
   */
  private void bindViews()
  {
    // Set the content view
    this.setContentView (R.layout.dialog_won);

    // New game
    this.findViewById (R.id.tv_new_game).setOnClickListener (new NewGameListener (this));
    
    // Replay
    this.findViewById (R.id.tv_redeal).setOnClickListener (new ReplayListener (this));
    
    // Score
    ((TextView) this.findViewById (R.id.tv_score))
      .setText ("" + AppGlobals.score.getScore());
    
    // High score
    ((TextView) this.findViewById (R.id.tv_highest_score))
      .setText (ResourceUtils.getString (R.string.statistics_high_scores) + ":" + 
                (AppGlobals.settings.isAlternateScoring() == true ? AppGlobals.settings.getAlternateHighScore() : AppGlobals.settings.getHighScore()));
    
    // Step
    ((TextView) this.findViewById (R.id.tv_step))
      .setText ("" + AppGlobals.score.getMoves());
    
    // Time
    ((TextView) this.findViewById (R.id.tv_time))
      .setText (CountryUtils.formatTime (AppGlobals.gameTimer.getElapsed()));
    
    // Victory reward
    ((TextView) this.findViewById (R.id.tv_victory_reward))
      .setText ("+" + this.activity.getWandWinBonus());
  }
  
  public void show()
  {
    super.show();
    
    // Set to when we opened
    this.startTime = System.currentTimeMillis();

    // Stop counting
    AppGlobals.gameTimer.stop();

    // End the game
    AppGlobals.game.endGame();
    
    // Record the win
    AppGlobals.game.recordWin();

    // Grant the victory reward the dialog shows
    CoinUtils.addCoins (this.activity.getWandWinBonus(), null, false, this.activity);
    
    // Track that we opened
    Bundle bundle = new Bundle();
    bundle.putString ("event", "show");
    this.activity.analytics.logEvent (Keys.dialogWonKey, bundle);
  }

  // ====================================== //
  // VARIABLES                              //
  // ====================================== //
  GameActivity activity;
  /**
   * Milliseconds at which show ran; NewGameListener measures the display time from it.
   */
  long         startTime;
  // ====================================== //
}
