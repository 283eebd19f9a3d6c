/*
 * Bubble background effect. draw creates ten Bubble objects on its first call, then draws each one
 * and resets any that reports itself finished, so the same ten bubbles keep cycling. The three
 * bubble bitmaps and the paint are static, decoded by the first init and shared by every instance.
 */
package com.weltavio.game.spider.ui.theme;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.brookmountainview.spider.solitaire.card.games.R;

import java.util.ArrayList;

public class BubbleEffect extends BackgroundEffect
{
  public void init (Context context, int width, int height)
  {
    super.init (context, width, height);

    if (bubbleBlue == null)
    {
      // Bubbles
      bubbleBlue  = BitmapFactory.decodeResource (context.getResources(), R.drawable.theme_bubble_blue);
      bubbleRed   = BitmapFactory.decodeResource (context.getResources(), R.drawable.theme_bubble_red);
      bubbleWhite = BitmapFactory.decodeResource (context.getResources(), R.drawable.theme_bubble_white);

      paint = new Paint();
    }
  }
  
  public void setSlow (boolean slow)
  {
    this.slow = slow;
    
    // Slow mode also makes newly reset bubbles large and non-growing; speed scales how far
    // Bubble.draw lifts them each frame.
    this.speed = this.slow == true ? 0.1541 : 0.9541;
  }

  @Override
  void draw (Canvas canvas)
  {
    if (this.bubbles == null)
    {
      // Bubbles are created lazily, so they are placed using the size and slow flag already set by
      // init and setSlow.
      this.bubbles = new ArrayList();
      for (int i = 0; i < 10; i++)
      {
        this.bubbles.add (new Bubble (this));
      }
    }
    
    for (int i = 0; i < this.bubbles.size(); i++)
    {
      if (((Bubble) this.bubbles.get (i)).draw (canvas) == true)
      {
        ((Bubble) this.bubbles.get (i)).reset();
      }
    }
  }
  
  public boolean    slow   = true;
  public double     speed  = 0.1541;

  ArrayList       bubbles = null;
  
  static Bitmap bubbleBlue;
  static Bitmap bubbleRed;
  static Bitmap bubbleWhite;
  static Paint  paint;
}
