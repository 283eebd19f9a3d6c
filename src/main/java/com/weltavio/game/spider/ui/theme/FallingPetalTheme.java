/*
 * Animates ten falling sprites for theme type 3, 4 or 5, set in the constructor. The type decides
 * which bitmaps init decodes and which ones Petal.reset picks. The bitmaps are static, so they are
 * shared across instances. Every Petal of this theme reuses the matrix and paint. Petals are
 * created on the first draw and each reads a bitmap's width at construction, so init must have run
 * for the same type before then.
 */
package com.weltavio.game.spider.ui.theme;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.brookmountainview.spider.solitaire.card.games.R;

import java.util.ArrayList;

/**
 * Background effect that renders falling snowflakes, leaves or flower petals,
 * depending on the theme type.
 */
public class FallingPetalTheme extends BackgroundEffect{
	
	ArrayList petals = null;
	int themeType; //3=snow, 4=leaf, 5=flower petals
	Matrix matrix = new Matrix();
	Paint paint = new Paint();
	
	static Bitmap snowBitmap, leafBitmap1, leafBitmap2, leafBitmap3, leafBitmap4,
					flowerBitmap1, flowerBitmap2;

	public FallingPetalTheme(int themeType) {
		this.themeType = themeType;
	}
	
	public void init(Context context, int width, int height) {
		super.init(context, width, height);
		
		// Only the branch for this type decodes, and it is skipped once its first bitmap is set,
		// so a second instance of the same type decodes nothing; any other type decodes nothing.
		if (snowBitmap == null && themeType == 3)
			snowBitmap = BitmapFactory.decodeResource(context.getResources(),R.drawable.theme_snow);
		else if (leafBitmap1 == null && themeType == 4)
		{
			leafBitmap1 = BitmapFactory.decodeResource(context.getResources(),R.drawable.theme_leaf_01);
			leafBitmap2 = BitmapFactory.decodeResource(context.getResources(),R.drawable.theme_leaf_02);
			leafBitmap3 = BitmapFactory.decodeResource(context.getResources(),R.drawable.theme_leaf_03);
			leafBitmap4 = BitmapFactory.decodeResource(context.getResources(),R.drawable.theme_leaf_04);
		}
		else if (flowerBitmap1 == null && themeType == 5)
		{
			flowerBitmap1 = BitmapFactory.decodeResource(context.getResources(),R.drawable.theme_flower_01);
			flowerBitmap2 = BitmapFactory.decodeResource(context.getResources(),R.drawable.theme_flower_02);
		}
	}

	void draw(Canvas c) {
		if (petals == null) {
			petals = new ArrayList();
			for (int i = 0; i < 10 ; i++ ) {
				petals.add(new Petal(this));
			}
		} 
		
		for (int i = 0; i < petals.size() ; i++ ) {
			// drawFrame returns true, without drawing, once the petal has left the area; reset
			// puts it back at a random spot, so there are always ten.
			if (((Petal)petals.get(i)).drawFrame(c))
				((Petal)petals.get(i)).reset();
		}
	}
	
	
}
