/*
 * Base for animated backdrop effects: init and setSize store the area an effect draws in, and
 * reset does nothing unless overridden. One static Random serves every effect and particle.
 */
package com.weltavio.game.spider.ui.theme;

import android.content.Context;
import android.graphics.Canvas;

import java.util.Random;

public abstract class BackgroundEffect
{
  void reset()
  {

  }

  abstract void draw (Canvas canvas);

  public void init (Context context, int width, int height)
  {
    this.setSize (width, height);
  }

  public void setSize (int width, int height)
  {
    this.width = width;
    this.height = height;
  }
  
  int width;
  int height;
  
  static Random random = new Random();
}
