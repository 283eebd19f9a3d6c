/*
 * A burst of ten Stars launched together from one point. placeStars records the point and creates
 * or resets the stars, and draw does nothing until it has been called. allFinished is true when
 * every star is off screen, and also before the first burst. The star bitmap is static, decoded by
 * the first init and shared by all instances.
 */
package com.weltavio.game.spider.ui.theme;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;

import com.brookmountainview.spider.solitaire.card.games.R;

import java.util.ArrayList;
import java.util.List;

public class StarShowerTheme extends BackgroundEffect {
	
	/**
	 * Positive pulls downward; Star.draw applies half of it per squared elapsed unit.
	 */
	static double gravity = 1.256;
	Matrix matrix = new Matrix();
	int startX, startY;
	List stars = null;
	static Bitmap starBitmap; //.theme_star
	
	@Override
	void reset() {
		super.reset();
	}

	public void setSize(int width, int height)
	{
		super.setSize(width, height);
	}

	public void init(Context context, int width, int height)
	{
		super.init(context, width, height);
		if (starBitmap == null)
			starBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.theme_star);
	}

	public void draw(Canvas c) {
		if (stars == null)
			return;
		// The fixed count of ten matches the list that placeStars builds.
		for (int i = 0; i < 10 ; i++ ) {
			((Star)stars.get(i)).draw(c);
		}
	}
	
	/**
	 * Calling this during a burst restarts all ten stars from the new point.
	 */
	public void placeStars(int x, int y){
		startX = x;
		startY = y;
		if (stars == null) {
			stars = new ArrayList();
			for (int i = 0; i < 10 ; i++ ) {
				Star star =  new Star(this);
				star.reset();
				stars.add(star);
			}
		} else {
			for (int i = 0; i < 10 ; i++ ) {
				((Star)stars.get(i)).reset();
			}
		}
	}

	public boolean allFinished() {
		if (stars == null)
			return true;
		for(int i = 0; i < stars.size(); i ++) {
			if (!((Star) stars.get(i)).isOffscreen())
				return false;
		}
		return true;
	}
}
