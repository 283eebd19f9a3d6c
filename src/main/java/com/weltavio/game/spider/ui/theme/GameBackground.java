/*
 * Draws the game table's backdrop on a transparent SurfaceView. The backdrop is a picture chosen
 * by theme id (a bundled drawable from themeResources, or a user file for id 99999), a colour or
 * colour drawable, plus per-theme animated effects and star bursts. Construction checks the saved
 * theme, registers a SurfaceCallback that keeps holder current and starts a BackgroundDrawThread.
 * setTheme, reloadTheme and refresh swap the picture and rebuild the effects list. onSizeChanged
 * recomputes the crop and passes the new size to the effects.
 */
package com.weltavio.game.spider.ui.theme;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.weltavio.game.spider.AppGlobals;
import com.weltavio.game.spider.Keys;
import com.brookmountainview.spider.solitaire.card.games.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GameBackground extends SurfaceView
{
  /**
   * Maps theme id to drawable resource id. The static block fills it once, and initialize and
   * loadBackground read it to decide whether an id has a bundled picture.
   */
  public static HashMap themeResources;

  // ====================================== //
  // INITIALIZATION                         //
  // ====================================== //
  public GameBackground (Context context)
  {
    super (context);
    initialize();
  }
  
  public GameBackground (Context context, AttributeSet attrs)
  {
    super (context, attrs);
    initialize();
  }

  public GameBackground (Context context, AttributeSet attrs, int defStyle)
  {
    super (context, attrs, defStyle);
    initialize();
  }

  @TargetApi (Build.VERSION_CODES.LOLLIPOP)
  public GameBackground (Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
  {
    super (context, attrs, defStyleAttr, defStyleRes);
    initialize();
  }

  private void initialize()
  {
    // Reset the saved theme when it is neither none (0), the custom file (99999) nor a known background
    int theme = AppGlobals.settings.getBackgroundTheme();
    // The static block has filled themeResources before any constructor runs, so this lookup sees
    // every bundled id; a stored 6 or 8, for example, has no entry and is reset.
    if ((theme != 99999) && (theme != 0) &&
        (GameBackground.themeResources.containsKey (theme) == false))
    {
      AppGlobals.settings.resetBackgroundTheme();
    }
    
    // Add callback
    this.getHolder().addCallback (new SurfaceCallback (this));
    
    // Transparent
    this.getHolder().setFormat (PixelFormat.TRANSPARENT);
    
    // Start thread
    new BackgroundDrawThread (this).start();
  }
  // ====================================== //

  /**
   * Loads a background
   */
  private void loadBackground()
  {
    // We have no theme
    if (this.themeId == 0)
    {
      // Theme id 0 means nothing is loaded yet; reloadTheme(true) uses it to force a reload.
      // Chosen as "none", no picture is drawn, only the colour.
      this.background = null;
      return;
    }

    // Get Bitmap
    Bitmap currentTheme = null;

    // Import the custom background
    if (this.themeId == 99999)
    {
      // Id 99999 decodes the file at Keys.backgroundPath on every load, including each size
      // change.
      currentTheme = BitmapFactory.decodeFile (Keys.backgroundPath);
    }
    // Get the bound Bitmap
    else if (GameBackground.themeResources.containsKey (this.themeId))
    {
      currentTheme = BitmapFactory.decodeResource (getContext().getResources(),
        ((Integer) GameBackground.themeResources.get (this.themeId)).intValue());
    }
    else
    {
      // Any other id without an entry falls back to the picture for theme 1.
      currentTheme = BitmapFactory.decodeResource (getContext().getResources(),
        ((Integer) GameBackground.themeResources.get (1)).intValue());
    }

    this.background = currentTheme;
    // A custom file that is missing or can't be read draws only the colour.
    if (this.background == null)
    {
      return;
    }

    // Compute clip region
    int width = this.background.getWidth();
    int height = this.background.getHeight();

    // Crops the bitmap around its centre to the view's aspect ratio, cutting top and bottom when
    // the bitmap is relatively taller and the sides otherwise. For example, a 1080x1920 view gives
    // 0.5625; a 1000x1000 bitmap has ratio 1.0, so realWidth is 562 and clipRect becomes (219, 0,
    // 781, 1000). Before the first size change, width and height are 0, so onSizeChanged calls
    // this again with the real size.
    float preferredRatio = this.width * 1.0f / this.height;
    float actualRatio = width * 1.0f / height;

    if (actualRatio < preferredRatio)
    {
      int realHeight = (int) (width / preferredRatio);
      this.clipRect.set (0, (height - realHeight) / 2, width, (height + realHeight) / 2);
    }
    else
    {
      int realWidth = (int) (height * preferredRatio);
      this.clipRect.set ((width - realWidth) / 2, 0, (width + realWidth) / 2, height);
    }
  }

  /**
   * The solid color as the background
   */
  final void setColorBackgroundColor (Canvas canvas)
  {
    // Check the color mode
    if (AppGlobals.settings.getBackgroundMode() == 1)
    {
      Drawable drawable = null;

      // Colour mode 1 picks one of six colour drawables by index 1 to 6; any other index leaves
      // drawable null, and nothing is drawn.
      switch (AppGlobals.settings.getBackgroundColorIndex())
      {
        // Blue
        case 1:
          drawable = this.getContext().getResources().getDrawable (R.drawable.background_color_blue);
          break;
        // Green
        case 2:
          drawable = this.getContext().getResources().getDrawable (R.drawable.background_color_green);
          break;
        // Red
        case 3:
          drawable = this.getContext().getResources().getDrawable (R.drawable.background_color_red);
          break;
        // Yellow
        case 4:
          drawable = this.getContext().getResources().getDrawable (R.drawable.background_color_yellow);
          break;
        // Orange
        case 5:
          drawable = this.getContext().getResources().getDrawable (R.drawable.background_color_orange);
          break;
        // Purple
        case 6:
          drawable = this.getContext().getResources().getDrawable (R.drawable.background_color_purple);
          break;
      }

      if (drawable != null)
      {
        drawable.setBounds ((int) this.clipRectF.left,  (int) this.clipRectF.top,
                            (int) this.clipRectF.right, (int) this.clipRectF.bottom);
        drawable.draw (canvas);
      }
    }
    else
    {
      // Any other mode fills the canvas with the stored colour.
      canvas.drawColor (AppGlobals.settings.getBackgroundColor());
    }
  }

  // ====================================== //
  // PUBLIC FUNCTIONS                       //
  // ====================================== //
  public void refresh()
  {
    // Reloads only when the stored theme differs from the one shown, because setTheme returns
    // early on a match.
    this.reloadTheme (false);
  }

  public void reloadTheme (boolean doReset)
  {
    // Reset the theme
    if (doReset == true)
    {
      // Zeroing themeId makes setTheme's early return miss for any non-zero stored theme, so the
      // picture and effects are rebuilt even when the id is unchanged.
      this.themeId = 0;
    }

    this.setTheme (AppGlobals.settings.getBackgroundTheme());
  }

  public void setTheme (int theme)
  {
    // Already showing this theme
    if (this.themeId == theme)
    {
      return;
    }

    // Reset all the effects
    if (this.themeId != theme)
    {
      // Old effects get reset() before the list is cleared; the same list object is reused rather
      // than replaced.
      if (this.effects != null)
      {
        for (Object effect : this.effects)
        {
          ((BackgroundEffect) effect).reset();
        }

        // Clear effect array
        this.effects.clear();
      }
    }

    // Set theme
    this.themeId = theme;

    // Load the themed background
    this.loadBackground();

    // Effect of the new theme
    BackgroundEffect effect = null;

    // Streak and twinkle effects
    if (theme == 1)
    {
      // Streak
      StreakTheme streak = new StreakTheme();
      // Theme 1 gets two effects: the streak is initialised and added here, and the twinkle
      // follows the shared path below.
      streak.init (getContext(), this.width, this.height);
      this.effects.add (streak);

      // Twinkling
      effect = new TwinkleTheme();
    }
    // Bubbles
    else if (theme == 2)
    {
      effect = new BubbleEffect();
    }
    // Falling petals
    else if (theme == 3)
    {
      effect = new FallingPetalTheme (theme);
    }
    // Falling petals
    else if (theme == 4)
    {
      effect = new FallingPetalTheme (theme);
    }
    // Falling petals
    else if (theme == 5)
    {
      effect = new FallingPetalTheme (theme);
    }
    // No effect for other themes
    else
    {
      // Themes without an effect return here, leaving the effects list empty after the clear
      // above.
      return;
    }

    // Initialize
    effect.init (getContext(), this.width, this.height);

    // Effects receive the current view size, and onSizeChanged passes a later size through
    // setSize. Bubbles are set to slow mode before the effect is added to the list.
    if (theme == 2)
    {
      ((BubbleEffect) effect).setSlow (true);
    }

    // Set the effect
    this.effects.add (effect);
  }

  /**
   * Starts a burst at (x, y) spreading over width by height. A star whose centre x matches is
   * re-emitted, whatever its y and whether it has finished. Otherwise a new StarEffect is created
   * and kept, so stars grows by one for each new x.
   */
  public void startStarAnimation (int x, int y, int width, int height)
  {
    // Re-use the star
    synchronized (this.stars)
    {
      for (Object effect : this.stars)
      {
        if (((StarEffect) effect).getCenterX() == x)
        {
          // Launch
          ((StarEffect) effect).emit (x, y, width, height);
  
          return;
        }
      }
      
      // Create new star
      StarEffect star = new StarEffect();
      
      // Init
      star.init (getContext(), this.width, this.height);
      
      // Launch
      star.emit (x, y, width, height);
  
      this.stars.add (star);
    }
  }

  @Override
  protected void onDraw (Canvas canvas)
  {
  }

  @Override
  protected void onSizeChanged (int width, int height, int old_width, int old_height)
  {
    super.onSizeChanged (width, height, old_width, old_height);

    // Only a real size change rebuilds state, because loadBackground decodes the bitmap again.
    if ((width != this.width) || (height != this.height))
    {
      this.width = width;
      this.height = height;

      this.clipRectF.set (0, 0, this.width, this.height);

      // Reset the background
      this.loadBackground();

      // Update the size
      for (Object effect : this.effects)
      {
        ((BackgroundEffect) effect).setSize (this.width, this.height);
      }
    }
  }
  // ====================================== //

  // ====================================== //
  // VARIABLES                              //
  // ====================================== //
  Bitmap      background;
  /**
   * Source rectangle inside background that matches the view's aspect ratio; loadBackground sets
   * it.
   */
  Rect        clipRect  = new Rect();
  RectF       clipRectF = new RectF();
  int         width;
  int         height;
  /**
   * Current surface holder. SurfaceCallback writes it under this object's lock, and it is null
   * once the surface is destroyed.
   */
  SurfaceHolder holder;
  // ====================================== //

  // ====================================== //
  // STATIC                                 //
  // ====================================== //
  static {
    GameBackground.themeResources = new HashMap();

    // Populate default themes
    GameBackground.themeResources.put (1, R.drawable.bg_01);
    GameBackground.themeResources.put (2, R.drawable.bg_02);
    GameBackground.themeResources.put (3, R.drawable.bg_04);
    GameBackground.themeResources.put (4, R.drawable.bg_05);
    GameBackground.themeResources.put (5, R.drawable.bg_06);
    GameBackground.themeResources.put (7, R.drawable.bg_07);
    GameBackground.themeResources.put (9, R.drawable.bg_09);
    GameBackground.themeResources.put (10, R.drawable.bg_10);
    GameBackground.themeResources.put (11, R.drawable.bg_11);
    GameBackground.themeResources.put (20, R.drawable.bg_20);
    GameBackground.themeResources.put (21, R.drawable.bg_21);
  }
  // ====================================== //
  
  // ==================================================== //
  // Extra Code                                           //
  // ==================================================== //
  Runnable     redrawTask = new RedrawTask (this);
  Canvas       canvas     = null;
  /**
   * BackgroundEffect instances for the current theme; setTheme replaces them and onSizeChanged
   * resizes them.
   */
  List         effects    = new ArrayList();
  ArrayList    stars      = new ArrayList();
  /**
   * setTheme compares against this to skip repeat work; it starts at 0 until the first setTheme.
   */
  private int themeId;
  // ==================================================== //
}
