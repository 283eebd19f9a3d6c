/*
 * Runs an endless render loop over a shared GameBackground. Each pass locks the surface canvas
 * while holding the background's monitor. It paints either the bitmap crop or a fill color, then
 * every effect in list order, then the stars, and posts the canvas. Stars that report finished are
 * dropped from the list during the same pass. Each pass then sleeps so it lasts at least 10 ms.
 */
package com.weltavio.game.spider.ui.theme;

import android.graphics.Canvas;

import java.util.ArrayList;
import java.util.Iterator;

class BackgroundDrawThread extends Thread {
	
	final GameBackground background;
	
	BackgroundDrawThread(GameBackground background) {
		this.background = background;
	}
	
	public void run()
	{
		while (true) {
			try {
				long startTime = System.currentTimeMillis();
				// The null check on holder and the whole frame run under this lock, so another
				// thread that locks the same object cannot change the holder or bitmap between the
				// check and the draw.
				synchronized (background) {
					if (background.holder != null) {
						Canvas c = background.holder.lockCanvas();
						
						try {
							// draw the background...
							if (background.background != null)
								c.drawBitmap(background.background, background.clipRect, background.clipRectF, null);
							else
								background.setColorBackgroundColor(c);
							
							// draw all the theme effects..						
							synchronized (background.effects) {
								for (int i = 0; i < background.effects.size(); i++) {
									((BackgroundEffect) background.effects.get(i)).draw(c);
								}
							}
							
							// draw the stars...
							synchronized (background.stars) {
									Iterator<StarEffect> iterator = ((ArrayList<StarEffect>) background.stars).iterator();
									while (iterator.hasNext()) {
										StarEffect star = iterator.next();
										star.draw(c);
										// A finished star is still drawn this frame before it is
										// removed; removing through the iterator avoids a
										// ConcurrentModificationException on the ArrayList.
										if (star.isFinished())
											iterator.remove();
								}
							}
						}
						catch (Exception e) {
							e.printStackTrace();
						}
						// Sits outside the inner try, so the canvas is posted and unlocked even
						// when a draw throws.
						background.holder.unlockCanvasAndPost(c);
					}
				}

				// let's double check the time and make sure we animate at 100fps MAX.
				try {
					long delta = System.currentTimeMillis() - startTime;
					// Example: a pass that took 4 ms sleeps 6 ms; a pass of 10 ms or more does not
					// sleep at all.
					if (10 > delta)
						Thread.sleep(10-delta);
				} catch (Exception e) {}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
