/*
 * Keeps GameBackground.holder pointing at the live surface holder: it re-applies the transparent
 * format on creation and change, and clears the holder on destruction. Each update locks the
 * GameBackground, so code synchronized on it sees a consistent holder.
 */
package com.weltavio.game.spider.ui.theme;

import android.graphics.PixelFormat;
import android.view.SurfaceHolder;

class SurfaceCallback implements SurfaceHolder.Callback
{
  SurfaceCallback (GameBackground background)
  {
    this.owner = background;
  }

  @Override
  public void surfaceChanged (SurfaceHolder holder, int format, int width, int height)
  {
    synchronized (this.owner)
    {
      this.owner.holder = holder;
      this.owner.holder.setFormat (PixelFormat.TRANSPARENT);
    }
  }

  @Override
  public void surfaceCreated (SurfaceHolder holder)
  {
    synchronized (this.owner)
    {
      this.owner.holder = holder;
      this.owner.holder.setFormat (PixelFormat.TRANSPARENT);
    }
  }

  @Override
  public void surfaceDestroyed (SurfaceHolder holder)
  {
    synchronized (this.owner)
    {
      this.owner.holder = null;
    }
  }
  
  final GameBackground owner;
}
