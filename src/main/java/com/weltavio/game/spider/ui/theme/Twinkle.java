/*
 * A star that grows from a random brightness up to maxBrightness, shrinks to minBrightness, then
 * resets and hides for a while. Brightness scales a 40 px square. The hiding delay counts down by
 * 10 per draw call.
 */
package com.weltavio.game.spider.ui.theme;

import android.graphics.Canvas;

class Twinkle {

	final TwinkleTheme owner;

	int x, y, rotation, size;
	double brightness, minBrightness, maxBrightness;
	int lifetime, delay;
	double brightnessStep;
	boolean fadingIn;

	public Twinkle(TwinkleTheme owner) {
		this.owner = owner;
		this.delay = -1;
		this.size = 40;
		this.brightnessStep = 0.0f;
		this.fadingIn = true;
		
		reset();
	}


	public void reset() {
		x = BackgroundEffect.random.nextInt(owner.width);
		y = BackgroundEffect.random.nextInt(owner.height*3/4);
		rotation = BackgroundEffect.random.nextInt(30);
		if (BackgroundEffect.random.nextBoolean())
			rotation=0;
		// maxBrightness ranges 1.4 to 1.5, so the square peaks at 56 to 60 px.
		maxBrightness = BackgroundEffect.random.nextFloat() / 10 +1.4;
		minBrightness = 0.10;
		lifetime = BackgroundEffect.random.nextInt(200) + 400;
		brightness = minBrightness + (BackgroundEffect.random.nextFloat()*(maxBrightness-minBrightness));
		// Integer lifetime/10 gives 40 to 59 steps per half cycle; e.g. max 1.45 and lifetime 450
		// give a step of 1.35/45 = 0.03.
		brightnessStep = (maxBrightness-minBrightness)/(lifetime/10);
		fadingIn = true;
		delay = -1;
	}

	public void draw(Canvas c) {
		if (delay > 0)
		{
			delay = delay - 10;
			return;
		}

		if (brightness >= maxBrightness && fadingIn == true)
		{
			fadingIn = false;
			brightness = maxBrightness-brightnessStep;
		}
		else if ((brightness <= minBrightness && !fadingIn))
		{
			// The new random state is set here, but nothing is drawn until the delay below has run
			// out.
			reset();

			// come up with a new wait time
			delay = BackgroundEffect.random.nextInt(1000) + 1000;
			return;
		}

		// draw the star to the screen
		int balloonSize = (int)(size * brightness);
		owner.bounds.set(x-balloonSize/2,y-balloonSize/2,
				x+balloonSize/2,y+balloonSize/2);
		
		if (rotation > 0){
			c.save();
			// Turns about the canvas origin, not the star, so a rotated star also lands elsewhere.
			c.rotate(rotation);
		}
		
		// The bitmap is chosen at random on every frame, which makes the star flicker.
		c.drawBitmap((BackgroundEffect.random.nextBoolean() ? 
				TwinkleTheme.starBitmap: TwinkleTheme.starBitmap2),
				null, owner.bounds, null);
		
		if (rotation > 0)
			c.restore();
		
		// move the brightness along
		brightness = fadingIn ? brightness+brightnessStep : brightness-brightnessStep;
	}
}
