/*
 * One falling sprite. reset draws its random state and drawFrame advances it. reset picks a bitmap
 * for the owner's theme type and a spot in the top half of the owner's area, then sets speeds,
 * size, spin and alpha. drawFrame draws through the owner's shared matrix and paint and then moves
 * one step. Once the sprite is past the left, right or bottom edge it returns true instead of
 * drawing, and the owner calls reset.
 */
package com.weltavio.game.spider.ui.theme;

import android.graphics.Bitmap;
import android.graphics.Canvas;

class Petal {

	final FallingPetalTheme owner;

	int x, y;
	float size;
	float speedX, speedY;
	
	Bitmap bitmap;
	float scale;

	int angle, spin;
	int alpha;

	public Petal(FallingPetalTheme owner) {
		this.owner = owner;
		this.alpha = 255;
		reset();
	}

	public void reset() {
		if (owner.themeType == 3){
			bitmap = owner.snowBitmap;
		} else if (owner.themeType == 4){
			int rand = BackgroundEffect.random.nextInt(4);
			bitmap = (rand == 0 ?
					owner.leafBitmap1: (rand==1? owner.leafBitmap2: (rand==2? owner.leafBitmap3 : owner.leafBitmap4)));
		} else if (owner.themeType == 5){
			bitmap = (BackgroundEffect.random.nextInt(2)==0 ? owner.flowerBitmap1 : owner.flowerBitmap2 ); 
		}
		
		x = BackgroundEffect.random.nextInt(owner.width);
		y = BackgroundEffect.random.nextInt(owner.height/2);
		// Snow gets 0 or 1 and other types 0 to 2; 0 is raised to 1, so the drift is 1 px for snow
		// and 1 or 2 px otherwise, in a random direction.
		int degree = BackgroundEffect.random.nextInt(owner
				.themeType == 3 ? 2 : 3);
		speedX = degree;
		if (speedX < 1)
			speedX = 1;

		// Snow falls 2 or 3 px per frame, leaves and petals 3 to 5.
		speedY = (owner.themeType == 3 ? 2 : 3)
				+ BackgroundEffect.random.nextInt(owner.themeType == 3 ? 2 : 3);
		if (BackgroundEffect.random.nextBoolean())
			speedX = -speedX;

		size = BackgroundEffect.random.nextInt(10) + 20;
		// Maps the bitmap width onto 2*size, so 40 to 58 px drawn; e.g. size 25 on a 100 px bitmap
		// gives scale 0.5.
		scale = (float) size * 2 / (float) bitmap.getWidth();

		spin = BackgroundEffect.random.nextInt(10);
		angle = 0;

		// Snow alpha ranges 85 to 254; leaves and petals are opaque.
		this.alpha = owner.themeType==3 ? BackgroundEffect.random.nextInt(170) + (170 / 2) : 255;
	}

	public boolean drawFrame(Canvas c) {
		// make sure it's still in bounds!
		if (x <= 0 - size * this.scale ||
				y >= owner.height + size ||
				x >= owner.width + size * this.scale)
			return true;

		// With pre-concatenation the translate applies to the bitmap first, then the scale, then
		// the rotation, both pivoting half a bitmap width right and down from (x, y).
		owner.matrix.reset();
		owner.matrix
		.preRotate(angle, x + bitmap.getWidth() / 2, y
				+ bitmap.getWidth() / 2);
		owner.matrix
		.preScale(scale, scale, x + bitmap.getWidth() / 2, y
				+ bitmap.getWidth() / 2);

		owner.matrix.preTranslate(x, y);

		owner.paint.setAlpha(alpha);

		c.drawBitmap(bitmap, owner.matrix, owner.paint);

		y += speedY;
		x += speedX;
		angle += spin;

		return false;
	}
}
