/*
 * One particle of a star burst. reset places it at a random offset within two thirds of the
 * owner's spread around the centre and aims it straight away from the centre. draw paints the
 * shared star bitmap through the owner's matrix and paint, then moves and fades it. The owner's
 * centre and spread must be set before reset runs.
 */
package com.weltavio.game.spider.ui.theme;

import android.graphics.Canvas;

class StarParticle
{
  public StarParticle (StarEffect owner)
  {
    this.owner = owner;
    
    this.alpha = 255;
    this.fadeStep = 0;

    this.reset();
  }
  
  public void reset()
  {
    // nextInt needs a positive bound, so spreadX and spreadY must be at least 2; an offset of 0
    // can come from either sign.
    this.x = this.owner.centerX + (BackgroundEffect.random.nextBoolean() == true ? 
      (BackgroundEffect.random.nextInt (this.owner.spreadX * 2 / 3)) : 
      (0 - BackgroundEffect.random.nextInt (this.owner.spreadX * 2 / 3)));

    this.y = this.owner.centerY + (BackgroundEffect.random.nextBoolean() == true ? 
      (BackgroundEffect.random.nextInt (this.owner.spreadY * 2 / 3)) :
      (0 - BackgroundEffect.random.nextInt (this.owner.spreadY * 2 / 3)));

    this.rotation = 0;
    this.scale    = 0.4f + (BackgroundEffect.random.nextFloat() * 4 / 10);

    // Lifetime
    this.lifetime = 200 + BackgroundEffect.random.nextInt (200);

    // Random velocity
    int vel = 1 + BackgroundEffect.random.nextInt (1);

    // Velocity X and RIGHT
    if (this.x != this.owner.centerX)
    {
      // nextInt(1) always returns 0, so vel is 1. For example, an offset of (3, -4) gives angle
      // 0.927 and velocity (0.6, 0.8), and the sign checks below turn it into (0.6, -0.8), away
      // from the centre.
      double angle = Math.abs (Math.atan (Math.abs (this.y - this.owner.centerY) /
                                          Math.abs (this.x - this.owner.centerX)));

      this.velocityX = Math.cos (angle) * vel;
      this.velocityY = Math.sin (angle) * vel;
    }
    // Velocity Y
    else
    {
      this.velocityX = 0;
      this.velocityY = vel;
    }

    // Left
    if (this.x < this.owner.centerX)
    {
      if (this.velocityX > 0)
      {
        this.velocityX = 0 - this.velocityX;
      }
    }
    // Right
    else if (this.x > this.owner.centerX)
    {
      if (this.velocityX < 0)
      {
        this.velocityX = 0 - this.velocityX;
      }
    }

    // Up
    if (this.y < this.owner.centerY)
    {
      if (this.velocityY > 0)
      {
        this.velocityY = 0 - this.velocityY;
      }
    }
    // Down
    else if (this.y > this.owner.centerY)
    {
      if (this.velocityY < 0)
      {
        this.velocityY = 0 - this.velocityY;
      }
    }

    // Fade step
    this.fadeStep = 255 / (this.lifetime / 10);

    // Reset alpha
    this.alpha = 255;
  }

  public void draw (Canvas canvas)
  {
    // Lifetime 200 to 399 gives fadeStep 12 down to 6. Lifetime 250 gives 10, so alpha runs 255,
    // 245, ... 5 and the particle is drawn 26 times.
    if (this.alpha <= 0)
    {
      return;
    }

    // Reset
    this.owner.matrix.reset();

    // Compute the matrix for this star
    if (this.rotation > 0)
    {
      this.owner.matrix.preRotate (this.rotation, (int) this.x, (int) this.y);
    }
    // With pre-concatenation, points are translated first so the bitmap centre lands on (x, y),
    // then scaled by 0.4 to 0.8 about it. The matrix is reset each draw because all of the star's
    // particles share it.
    this.owner.matrix.preScale (this.scale, this.scale, (int) this.x, (int) this.y);
    this.owner.matrix.preTranslate ((int) this.x - StarEffect.starBitmap.getWidth() / 2,
                                    (int) this.y - StarEffect.starBitmap.getHeight() / 2);

    // Alpha
    this.owner.paint.setAlpha (this.alpha);

    // Draw it
    canvas.drawBitmap (StarEffect.starBitmap, this.owner.matrix, this.owner.paint);

    // Move it
    this.y += velocityY;
    this.x += velocityX;

    // Change opacity
    this.alpha -= this.fadeStep;
  }
  
  public boolean isDead()
  {
    return this.alpha <= 0;
  }

  public double  x;
  public double  y;
  int            rotation;
  float          scale;
  int            alpha;
  double         velocityX;
  double         velocityY;
  int            lifetime;
  int            fadeStep;
  
  final StarEffect owner;
}
