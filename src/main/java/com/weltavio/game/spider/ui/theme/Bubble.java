/*
 * One bubble of BubbleEffect. reset places it at a random spot inside the owner's size with a
 * random radius, fade and tint. draw paints it, lifts it, grows it and fades it, and returns true
 * once it has faded out or risen above the top, so the owner resets it in place.
 */
package com.weltavio.game.spider.ui.theme;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

class Bubble
{
  public Bubble (BubbleEffect owner)
  {
    this.owner = owner;
    
    this.bounds = new RectF();
    
    this.reset();
  }
  
  public void reset()
  {
    // nextInt needs positive bounds, so the owner must have a non-zero width and height before a
    // bubble is created or reset.
    this.x = BubbleEffect.random.nextInt (this.owner.width);
    this.y = BubbleEffect.random.nextInt (this.owner.height);

    if (this.owner.slow == true)
    {
      this.maxRadius = BubbleEffect.random.nextInt (20) + 40;
      this.radius = this.maxRadius;
    }
    else
    {
      this.radius = BubbleEffect.random.nextInt (4) + 8;
      this.maxRadius = BubbleEffect.random.nextInt (10) + 20;
      if (this.maxRadius < this.radius)
      {
        this.maxRadius = this.radius + 1.0f;
      }
    }

    this.growth = 0.2f;
    // Integer division: the divisor runs from 200 to 299, so fadeStep is 1 for 200 to 255 and 0
    // above. For example, 250 gives 1 and 280 gives 0; a bubble with 0 stays opaque until it
    // leaves the top.
    this.fadeStep = 255 / ((BubbleEffect.random.nextInt (1000) + 2000) / 10);
    this.alpha = 255;

    // Bitmap
    int bubbleIndex = BubbleEffect.random.nextInt (3);

    // Set the correct bubble
    if (bubbleIndex == 0)
    {
      this.bitmap = BubbleEffect.bubbleWhite;
    }
    else if (bubbleIndex == 1)
    {
      this.bitmap = BubbleEffect.bubbleBlue;
    }
    else
    {
      this.bitmap = BubbleEffect.bubbleRed;
    }
  }

  public boolean draw (Canvas canvas)
  {
    if ((this.alpha <= 0) || (this.y < 0 - this.radius))
    {
      return true;
    }

    // Compute extents
    this.bounds.set (this.x - this.radius, this.y - this.radius,
                     this.x + this.radius, this.y + this.radius);

    // Alpha this
    BubbleEffect.paint.setAlpha (this.alpha);

    // Draw it
    canvas.drawBitmap (this.bitmap, null, this.bounds, BubbleEffect.paint);

    // Move it
    this.y -= (this.owner.speed * this.radius * this.radius * 10 / 1000);

    // Grow it
    if (this.radius < this.maxRadius)
    {
      this.radius += this.growth;
    }

    this.alpha -= this.fadeStep;

    return false;
  }

  RectF           bounds;
  Bitmap          bitmap;
  float           maxRadius;
  float           radius;
  float           growth;
  int             fadeStep;
  int             alpha;
  int             x;
  int             y;
  
  final BubbleEffect owner;
}
