/*
 * Shows one streak at a time, drawn with a static white paint that Streak reads, and after each
 * streak finishes waits a random pause before resetting it.
 */
package com.weltavio.game.spider.ui.theme;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public class StreakTheme extends BackgroundEffect {
	
	public static Paint streakPaint;
	Streak streak = null;
	long delay = 0;
	
	public void init(Context context, int width, int height)
	{
		super.init(context, width, height);
		if (streakPaint == null) {
			streakPaint = new Paint();
			streakPaint.setColor(Color.WHITE);
			streakPaint.setStyle(Paint.Style.FILL);
			streakPaint.setStrokeWidth(3);
			streakPaint.setStrokeJoin(Paint.Join.ROUND);
		}
		// A new Streak is built on every init, since its reset reads this effect's size.
		streak = new Streak(this);
	}

	public void draw(Canvas c)
	{
		streak.draw(c);
		
		if (streak.finished)
		{
			// The pause is 0 to 999 and drops by 20 per call; e.g. 150 runs 130, 110 … 10, -10 and
			// resets on the eighth call, while 0 resets at once.
			if (delay == 0)
				delay = random.nextInt(1000);
			delay -= 20;
			if (delay < 0)
			{
				delay = 0;
				streak.reset();
			}
		}
	}
}
