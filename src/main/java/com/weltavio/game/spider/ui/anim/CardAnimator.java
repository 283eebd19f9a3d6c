/*
 * Moves cards and draws overlay effects on the game screen. It deals cards in from beyond the
 * layout edges, parades them along a chosen shape at game end, wobbles, shakes, fades and flips
 * single cards, and shows the score, magic and victory overlays in the activity's animation
 * container. The shape builders return point lists centred on the origin; playEndAnimation shifts
 * them to the container centre and gives each point to a card, borrowing temporary card copies
 * when a shape has more points than the deck. Timed effects repost a Runnable on the animation
 * container each frame until their time is up, while animator and view-animation endings are
 * handled by listener objects that receive this animator. State shared across calls lives in the
 * animating, magicPlaying and victoryActive flags, the reused disappearIcon view and the static
 * AppGlobals.cards array.
 */
package com.weltavio.game.spider.ui.anim;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.weltavio.game.spider.AppGlobals;
import com.weltavio.game.spider.GameActivity;
import com.weltavio.game.spider.gameplay.handler.CardHandler;
import com.weltavio.game.spider.model.Card;
import com.weltavio.game.spider.model.CardPile;
import com.weltavio.game.spider.ui.theme.StarShowerTheme;
import com.weltavio.game.spider.ui.view.CardView;
import com.weltavio.game.spider.ui.view.CardViewType;
import com.brookmountainview.spider.solitaire.card.games.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class CardAnimator
{
	/**
	 * Set by startVictory and cleared by stopVictory; while it is set, another startVictory call
	 * stops the display instead of starting a second one.
	 */
	private boolean	victoryActive		= false;
	/**
	 * Picks a path shape when a caller passes -1 as the path type.
	 */
	Random		random			= new Random();
	/**
	 * Set to true by beginCardMove and playErrorAnimation and reported by isAnimating.
	 */
	boolean		animating		= false;

	/**
	 * CardHandler built for the same activity in the constructor.
	 */
	public CardHandler helper;

	GameActivity				activity;

	public CardAnimator (GameActivity activity)
	{
		this.activity = activity;
		helper = new CardHandler(activity);
	}

	/**
	 * Sends every card to its own point just outside the layout, filling the edges in the order
	 * right, bottom, left, top and starting over at the right while cards remain. Along each edge
	 * the offset steps by one card length; when it passes the edge's extent, the next edge starts
	 * at a random offset below one card length so the laps do not line up. Example with layout
	 * height 1000 and Card.HEIGHT 150: the right edge gets y = 0, 150, ... 900, seven cards, then
	 * 1050 passes 1000 and the bottom edge begins.
	 */
	public void dealCards()
	{
		Random rnd = new Random();
		PointF[] radioPos = new PointF[AppGlobals.cards.length];
		int dir = 0; // 0 = right edge, 1 = bottom edge, 2 = left edge, 3 = top edge
		int pos = 0;
		for (int i = 0; i < AppGlobals.cards.length; i++)
		{
			switch (dir)
			{
				case 0:
					radioPos[i] = new PointF(activity.gameLayout.getWidth(), pos);
					pos += Card.HEIGHT;
					if (pos >= activity.gameLayout.getHeight())
					{
						pos = rnd.nextInt(Card.HEIGHT);
						dir = 1;
					}
					break;

				case 1:
					radioPos[i] = new PointF(pos, activity.gameLayout.getHeight() + Card.HEIGHT);
					pos += Card.WIDTH;
					if (pos >= activity.gameLayout.getWidth())
					{
						pos = rnd.nextInt(Card.WIDTH);
						dir = 2;
					}
					break;

				case 2:
					radioPos[i] = new PointF(-Card.WIDTH, pos);
					pos += Card.HEIGHT;
					if (pos >= activity.gameLayout.getHeight())
					{
						pos = rnd.nextInt(Card.HEIGHT);
						dir = 3;
					}
					break;

				case 3:
					radioPos[i] = new PointF(pos, -Card.HEIGHT);
					pos += Card.WIDTH;
					if (pos >= activity.gameLayout.getWidth())
					{
						pos = rnd.nextInt(Card.WIDTH);
						dir = 0;
					}
					break;
			}
		}
		// All targets are computed before any card starts moving; each card's state is reset
		// before placeCard animates it there.
		for (int i = 0; i < AppGlobals.cards.length; i++)
		{
			AppGlobals.cards[i].resetState();
			placeCard(AppGlobals.cards[i], radioPos[i].x, radioPos[i].y);
		}
	}

	/**
	 * Traces the cardioid r = BIG_R * (1 + sin t) in 52 steps of 360/52 degrees, then lifts every
	 * point by BIG_R / 2. Example with d1 = 600 and d2 = 900: BIG_R = 200, so t = 90 degrees gives
	 * r = 400 and the point (0, 300), while t = 270 degrees gives r = 0 and the point (0, -100).
	 */
	private List circlePath(int d1, int d2)
	{
		final int BIG_R = Math.min(d1, d2) / 3;
		final int POINTS = 52;
		List list = new ArrayList();

		for (int i = 0; i < POINTS; i++)
		{
			final double t 	= Math.toRadians(i * 360.0 / POINTS);
			final double s 	= Math.sin(t);
			final double rr	= BIG_R * (s + 1);
			final double x	= rr * Math.cos(t);
			final double y	= rr * Math.sin(t);
			list.add(new PointF((float) x, ((float) y) - BIG_R / 2));
		}
		return list;
	}

	/**
	 * Visits the corners top-left, top-right, bottom-left, bottom-right (negative y is up on
	 * screen), so the middle leg runs diagonally and the path forms a Z over the full width and
	 * half the height. The first corner is added once and each leg adds 12 inner points plus its
	 * end corner, 1 + 3 * 13 = 40 points in all.
	 */
	private List boxPath(int d1, int d2)
	{
		final int INTERP_POINTS = 12;
		List list = new ArrayList();

		final PointF[] corners = new PointF[4];
		corners[0] = new PointF(-d1 / 2, -d2 / 4);
		corners[1] = new PointF(d1 / 2, -d2 / 4);
		corners[2] = new PointF(-d1 / 2, d2 / 4);
		corners[3] = new PointF(d1 / 2, d2 / 4);

		for (int nc = 0; nc < corners.length - 1; nc++)
		{
			PointF pFrom = corners[nc];
			PointF pTo = corners[nc + 1];
			if (nc == 0)
			{
				list.add(pFrom);
			}

			addInterpolatedPoints(pFrom, pTo, INTERP_POINTS, list);

			list.add(pTo);
		}

		return list;
	}

	/**
	 * 52 evenly spaced points on a circle whose radius is half the smaller dimension, starting at
	 * angle 0.
	 */
	private List ringPath(int d1, int d2)
	{
		final int SMALL_R = Math.min(d1, d2) / 2;
		final int POINTS = 52;
		List list = new ArrayList();
		for (int i = 0; i < POINTS; i++)
		{
			final double t 	= Math.toRadians(i * 360.0 / POINTS);
			final double x	= SMALL_R * Math.cos(t);
			final double y	= SMALL_R * Math.sin(t);
			list.add(new PointF((float) x, (float) y));
		}
		return list;
	}

	/**
	 * Archimedean spiral r = c + cK * t sampled every 10 degrees over two turns, 72 points when it
	 * returns. Only the first 5/8 of the sweep (below 450 degrees) is held to SMALL_R; if any of
	 * those points falls outside, the whole spiral is rebuilt with c and cK both cut by a fifth.
	 * Example with SMALL_R 300 and buildPath's c = 10, cK = 50: at 440 degrees r is about 394, so
	 * it retries with 8 and 40 (about 315, still too large), then with 6.4 and 32 (about 252),
	 * which fits; the outer turn then reaches about 403.
	 */
	private List spiralPath(int d1, int d2, double c, double cK)
	{
		List list = new ArrayList();

		final int SMALL_R = Math.min(d1, d2) / 2;
		final float SPACING = 10;
		final float MAX_ANGLE = 720;

		for (double angleDeg = 0; angleDeg < MAX_ANGLE; angleDeg += SPACING)
		{
			final double t 	= (Math.PI * angleDeg) / 180.0f;
			final double r	= c + cK * t;
			if (angleDeg < MAX_ANGLE * 5.f / 8.f && r > SMALL_R)
			{
				// too large for the area: retry with a smaller spiral
				return spiralPath(d1, d2, c * 4.0 / 5.0, 4.0 * cK / 5.0);
			}
			final double x	= r * Math.cos(t);
			final double y	= r * Math.sin(t);
			list.add(new PointF((float) x, (float) y));
		}
		return list;
	}

	/**
	 * Alternates five outer tips on radius SMALL_R at 18 + 72k degrees with five inner corners on
	 * radius SMALL_R / 2 at 54 + 72k degrees. y is negated so angles turn counterclockwise on
	 * screen, putting the tip at 90 degrees straight up. The last inner corner links back to the
	 * first tip, and each corner plus 4 inner points gives 10 * 5 = 50 points.
	 */
	private List starPath(int d1, int d2)
	{
		final int SMALL_R = Math.min(d1, d2) / 2;
		final int BIG_R = SMALL_R / 2;
		final int points = 5;
		final PointF[] corners = new PointF[points * 2];
		for (int nc = 0; nc < points; nc++)
		{
			final double ttAngle = nc * 72 + 18;
			corners[nc * 2 + 0] = new PointF((float) Math.cos(Math.toRadians(ttAngle)) * SMALL_R,
				0.f - (float) Math.sin(Math.toRadians(ttAngle)) * SMALL_R);

			final double stAngle = nc * 72 + 54;
			corners[nc * 2 + 1] = new PointF((float) Math.cos(Math.toRadians(stAngle)) * BIG_R,
				0.f - (float) Math.sin(Math.toRadians(stAngle)) * BIG_R);
		}

		List list = new ArrayList();

		final int INTERP_POINTS = 4;

		for (int nc = 0; nc < corners.length; nc++)
		{
			PointF pFrom = corners[nc];
			PointF pTo = (nc < corners.length - 1) ? corners[nc + 1] : corners[0];

			list.add(pFrom);

			addInterpolatedPoints(pFrom, pTo, INTERP_POINTS, list);
		}

		return list;
	}

	/**
	 * Five corners spaced a quarter of d1 apart, alternating between y = -d2/4 and y = d2/4; up
	 * starts at -d2/4, which is higher on screen. After the single start corner, each of the four
	 * legs adds 13 inner points and its end corner, 1 + 4 * 14 = 57 points.
	 */
	private List zigzagPath(int d1, int d2, boolean up)
	{
		List list = new ArrayList();

		final int SMALL_R = Math.min(d1, d2) / 2;
		final int INTERP_POINTS = 13;

		final PointF[] corners = new PointF[5];
		corners[0] = new PointF(-d1 / 2, up ? -d2 / 4 : d2 / 4);
		corners[1] = new PointF(-d1 / 4, up ? d2 / 4 : -d2 / 4);
		corners[2] = new PointF(0, up ? -d2 / 4 : d2 / 4);
		corners[3] = new PointF(d1 / 4, up ? d2 / 4 : -d2 / 4);
		corners[4] = new PointF(d1 / 2, up ? -d2 / 4 : d2 / 4);

		for (int nc = 0; nc < corners.length - 1; nc++)
		{
			PointF pFrom = corners[nc];
			PointF pTo = corners[nc + 1];
			if (nc == 0)
			{
				list.add(pFrom);
			}

			addInterpolatedPoints(pFrom, pTo, INTERP_POINTS, list);

			list.add(pTo);
		}

		return list;
	}

	private List zigzagUpPath(int d1, int d2)
	{
		return zigzagPath(d1, d2, true);
	}

	private List zigzagDownPath(int d1, int d2)
	{
		return zigzagPath(d1, d2, false);
	}

	/**
	 * Runs the closed loop bottom-left, bottom-right, top-right, top-left and back toward
	 * bottom-left, with 12 points per side. Instead of addInterpolatedPoints it steps only the
	 * coordinate that changes: vertical is true when the side changes x, so x advances by (end -
	 * start) / 12 while y stays put, and the other way round. The twelfth step lands on the side's
	 * end corner; with the start corner and the three corners added between sides, the list holds
	 * 1 + 48 + 3 = 52 points.
	 */
	private List rectanglePath(int d1, int d2)
	{
		final int INTERP_POINTS = 12;
		List list = new ArrayList();

		final PointF[] corners = new PointF[4];
		corners[0] = new PointF(-d1 / 2, d2 / 4);
		corners[1] = new PointF(d1 / 2, d2 / 4);
		corners[2] = new PointF(d1 / 2, -d2 / 4);
		corners[3] = new PointF(-d1 / 2, -d2 / 4);

		for (int nc = 0; nc < corners.length; nc++)
		{
			PointF pFrom = corners[nc];
			PointF pTo = corners[nc < corners.length - 1 ? nc + 1 : 0];

			if (nc == 0)
			{
				list.add(pFrom);
			}

			boolean vertical = Math.abs(pFrom.x - pTo.x) > 0.001;
			float start = vertical ? pFrom.x : pFrom.y;
			float end = vertical ? pTo.x : pTo.y;
			final double step = (end - start) / INTERP_POINTS;

			for (int i = 0; i < INTERP_POINTS; i++)
			{
				list.add(new PointF(
					(float) (vertical ? pFrom.x + step * (i + 1) : pFrom.x),
					(float) (vertical ? pFrom.y : pFrom.y + step * (i + 1))));
			}

			if (nc != corners.length - 1)
			{
				list.add(pTo);
			}
		}

		return list;
	}

	/**
	 * An arc of radius SMALL_R from 45 to 315 degrees that leaves a 90 degree gap on the right.
	 * The first 51 points step 270/52 degrees from 45, and the last index is pinned to 315 so the
	 * arc ends exactly there. The arc spans x from -SMALL_R to about 0.707 * SMALL_R, so it is
	 * moved right by xTrans to centre that span on 0; with SMALL_R 300, xTrans is about 43.9.
	 */
	private List ovalPath(int d1, int d2)
	{
		final int SMALL_R = Math.min(d1, d2) / 2;
		final int POINTS = 52;
		List list = new ArrayList();
		double xTrans = (SMALL_R - Math.cos(Math.toRadians(45)) * SMALL_R) / 2.0;

		for (int i = 0; i < POINTS; i++)
		{
			final double t 	= Math.toRadians(i == POINTS - 1 ? 315 : i * 270.0 / POINTS + 45.0);
			final double x	= xTrans + SMALL_R * Math.cos(t);
			final double y	= SMALL_R * Math.sin(t);
			list.add(new PointF((float) x, (float) y));
		}
		return list;
	}

	/**
	 * Two loops of 26 points, each stepping 360/26 degrees, so each covers one full circle of
	 * radius SMALL_R: the first centred at (0, SMALL_R), the second at (0, -SMALL_R), meeting at
	 * the origin. The radius is the smaller of half of d1 and 5/28 of d2; with d1 = 600 and d2 =
	 * 700 that is min(300, 125) = 125.
	 */
	private List heartPath(int d1, int d2)
	{
		final int SMALL_R = Math.min(d1 / 2, ((int) ((d2 * 5 / 7.f) / 4.f)));
		final int POINTS = 52 / 2;
		List list = new ArrayList();
		for (int i = 0; i < POINTS; i++)
		{
			final double t 	= Math.toRadians((i + 270) * 360.0 / POINTS);
			final double x	= SMALL_R * Math.cos(t);
			final double y	= SMALL_R + SMALL_R * Math.sin(t);
			list.add(new PointF((float) x, (float) y));
		}
		for (int i = 0; i < POINTS; i++)
		{
			final double t 	= Math.toRadians((i + 90) * 360.0 / POINTS);
			final double x	= SMALL_R * Math.cos(t);
			final double y	= -SMALL_R + SMALL_R * Math.sin(t);
			list.add(new PointF((float) x, (float) y));
		}
		return list;
	}

	/**
	 * Uses the same two centres and radius as heartPath, but each loop places 26 points 300/26
	 * degrees apart instead of making a full turn: the loop around (0, SMALL_R) counts up from 0
	 * degrees, the one around (0, -SMALL_R) counts down from 90. Negating x mirrors both loops
	 * left to right, giving 52 points in all.
	 */
	private List mirroredHeartPath(int d1, int d2)
	{
		final int SMALL_R = Math.min(d1 / 2, ((int) ((d2 * 5 / 7.f) / 4.f)));
		final int POINTS = 52 / 2;
		List list = new ArrayList();
		for (int i = 0; i < POINTS; i++)
		{
			final double t 	= Math.toRadians((360 - 60.0) * i / POINTS);
			final double x	= SMALL_R * Math.cos(t);
			final double y	= SMALL_R + SMALL_R * Math.sin(t);
			list.add(new PointF(0.f - (float) x, (float) y));
		}
		for (int i = 0; i < POINTS; i++)
		{
			final double t 	= Math.toRadians(90 - (360 - 60.0) * i / POINTS);
			final double x	= SMALL_R * Math.cos(t);
			final double y	= -SMALL_R + SMALL_R * Math.sin(t);
			list.add(new PointF(0.f - (float) x, (float) y));
		}
		return list;
	}

	/**
	 * Corners sit at 90, 210 and 330 degrees on radius SMALL_R with y negated, so the first corner
	 * points straight up and the base lies horizontal at the bottom. Each corner plus 16 inner
	 * points toward the next, wrapping to the first, gives 3 * 17 = 51 points.
	 */
	private List trianglePath(int d1, int d2)
	{
		final int SMALL_R = Math.min(d1, d2) / 2;
		final int size = 3;
		final int INTERP_POINTS = 16;
		final PointF[] corners = new PointF[size];
		for (int i = 0; i < size; i++)
		{
			final int angleDeg = ((90 + i * 120) % 360);
			final double angle = Math.toRadians(angleDeg);
			final float maxY = SMALL_R;
			corners[i] = new PointF((float) Math.cos(angle) * maxY, 0.f - (float) Math.sin(angle) * maxY);
		}

		List list = new ArrayList();

		for (int nc = 0; nc < corners.length; nc++)
		{
			PointF pFrom = corners[nc];
			PointF pTo = (nc < corners.length - 1) ? corners[nc + 1] : corners[0];

			list.add(pFrom);

			addInterpolatedPoints(pFrom, pTo, INTERP_POINTS, list);
		}

		return list;
	}

	/**
	 * Appends num points that split the segment p1 to p2 into num + 1 equal parts, adding neither
	 * endpoint. atan gives only the slope, so its magnitude sets the size of the x and y offsets
	 * and the signs of dx and dy pick each direction; the final else covers dx > 0 with dy < 0 and
	 * every case where dx or dy is zero. Example: (0,0) to (30,40) with num 4 gives d = 50, step
	 * 10, cos 0.6 and sin 0.8, so the first point is (6, 8).
	 */
	private void addInterpolatedPoints(PointF p1, PointF p2, int num, List list)
	{
		final double d = Math.sqrt(Math.pow(p1.x - p2.x, 2) + Math.pow(p1.y - p2.y, 2));
		final double step = d / (num + 1);
		final double angle = Math.abs(p2.x - p1.x) < 0.00001 ? 90.0 : Math.atan((p2.y - p1.y) / (p2.x - p1.x));
		final double tAngle = angle < 0 ? 0 - angle : angle;
		final double dx = (p2.x - p1.x);
		final double dy = (p2.y - p1.y);
		for (int i = 1; i < num + 1; i++)
		{
			final double xDelta = step * i * Math.cos(tAngle);
			final double yDelta = step * i * Math.sin(tAngle);
			PointF sp = new PointF();
			if (dx > 0 && dy > 0)
			{
				sp.set((float) (p1.x + xDelta), (float) (p1.y + yDelta));
			}
			else if (dx < 0 && dy > 0)
			{
				sp.set((float) (p1.x - xDelta), (float) (p1.y + yDelta));
			}
			else if (dx < 0 && dy < 0)
			{
				sp.set((float) (p1.x - xDelta), (float) (p1.y - yDelta));
			}
			else
			{
				sp.set((float) (p1.x + xDelta), (float) (p1.y - yDelta));
			}
			list.add(sp);
		}
	}

	/**
	 * Maps a type from 0 to 11 to its shape, with -1 drawing one at random; any other value falls
	 * back to the box. Every builder returns offsets around (0, 0) that the caller must translate.
	 */
	private List buildPath(int d1, int d2, int pathType)
	{
		if (pathType == -1)
		{
			pathType = random.nextInt(12);
		}
		switch (pathType)
		{
			case 0:
				return boxPath(d1, d2);
			case 1:
				return zigzagUpPath(d1, d2);
			case 2:
				return rectanglePath(d1, d2);
			case 3:
				return ringPath(d1, d2);
			case 4:
				return spiralPath(d1, d2, 10, 50);
			case 5:
				return starPath(d1, d2);
			case 6:
				return trianglePath(d1, d2);
			case 7:
				return circlePath(d1, d2);
			case 8:
				return zigzagDownPath(d1, d2);
			case 9:
				return heartPath(d1, d2);
			case 10:
				return ovalPath(d1, d2);
			case 11:
				return mirroredHeartPath(d1, d2);
			default:
				return boxPath(d1, d2);
		}
	}

	/**
	 * Runs the cards along the shape so their start times spread over delay ms, then runs
	 * onFinish. A random pick here spans 0 to 12, and 12 reaches buildPath's default branch, the
	 * box. The shape is built for the container less one card in each dimension and then moved to
	 * the container's centre.
	 */
	public void playEndAnimation(long delay, final Runnable onFinish, int pathType)
	{
		if (pathType == -1)
		{
			pathType = random.nextInt(13);
		}
		final long dt = delay;
		final List<PointF> points = buildPath(activity.animationContainer.getWidth() - Card.WIDTH, activity.animationContainer.getHeight()
			- Card.HEIGHT, pathType);
		for (int i = 0; i < points.size(); i++)
		{
			points.get(i).set(points.get(i).x + activity.animationContainer.getWidth() / 2,
				points.get(i).y + activity.animationContainer.getHeight() / 2);
		}
		final long startTime = System.currentTimeMillis();
		final List<Card> copiedCards = new ArrayList<Card>();
		// With fewer points than cards, the cards past the end of the path are moved to x = -2 *
		// Card.WIDTH. With more points, the surplus points get copies of the cards taken in turn
		// by index modulo the deck size, each with its own view in gameLayout; with a 52-card deck
		// and the 57-point zigzag, copies of cards 0 to 4 fill points 52 to 56.
		if (points.size() <= AppGlobals.cards.length)
		{
			for (int i = points.size(); i < AppGlobals.cards.length; i++)
			{
				AppGlobals.cards[i].setPosX(0 - Card.WIDTH * 2);
			}
		}
		else
		{
			for (int i = 0; i < points.size() - AppGlobals.cards.length; i++)
			{
				Card copy = new Card(AppGlobals.cards[i % AppGlobals.cards.length].copy());
				copy.view = new CardView(activity, null, CardViewType.CARD, i % AppGlobals.cards.length);
				activity.gameLayout.addView(copy.view);
				copiedCards.add(copy);
				copy.setPosX(0 - Card.WIDTH * 2);
			}
		}
		activity.animationContainer.post(new Runnable()
		{
			public void run()
			{
				boolean stillMoving = false;
				long currentTime = System.currentTimeMillis();
				for (int i = 0; i < points.size(); i++)
				{
					// Point i starts i / n of the delay after the start, so the path takes the
					// delay: with dt = 2500 and 50 points, card 10 moves at startTime + 500 ms. The
					// loop stops at the first card not yet due, so cards always move in path order.
					long start = startTime + ((i * dt) / points.size());
					if (currentTime < start)
					{
						stillMoving = true;
						break;
					}
					// Points beyond the deck are served by the copies in the order they were made;
					// cards already due are moved to the same point again on every frame.
					Card card = i < AppGlobals.cards.length ? AppGlobals.cards[i]
						: copiedCards.get(i - AppGlobals.cards.length);
					card.moveTo(points.get(i).x, points.get(i).y);
				}
				if (stillMoving)
				{
					activity.animationContainer.post(this);
				}
				else
				{
					// Once every card is due, the copies' views are removed after 50 ms and
					// onFinish runs.
					activity.animationContainer.postDelayed(new Runnable()
					{
						public void run()
						{
							for (Card card : copiedCards)
							{
								activity.gameLayout.removeView(card.view);
							}
							onFinish.run();
						}
					}, 50);
				}
			}
		});
	}

	/**
	 * Wobbles the card sideways around its starting x for 750 ms, then puts it back there. The
	 * offset is Card.WIDTH * sin(k % 10), where k is the elapsed ms divided by 30 in whole
	 * numbers, so it changes every 30 ms and repeats every 300 ms; at 90 ms, k = 3 and the card
	 * sits about 0.14 card widths right of x. The y coordinate is read from the card each frame
	 * and left unchanged.
	 */
	public void beginCardMove(Card card)
	{
		animating = true;
		final float x = card.getX();
		final long t = System.currentTimeMillis();

		activity.animationContainer.post(new Runnable()
		{
			public void run()
			{
				boolean stillMoving = false;
				long currentTime = System.currentTimeMillis();
				if ((currentTime - t < 750))
				{
					stillMoving = true;
				}
				if (stillMoving)
				{
					float x_t = (float) (x + Card.WIDTH * Math.sin(((currentTime - t) / 30) % 10));
					card.moveTo(x_t, card.getY());
					activity.animationContainer.post(this);
				}
				else
				{
					card.moveTo(x, card.getY());
				}
			}
		});
	}

	/**
	 * Animates the view's translation from its current value to (x, y) at 100 ms per card width of
	 * straight-line distance; with Card.WIDTH 100, a 500 pixel trip takes 500 ms. If computing the
	 * duration throws ArithmeticException, both animators use 200 ms and the error is logged. Only
	 * animX carries the finish listener, built with the card's face-up state at this moment, so
	 * completion is handled once per move.
	 */
	public void placeCard(Card card, float x, float y)
	{
		CardView cardView = card.view;
		int d = (int) Math.sqrt(Math.pow(x - cardView.getX(), 2) + Math.pow(y - cardView.getY(), 2));
		ObjectAnimator animX = ObjectAnimator.ofFloat(cardView, "translationX", cardView.getTranslationX(), x);
		ObjectAnimator animY = ObjectAnimator.ofFloat(cardView, "translationY", cardView.getTranslationY(), y);
		try
		{
			long animDuration = (long) (d * 100 / Card.WIDTH);
			animX.setDuration(animDuration);
			animY.setDuration(animDuration);
		}
		catch (ArithmeticException aex)
		{
			animX.setDuration(200);
			animY.setDuration(200);
			Log.e("Animate moveCard()", aex.toString());
		}
		animX.addListener(new CardFinishListener(this, card, card.isFaceUp()));
		// The destination is recorded on the view before either animator starts.
		cardView.setTarget(x, y);
		animX.start();
		animY.start();
	}

	/**
	 * Moves the card to slot pos of the pile at half placeCard's rate, with a 150 ms floor: with
	 * Card.WIDTH 100, a 200 pixel trip computes 100 ms and is raised to 150. bringToFront draws
	 * the card above the others on the way, and prepareMove runs before the start position is
	 * read. CardMoveListener on animX receives the pile and slot for when the move ends.
	 */
	public void moveCardToPile(Card card, int pos, CardPile pile)
	{
		card.view.bringToFront();
		card.prepareMove();
		PointF p = pile.getCardPosition(pos);
		float dx = (p.x - card.getX());
		float dy = (p.y - card.getY());
		int d = (int) Math.sqrt(dx * dx + dy * dy);
		ObjectAnimator animX = ObjectAnimator.ofFloat(card.view, "translationX",
			card.view.getTranslationX(), p.x);
		ObjectAnimator animY = ObjectAnimator.ofFloat(card.view, "translationY",
			card.view.getTranslationY(), p.y);

		try
		{
			long animDuration = (long) (d * 100 / Card.WIDTH / 2.0f);
			animX.setDuration(animDuration < 150 ? 150 : animDuration);
			animY.setDuration(animDuration < 150 ? 150 : animDuration);
		}
		catch (ArithmeticException aex)
		{
			animX.setDuration(150);
			animY.setDuration(150);
			Log.e("Animate moveCard()", aex.toString());
		}
		animX.addListener(new CardMoveListener(this, card, pile, pos));
		animX.start();
		animY.start();
	}

	/**
	 * Shows the magic icon at twice its drawable size, centred on the card's right edge with its
	 * bottom on the card's bottom. It scales the icon in over 200 ms, tilts it to -45 degrees over
	 * 400 ms and back over 400 ms, all pivoting on its bottom centre. While one effect plays,
	 * further calls return at once and their onMagicFinish is never run.
	 */
	public void playMagicEffect(final float cardX, final float cardY, final Runnable onMagicFinish)
	{
		if (magicPlaying)
		{
			return;
		}
		magicPlaying = true;
		ImageView magic = new ImageView(activity);
		magic.setImageResource(R.drawable.icon_magic2);

		Drawable magicIconDrawable = magic.getDrawable();
		int magicIconWidth = magicIconDrawable.getIntrinsicWidth() * 2;
		int magicIconHeight = magicIconDrawable.getIntrinsicHeight() * 2;

		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(magicIconWidth, magicIconHeight);
		lp.leftMargin = (int) cardX + (Card.WIDTH - magicIconWidth) + magicIconWidth / 2;
		lp.topMargin = (int) (cardY + (Card.HEIGHT - magicIconHeight));
		activity.animationContainer.addView(magic, lp);

		ScaleAnimation anim1 = null;
		RotateAnimation anim2 = null;
		RotateAnimation anim3 = null;
		final Animation anims[] = new Animation[3];
		// A one-element array lets the listener, which may capture only effectively final locals,
		// advance the step index.
		final int seq[] = new int[] { 0 };
		Animation.AnimationListener animListener = new Animation.AnimationListener()
		{
			@Override
			public void onAnimationStart(Animation animation)
			{

			}

			@Override
			public void onAnimationRepeat(Animation animation)
			{

			}

			@Override
			public void onAnimationEnd(Animation animation)
			{
				// An end event from any animation other than the current step is ignored, so each
				// step advances the sequence once.
				if (animation != anims[seq[0]])
				{
					return;
				}
				seq[0]++;
				if (seq[0] >= anims.length)
				{
					// After the third step the icon is removed, the flag is cleared for the next
					// call, and the callback runs.
					activity.animationContainer.removeView(magic);
					magicPlaying = false;
					onMagicFinish.run();
					return;
				}
				magic.startAnimation(anims[seq[0]]);
			}
		};
		int pivotX = magicIconWidth / 2;
		int pivotY = magicIconHeight;
		anim1 = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, pivotX, pivotY);
		anim1.setDuration(200);
		anim1.setInterpolator(new AccelerateInterpolator());
		anim1.setAnimationListener(animListener);
		anims[0] = anim1;
		anim2 = new RotateAnimation(0.0f, -45.0f, pivotX, pivotY);
		anim2.setInterpolator(new AccelerateInterpolator());
		anim2.setDuration(400);
		anim2.setAnimationListener(animListener);
		anim2.setFillAfter(true);
		anims[1] = anim2;
		anim3 = new RotateAnimation(-45.0f, 0.0f, pivotX, pivotY);
		anim3.setInterpolator(new DecelerateInterpolator());
		anim3.setDuration(400);
		anim3.setAnimationListener(animListener);
		anim3.setFillAfter(true);
		anims[2] = anim3;
		magic.startAnimation(anims[0]);
	}

	/**
	 * Created on first use and reused by every later showDisappearEffect call.
	 */
	ImageView disappearIcon = null;

	public void removeDisappearIcon()
	{
		activity.animationContainer.removeView(disappearIcon);
	}

	public void showDisappearEffect(int s)
	{
		if (disappearIcon == null)
		{
			disappearIcon = new ImageView(activity);
			disappearIcon.setImageResource(R.drawable.popbox_disappear);
		}
		// The icon is detached before being added again, since a ViewGroup refuses a child that
		// already has a parent.
		removeDisappearIcon();
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
			ViewGroup.LayoutParams.WRAP_CONTENT,
			ViewGroup.LayoutParams.WRAP_CONTENT);
		lp.gravity = Gravity.CENTER;
		activity.animationContainer.addView(disappearIcon, lp);
	}

	/**
	 * Picks the image by falling thresholds: 12 selects the 10 image, -7 the minus-10 image and
	 * -20 the minus-15 image. The icon is placed centred over the card near its bottom. It then
	 * rises by Card.HEIGHT less a third of its height in 600 ms at constant speed and removes
	 * itself from the container.
	 */
	public void showScorePopup(long score, final int cardX, final int cardY)
	{
		ImageView scoreImage = new ImageView(activity);
		int resource;
		if (score >= 15)
		{
			resource = R.drawable.animation_score_15;
		}
		else if (score >= 10)
		{
			resource = R.drawable.animation_score_10;
		}
		else if (score >= 5)
		{
			resource = R.drawable.animation_score_5;
		}
		else if (score >= -5)
		{
			resource = R.drawable.animation_score_minus_5;
		}
		else if (score >= -10)
		{
			resource = R.drawable.animation_score_minus_10;
		}
		else
		{
			resource = R.drawable.animation_score_minus_15;
		}
		scoreImage.setImageResource(resource);
		Drawable scoreIconDrawable = scoreImage.getDrawable();

		int scoreIconWidth = scoreIconDrawable.getIntrinsicWidth();
		int scoreIconHeight = scoreIconDrawable.getIntrinsicWidth();

		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(scoreIconWidth, scoreIconHeight);

		lp.leftMargin = cardX + (Card.WIDTH - scoreIconWidth) / 2;
		lp.topMargin = cardY + (Card.HEIGHT - scoreIconWidth * 2 / 3);
		activity.animationContainer.addView(scoreImage, lp);

		final float xDelta = 0;
		final float yDelta1 = 0;
		final float yDelta2 = -(Card.HEIGHT - scoreIconHeight / 3);

		TranslateAnimation anim = new TranslateAnimation(xDelta, xDelta, yDelta1, yDelta2);
		anim.setInterpolator(new LinearInterpolator());
		anim.setDuration(600);
		anim.setAnimationListener(new Animation.AnimationListener()
		{
			@Override
			public void onAnimationStart(Animation animation)
			{

			}

			@Override
			public void onAnimationRepeat(Animation animation)
			{

			}

			@Override
			public void onAnimationEnd(Animation animation)
			{
				activity.animationContainer.removeView(scoreImage);
			}
		});
		scoreImage.setAnimation(anim);
		anim.start();
	}

	/**
	 * Guards playMagicEffect so that only one magic icon animates at a time.
	 */
	boolean	magicPlaying		= false;

	/**
	 * Covers the container with a square whose side is the longer dimension, centred by a negative
	 * margin on the shorter axis. The square spins about its centre once per 600 ms and repeats
	 * without end; stopVictory clears it. Example for 1080 by 1920: side 1920, left margin -420.
	 */
	private void showVictoryLight()
	{
		final ImageView victoryLight = new ImageView(activity);
		victoryLight.setImageResource(R.drawable.victory_light);
		int w = activity.animationContainer.getWidth();
		int h = activity.animationContainer.getHeight();
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(w, h);
		if (w < h)
		{
			lp.leftMargin = (w - h) / 2;
			lp.topMargin = 0;
			w = h;
		}
		else
		{
			lp.leftMargin = 0;
			lp.topMargin = (h - w) / 2;
		}
		lp.width = w;
		lp.height = w;
		activity.animationContainer.addView(victoryLight, lp);
		RotateAnimation rotate = new RotateAnimation(0.f, 360.f,
			w / 2, w / 2);
		rotate.setInterpolator(new LinearInterpolator());
		rotate.setDuration(600);
		rotate.setRepeatCount(Animation.INFINITE);
		rotate.setRepeatMode(Animation.RESTART);
		rotate.setAnimationListener(new Animation.AnimationListener()
		{
			@Override
			public void onAnimationStart(Animation animation)
			{

			}

			@Override
			public void onAnimationRepeat(Animation animation)
			{

			}

			@Override
			public void onAnimationEnd(Animation animation)
			{

			}
		});
		victoryLight.setAnimation(rotate);
		rotate.start();
	}

	public void playVictory(Runnable next)
	{
		new ShowThenRunRunnable(this, next).run();
	}

	/**
	 * Toggles the victory display: when it is already on, the call stops it and onFinish is not
	 * run. Otherwise the spinning light starts at once, then the icon's pop-in, its pulse and the
	 * sparkle overlay follow in that order, the overlay taking onFinish.
	 */
	public void startVictory(final Runnable onFinish)
	{
		if (victoryActive)
		{
			stopVictory();
			return;
		}
		victoryActive = true;
		showVictoryLight();
		showVictoryIcon(new Runnable()
		{
			@Override
			public void run()
			{
				showSparkleOverlay(onFinish);
			}
		});
	}

	/**
	 * The string tag lets pulseVictoryIcon find this view among the container's children. The
	 * icon, centred in the container, grows from nothing to 1.6 times its size in 200 ms before
	 * the pulse starts.
	 */
	private void showVictoryIcon(final Runnable onFinish)
	{
		ImageView icon = new ImageView(activity);
		icon.setTag("victorIconView");
		icon.setImageResource(R.drawable.victory_icon);

		Drawable magicIconDrawable = icon.getDrawable();
		int iconWidth = magicIconDrawable.getIntrinsicWidth();
		int iconHeight = magicIconDrawable.getIntrinsicHeight();

		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(iconWidth, iconHeight);
		lp.leftMargin = (activity.animationContainer.getWidth() - iconWidth) / 2;
		lp.topMargin = (activity.animationContainer.getHeight() - iconHeight) / 2;
		activity.animationContainer.addView(icon, lp);

		final int pivotX = iconWidth / 2;
		final int pivotY = iconHeight / 2;
		float sf = 1.6f;
		ScaleAnimation anim = new ScaleAnimation(0.0f, sf, 0.0f, sf, pivotX, pivotY);
		anim.setInterpolator(new AccelerateInterpolator());
		anim.setDuration(200);
		anim.setAnimationListener(new Animation.AnimationListener()
		{
			@Override
			public void onAnimationStart(Animation animation)
			{
			}

			@Override
			public void onAnimationRepeat(Animation animation)
			{

			}

			@Override
			public void onAnimationEnd(Animation animation)
			{
				pulseVictoryIcon(onFinish);
			}
		});
		icon.setAnimation(anim);
		anim.start();
	}

	/**
	 * Finds the icon by its tag and scales it from its normal size to 1.6 times in 80 ms, then
	 * runs onFinish. When the container has no children, it runs onFinish at once.
	 */
	private void pulseVictoryIcon(final Runnable onFinish)
	{
		View iconView = null;
		for (int i = 0; i < activity.animationContainer.getChildCount(); i++)
		{
			iconView = activity.animationContainer.getChildAt(i);
			Object tag = iconView.getTag();
			if (tag instanceof String && "victorIconView".equalsIgnoreCase((String) tag))
			{
				break;
			}
		}
		if (iconView == null)
		{
			onFinish.run();
			return;
		}
		ImageView victorIcon = (ImageView) iconView;

		victorIcon.setImageResource(R.drawable.victory_icon);

		Drawable magicIconDrawable = victorIcon.getDrawable();
		int iconWidth = magicIconDrawable.getIntrinsicWidth();
		int iconHeight = magicIconDrawable.getIntrinsicHeight();

		final int pivotX = iconWidth / 2;
		final int pivotY = iconHeight / 2;
		float sf = 1.6f;
		ScaleAnimation anim = new ScaleAnimation(1.f, sf, 1.f, sf, pivotX, pivotY);
		anim.setInterpolator(new AccelerateInterpolator());
		anim.setDuration(80);
		anim.setAnimationListener(new Animation.AnimationListener()
		{
			@Override
			public void onAnimationStart(Animation animation)
			{
			}

			@Override
			public void onAnimationRepeat(Animation animation)
			{

			}

			@Override
			public void onAnimationEnd(Animation animation)
			{
				onFinish.run();
			}
		});
		victorIcon.setAnimation(anim);
		anim.start();
	}

	/**
	 * Does nothing unless the display is on. Each child's animation is cleared, which ends the
	 * endless light rotation. Then every child of the container is removed, including any score
	 * popup, magic icon or disappear icon still showing.
	 */
	public void stopVictory()
	{
		if (!victoryActive)
		{
			return;
		}
		victoryActive = false;
		for (int i = 0; i < activity.animationContainer.getChildCount(); i++)
		{
			View view = activity.animationContainer.getChildAt(i);
			if (view != null)
			{
				view.clearAnimation();
			}
		}
		activity.animationContainer.removeAllViews();
	}

	/**
	 * Moves the card straight to (x, y) with no animation.
	 */
	public void placeCardAt(Card card, float x, float y)
	{
		card.moveTo(x, y);
	}

	/**
	 * Shakes the card sideways for a quarter second to tell that it can't move.
	 */
	public void playErrorAnimation(Card card)
	{
		animating = true;
		// The shake's start x and start time are captured now and passed to ShakeRunnable, which
		// is posted to run on the container's thread.
		activity.animationContainer.post(new ShakeRunnable(this, card, card.getX(), System.currentTimeMillis()));
	}

	/**
	 * Runs the task once no card is moving any more.
	 */
	public void runWhenIdle(final Runnable task)
	{
		activity.animationContainer.post(new Runnable()
		{
			public void run()
			{
				// Polled on the UI thread and rechecked every 50 ms; even when no card is moving
				// at the time of the call, the task runs on a later pass, not inside this call.
				if (isAnyCardMoving())
				{
					activity.animationContainer.postDelayed(this, 50);
				}
				else
				{
					task.run();
				}
			}
		});
	}

	/**
	 * Checks only the deck in AppGlobals.cards, not the copies that playEndAnimation adds.
	 */
	public boolean isAnyCardMoving()
	{
		for (Card card : AppGlobals.cards)
		{
			if (card.view.isMoving())
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * Runs the card_to_middle animator set on the card's view; CardFlipListener receives faceUp
	 * for when the set ends.
	 */
	public void flyToMiddle(Card card, boolean faceUp)
	{
		AnimatorSet animator = (AnimatorSet) AnimatorInflater.loadAnimator(activity, R.animator.card_to_middle);
		animator.addListener(new CardFlipListener(this, faceUp, card));
		animator.setTarget(card.view);
		animator.start();
	}

	/**
	 * Works like flyToMiddle but uses the card_from_middle animator set.
	 */
	private void flyFromMiddle(Card card, boolean faceUp)
	{
		AnimatorSet animator = (AnimatorSet) AnimatorInflater.loadAnimator(activity, R.animator.card_from_middle);
		animator.addListener(new CardFlipListener(this, faceUp, card));
		animator.setTarget(card.view);
		animator.start();
	}

	void fadeOutCard(Card card)
	{
		Animation fadeOut = AnimationUtils.loadAnimation(activity.getApplicationContext(),
			R.anim.card_fade_out);
		// CardFadeOutListener receives this animator and the card to handle the end of the fade.
		fadeOut.setAnimationListener(new CardFadeOutListener(this, card));
		card.view.startAnimation(fadeOut);
	}

	void fadeInCard(Card card)
	{
		Animation fadeIn = AnimationUtils.loadAnimation(activity.getApplicationContext(),
			R.anim.card_fade_in);
		// CardFadeInListener receives this animator and the card to handle the end of the fade.
		fadeIn.setAnimationListener(new CardFadeInListener(this, card));
		card.view.startAnimation(fadeIn);
	}

	/**
	 * The button is made visible before the fade starts so the fade is drawn; the listener ignores
	 * every event.
	 */
	public void showButtonFadeIn()
	{
		Animation fadeIn = AnimationUtils.loadAnimation(activity.getApplicationContext(),
			R.anim.button_fade_in);
		fadeIn.setAnimationListener(new Animation.AnimationListener()
		{
			@Override
			public void onAnimationStart(Animation animation)
			{
			}

			@Override
			public void onAnimationRepeat(Animation animation)
			{
			}

			@Override
			public void onAnimationEnd(Animation animation)
			{
			}
		});
		activity.autoCompleteButton.setVisibility(View.VISIBLE);
		activity.autoCompleteButton.startAnimation(fadeIn);
	}

	/**
	 * Sizes a StarShowerTheme to the container and shows it through a full-size
	 * ThemeAnimationView, which receives onFinish. The one-element array is filled with the view
	 * after construction, so the view is handed a holder that ends up containing itself. Stars are
	 * placed at the container's centre after the view is attached, and invalidate requests the
	 * first draw.
	 */
	final void showSparkleOverlay(final Runnable onFinish)
	{
		StarShowerTheme theme = new StarShowerTheme();
		theme.init(activity, activity.animationContainer.getWidth(), activity.animationContainer.getHeight());
		final View[] view = new View[1];
		view[0] = new ThemeAnimationView(this, activity, view, theme, onFinish);
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-1, -1);
		activity.animationContainer.addView(view[0], lp);
		theme.placeStars(activity.animationContainer.getWidth() / 2, activity.animationContainer.getHeight() / 2);
		view[0].invalidate();
	}

	/**
	 * Stops the view animation of each deck card; copies made by playEndAnimation are not touched.
	 */
	public void stopCardAnimations()
	{
		for (Card card : AppGlobals.cards)
		{
			card.view.stopAnimation();
		}
	}

	public boolean isAnimating()
	{
		return animating;
	}


}
