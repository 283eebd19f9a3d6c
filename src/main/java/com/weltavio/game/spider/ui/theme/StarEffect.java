/*
 * A star burst. emit sets the centre and spread, then creates 60 StarParticle objects on first use
 * or resets the existing 60, and draw paints each one. The star bitmap is static and decoded by
 * the first init, so init must run before any draw. The matrix and paint here are shared by all of
 * this star's particles.
 */
package com.weltavio.game.spider.ui.theme;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.brookmountainview.spider.solitaire.card.games.R;

import java.util.ArrayList;
import java.util.List;

public class StarEffect extends BackgroundEffect
{
  public void init (Context context, int width, int height)
  {
    super.init (context, width, height);

    if (starBitmap == null)
    {
      // Star
      starBitmap = BitmapFactory.decodeResource (context.getResources(), R.drawable.animation_star);
    }
  }
  
  public int getCenterX()
  {
    return this.centerX;
  }
  
  /**
   * True before the first emit, or once every particle has faded to alpha 0 or below.
   */
  public boolean isFinished()
  {
    if (this.particles != null)
    {
      for (int i = 0; i < this.particles.size(); i++)
      {
        if (((StarParticle) this.particles.get (i)).isDead() == false)
        {
          return false;
        }
      }
    }
    
    return true;
  }

  public void emit (int x, int y, int width, int height)
  {
    // Center
    this.centerX = x;
    this.centerY = y;
    
    // Spread
    this.spreadX = width;
    this.spreadY = height;
    
    // Particles not yet initialized?
    if (this.particles == null)
    {
      // Particles read the centre and spread set above, so they must be created only after those
      // fields.
      this.particles = new ArrayList();
      
      // Add particles
      for (int i = 0; i < 60; i++)
      {
        this.particles.add (new StarParticle (this));
      }
    }
    // Existing star
    else
    {
      for (int i = 0; i < 60; i++)
      {
        ((StarParticle) this.particles.get (i)).reset();
      }
    }
  }
  
  @Override
  public void setSize (int width, int height)
  {
    super.setSize (width, height);
  }

  @Override
  void reset()
  {
    super.reset();
  }

  @Override
  void draw (Canvas canvas)
  {
    // Draws nothing until the first emit creates the particles.
    for (int i = 0; (this.particles != null) && (i < 60); i++)
    {
      ((StarParticle) this.particles.get (i)).draw (canvas);
    }
  }
  
  // Star particles
  List particles = null;
  
  // Center of the effect
  int    centerX  = 0;
  int    centerY  = 0;
  
  // Spread
  int    spreadX  = 0;
  int    spreadY  = 0;
  
  Matrix matrix   = new Matrix ();
  Paint  paint    = new Paint ();
  
  static Bitmap starBitmap;
}
