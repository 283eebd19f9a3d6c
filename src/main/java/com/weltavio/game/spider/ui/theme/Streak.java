package com.weltavio.game.spider.ui.theme;

import android.graphics.Canvas;

// streak entity
class Streak {
	
	// the start points
	public int x, y;
	
	// the slop of the streak.
	public double slope;
	
	// the step points we're supposed to move.
	public double stepX, length;
	
	// handles for the streak.
	public int frame, steps;
	public boolean finished;
	public int width;
	
	final StreakTheme owner;
	
	// constructor, reset
	public Streak(StreakTheme owner) {
		this.owner = owner;
		x = 100;
		y = 100;
		slope = 0.3f;
		stepX = 10;
		steps = 40;
		frame = 0;
		finished = false;
		width = 2;
		reset();
	}
	
	/**
	 * Starts a new streak from the left, right or top edge with a random angle, width and tail
	 * length.
	 */
	public void reset() {
		// generate a new streak.
		int size = BackgroundEffect.random.nextInt(80) + 160;
		steps = 40;
		if (steps < 3)
			steps = 3;
		
		width = BackgroundEffect.random.nextInt(8);
		if (width < 3)
			width = 3;
		
		// select a random side.
		int side = BackgroundEffect.random.nextInt(4);
		
		// Fallbacks of 960 and 640 keep nextInt from getting zero before the size is known.
		x = BackgroundEffect.random.nextInt(owner.width > 0 ? owner.width : 960);
		y = BackgroundEffect.random.nextInt(owner.height > 0 ? owner.height / 3 : 640);
		
		if (side == 0)
			x = 0;
		else if (side == 1)
			x = owner.width;
		else if (side == 2 || side == 3)
			y = 0;
		
		// select a random slope
		int degree = BackgroundEffect.random.nextInt(50);
		if (degree < 10)
			degree = 10;
		// Streaks entering from the top are held to at least 45 degrees so they head downward
		// across the screen.
		if ((side == 2 || side == 3) && degree < 45)
			degree = 45;
		slope = (float)Math.tan(Math.toRadians(degree));
		
		// compute the step size!
		length = (int)((size * Math.cos(Math.toRadians(degree))));
		boolean reverse = (side == 1 || side == 3);
		// Spreads the travel to the far edge over steps-2 frames; with width 960, x 0 and 40
		// steps, stepX is about 25.
		stepX = (reverse ? x : owner.width - x) / (steps-2);
		// A floor of width/80 keeps streaks starting near their edge from crawling.
		if (stepX < owner.width/80)
			stepX = owner.width/80;
		if (reverse)
			stepX = -stepX;
		
		// For top-edge streaks the slope sign follows the direction so y increases as the streak
		// moves.
		if ((side == 2 || side == 3) && ((stepX < 0 && slope > 0) || (stepX > 0 && slope < 0)))
			slope = -slope;
		
		frame = 0;
		finished = false;
	}
	
	public void draw(Canvas c)
	{
		if (finished) return;

		int tailFrames = 20;
		int tailAlpha = 255;

		// The head advances stepX per frame along the fixed line from the start point.
		double currX = x + frame * stepX,
				currY = (int)(y + slope * (currX - x));

		double tailDeltaX = length / tailFrames;
		if (stepX < 0)
			tailDeltaX = -tailDeltaX;

		// draw the tail for this streak...
		owner.streakPaint.setStrokeWidth(width);
		owner.streakPaint.setAlpha(tailAlpha);
		// Twenty segments trail behind the head, each 12 alpha fainter; alpha goes from 255 down
		// to 27.
		for (int i = 1; i <= tailFrames; i++)
		{
			double oldX = currX, oldY = currY;
			currX = (int)(currX - tailDeltaX);
			currY = (int)(y + slope*(currX-x));

			// draw a line from the curr to the old...
			c.drawLine((int)oldX, (int)oldY, (int)currX, (int)currY, owner.streakPaint);

			// update the color
			tailAlpha -= 12;
			owner.streakPaint.setAlpha(tailAlpha);
		}

		frame++;
		// The streak ends after it has moved steps frames plus tailFrames more so the tail clears.
		if (frame > steps + tailFrames)
			finished = true;
		else
			finished = false;
	}
}
