/*
 * A particle thrown from the owner's start point along a ballistic arc. reset sets the start and a
 * random launch velocity. draw paints the star bitmap scaled about the current point, moves x by a
 * fixed step and recomputes y from the frame count. Once the star is off the sides or below the
 * bottom, draw returns early, and it stays there until it is reset.
 */
package com.weltavio.game.spider.ui.theme;

import android.graphics.Canvas;

class Star
{
	final StarShowerTheme owner;

	/** number of frames drawn since the last reset. */
	int frame; 
	
	public double x, y, baseY, velocityX, velocityY;
	
	float scale;

	public Star(StarShowerTheme owner)
	{
		this.owner = owner;
		frame = 0;
	}
	
	/**
	 * Resets THIS current particle into a new position.
	 */
	public void reset()
	{
		x = owner.startX;
		y = baseY = owner.startY;
		scale = BackgroundEffect.random.nextFloat() / 10 +1.4f;
		int degree = BackgroundEffect.random.nextInt(40) + 45;
		// Speed 18 to 37 times cos of 45 to 84 degrees gives about 1.9 to 26.2 px per frame
		// sideways, then a random sign.
		velocityX = (BackgroundEffect.random.nextInt(20) + 18) * Math.cos(Math.toRadians(degree));
		// Negative is upward, from -15.8 to -30.8.
		velocityY =  -(BackgroundEffect.random.nextFloat() * 15 + 15.8);
		if (BackgroundEffect.random.nextBoolean())
			velocityX = -velocityX;
		frame = 0;
	}

	public void draw(Canvas c) {
		if (isOffscreen())
			return;

		owner.matrix.reset();
		owner.matrix.preScale(scale, scale, (int)x, (int)y);

		owner.matrix.preTranslate((int)x  - owner.starBitmap.getWidth() / 2,
				(int)y  - owner.starBitmap.getHeight() / 2);

		c.drawBitmap(StarShowerTheme.starBitmap, owner.matrix, null);

		frame++;
		x = x + velocityX;
		// projectile motion: y = y0 + t * (vy + g * t / 2)
		double elapsed = frame * 10 / 5.0f;
		y = baseY + elapsed * (velocityY + StarShowerTheme.gravity * 0.5 * elapsed);
	}

	public boolean isOffscreen() {
		// There is no top check, so a star above the screen keeps updating and falls back into
		// view.
		if (x < 0 || x > owner.width)
			return true;
		if ( y > owner.height)
			return true;
		return false;
	}
}
