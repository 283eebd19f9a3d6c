/*
 * Holds four Twinkles, created on the first draw and drawn in order on each call. bounds is a
 * single RectF that every Twinkle fills to place its bitmap. Both star bitmaps are static, decoded
 * together by the first init.
 */
package com.weltavio.game.spider.ui.theme;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.RectF;

import com.brookmountainview.spider.solitaire.card.games.R;

import java.util.ArrayList;

/**
 * Background effect that draws twinkling stars.
 */
public class TwinkleTheme extends BackgroundEffect{

	ArrayList twinkles = null;
	RectF bounds = new RectF();
	static Bitmap starBitmap; //.theme_star
	static Bitmap starBitmap2; //.theme_star2
	
	public void init(Context context, int width, int height) {
		super.init(context, width, height);
		if (starBitmap == null){
			starBitmap = BitmapFactory.decodeResource(context.getResources(),R.drawable.theme_star);
			starBitmap2 = BitmapFactory.decodeResource(context.getResources(),R.drawable.theme_star2);
		}
	}
	
	/**
	 * Empty, so resetting this effect leaves the twinkles and their cycles as they are.
	 */
	@Override
	public void reset() {
	}

	public void draw(Canvas c) {
		// Built here rather than in init; each Twinkle reads width and height at construction, so
		// they must be set by then.
		if (twinkles == null) {
			twinkles = new ArrayList();
			for (int i = 0; i < 4 ; i++ ) {
				twinkles.add(new Twinkle(this));
			}
		} 
		
		for (int i = 0; i < twinkles.size() ; i++ ) {
			((Twinkle)twinkles.get(i)).draw(c);
		}
	}
}
