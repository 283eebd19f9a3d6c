/*
 * Drives the theme settings dialog from the table's theme button and checks each choice in two
 * places: AppGlobals.settings and what gets drawn. Card faces are judged by the shadow description
 * of each card view's bitmap. The table is judged by frames that GameBackground's own drawing
 * thread posts to a FrameSurface, which the test hands to the view's surface callbacks in place of
 * the system's. Picked pictures arrive through activity results and a loader thread, so the waits
 * mix real sleeps with looper idling. An @After step destroys the last surface handed out so its
 * thread stops posting frames.
 */
package com.weltavio.game.spider;

import static com.weltavio.game.spider.GameTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brookmountainview.spider.solitaire.card.games.R;
import com.weltavio.game.spider.model.Card;
import com.weltavio.game.spider.ui.dialog.LoadingDialog;
import com.weltavio.game.spider.ui.dialog.ThemeSettingsDialog;
import com.weltavio.game.spider.ui.theme.GameBackground;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * LEGACY mode keeps shadow canvases and bitmaps as text descriptions that name the resources and
 * files drawn, and every check here matches on that text.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class ThemeTest {

    /**
     * A surface for GameBackground's drawing thread: each frame is drawn on a canvas over a bitmap,
     * and what the last posted frame drew is kept: its bitmaps and the number of its lines.
     */
    static final class FrameSurface implements SurfaceHolder {
        /**
         * Written on the drawing thread and read on the test thread, hence atomic.
         */
        final AtomicInteger frames = new AtomicInteger();
        final ShadowSurfaceView.FakeSurfaceHolder system;
        /**
         * Also crosses threads; it stays empty until the first post.
         */
        volatile String lastFrame = "";

        /**
         * surfaceCreated receives this holder rather than the fake one, so the drawing thread
         * locks and posts through the methods below. Only callbacks registered on the view before
         * construction are called.
         */
        FrameSurface(GameBackground background) {
            system = ((ShadowSurfaceView) Shadow.extract(background)).getFakeSurfaceHolder();
            for (SurfaceHolder.Callback callback : system.getCallbacks()) {
                callback.surfaceCreated(this);
            }
        }

        /** The surface goes away: the thread stops drawing. */
        void destroy() {
            for (SurfaceHolder.Callback callback : system.getCallbacks()) {
                callback.surfaceDestroyed(this);
            }
        }

        @Override
        public Canvas lockCanvas() {
            // A fresh canvas per lock means each description covers exactly one frame. The 8×8
            // size does not matter, because legacy canvases record calls rather than pixels.
            return new Canvas(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        }

        @Override
        public Canvas lockCanvas(Rect dirty) {
            return lockCanvas();
        }

        @Override
        public void unlockCanvasAndPost(Canvas canvas) {
            // A frame that drew no line ends in "\nlines: 0", and the animated-background test
            // reads that suffix.
            lastFrame = shadowOf(canvas).getDescription() + "\nlines: " + shadowOf(canvas).getLinePaintHistoryCount();
            frames.incrementAndGet();
        }

        /** Waits for a few frames drawn after now, and returns the last one. */
        String nextFrame() {
            // The test waits for five posts rather than one, since the first post may have begun
            // before the caller's change.
            int start = frames.get();
            // Bounded at five seconds of wall clock, so a stopped thread fails the assertion
            // instead of hanging the test.
            long end = System.currentTimeMillis() + 5000;
            while (frames.get() < start + 5 && System.currentTimeMillis() < end) {
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
            assertTrue("the drawing thread posts frames", frames.get() >= start + 5);
            return lastFrame;
        }

        /**
         * Callbacks added through this holder are ignored; destroy() reaches the ones registered
         * on the system holder.
         */
        @Override public void addCallback(Callback callback) { }
        @Override public void removeCallback(Callback callback) { }
        @Override public boolean isCreating() { return false; }
        @Override public void setType(int type) { }
        @Override public void setFixedSize(int width, int height) { }
        @Override public void setSizeFromLayout() { }
        @Override public void setFormat(int format) { }
        @Override public void setKeepScreenOn(boolean screenOn) { }
        @Override public Rect getSurfaceFrame() { return new Rect(0, 0, 800, 480); }
        @Override public Surface getSurface() { return null; }
    }

    /**
     * One second of looper time lets the click's posted work run and any dialog appear. The
     * returned dialog may be an older one if the click opened none.
     */
    private static Dialog click(View view) {
        view.performClick();
        idle(1000);
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Each surfaceOf call replaces this field, so only the last surface is destroyed after the
     * test; a test that makes a second surface must destroy the first itself.
     */
    private FrameSurface surface;

    @After
    public void releaseSurfaceAndBack() {
        if (surface != null) {
            // Stops GameBackground's thread so it posts no frames into a later test.
            surface.destroy();
        }
        // Card keeps the back bitmap for the process; the next test's settings start afresh.
        ReflectionHelpers.setStaticField(Card.class, "backBitmap", null);
    }

    /** Hands the table's GameBackground a surface, the way the system does when it is created. */
    private FrameSurface surfaceOf(GameActivity activity) {
        surface = new FrameSurface(activity.findViewById(R.id.mainLayoutBackground));
        return surface;
    }

    private static ViewPager openThemes(GameActivity activity) {
        Dialog dialog = click(activity.findViewById(R.id.mainButtonTheme));
        assertTrue(dialog instanceof ThemeSettingsDialog);
        assertTrue(dialog.isShowing());
        ViewPager pager = dialog.findViewById(R.id.viewpager);
        // Pages are used by child order: 0 is backgrounds, 1 is card fronts, 2 is card backs.
        assertEquals(3, pager.getChildCount());
        return pager;
    }

    private static String bitmapOf(Card card) {
        // Throws ClassCastException if the card shows anything but a BitmapDrawable. The
        // description names the bitmap's source, such as cards_01.
        return shadowOf(((BitmapDrawable) card.view.getDrawable()).getBitmap()).getDescription();
    }

    private static Card faceDown() {
        // The bottom card of the first pile, which is face down after the deal, while that pile's
        // top card is face up.
        return AppGlobals.piles[0].get(0);
    }

    private static Card faceUp() {
        return AppGlobals.piles[0].getTopCard();
    }

    @Test
    public void themeChoicesShowOnTheTable() {
        GameActivity activity = GameTestSupport.startGame();
        FrameSurface table = surfaceOf(activity);
        // A new game first draws bg_01, matching the default background theme of 1 asserted in a
        // later test.
        assertTrue(table.nextFrame().contains("drawable/bg_01"));
        ViewPager pager = openThemes(activity);
        Dialog dialog = ShadowDialog.getLatestDialog();

        // Background: a thumb is stored under the id that GameBackground draws.
        click(pager.getChildAt(0).findViewById(R.id.bg_9));
        // Thumb bg_9 stores 9, and the frame names the picture with two digits: drawable/bg_09.
        assertEquals(9, AppGlobals.settings.getBackgroundTheme());
        String frame = table.nextFrame();
        assertTrue(frame, frame.contains("drawable/bg_09"));
        // The absence of the old background shows that the frame came after the switch.
        assertFalse(frame.contains("drawable/bg_01"));

        // Card fronts: four decks, the second chosen.
        click(dialog.findViewById(R.id.v_cards_front));
        assertEquals(1, pager.getCurrentItem());
        RecyclerView decks = pager.getChildAt(1).findViewById(R.id.list);
        assertEquals(4, decks.getChildCount());
        assertTrue(bitmapOf(faceUp()).contains("cards_01"));
        click(decks.getChildAt(1));
        // The tile at index 1 stores style 2, one above its index, and face-up cards switch from
        // cards_01 to cards_02.
        assertEquals(2, AppGlobals.settings.getDeckStyle());
        assertTrue(bitmapOf(faceUp()).contains("cards_02"));

        // Card backs: the add tile and twelve backs; the back of id 5 chosen.
        click(dialog.findViewById(R.id.v_cards_back));
        RecyclerView backs = pager.getChildAt(2).findViewById(R.id.list);
        // Uses the adapter count rather than child views, since not every tile needs to be laid
        // out.
        assertEquals(13, backs.getAdapter().getItemCount());
        String before = bitmapOf(faceDown());
        // Tile 0 is the add tile and backs are numbered from 0, so tile 6 holds back id 5. The
        // click goes to the tile's first child view.
        click(((ViewGroup) backs.getChildAt(6)).getChildAt(0));
        assertEquals(5, AppGlobals.settings.getCardBackId());
        String after = bitmapOf(faceDown());
        assertTrue(after, after.contains("cards_bg"));
        // Compared with the earlier bitmap because the default back may also carry cards_bg in its
        // name.
        assertFalse(after.equals(before));
    }

    /** Writes a small PNG into the app's cache and returns its Uri, as a gallery would. */
    private static Uri picture(GameActivity activity, String name) throws Exception {
        File file = new File(activity.getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** Runs the main looper until the picture loader's thread has handed back its result. */
    private static void waitForLoader(GameActivity activity) throws InterruptedException {
        // The loader runs on a real thread, so each round sleeps 50 ms of wall clock and then
        // idles the looper, for up to 100 rounds. If no loading dialog is showing, the loop ends
        // at once.
        for (int i = 0; i < 100 && ShadowDialog.getLatestDialog() instanceof LoadingDialog
                && ShadowDialog.getLatestDialog().isShowing(); i++) {
            Thread.sleep(50);
            idle(100);
        }
        // One more second of looper time delivers the handed-back result.
        idle(1000);
        assertFalse(ShadowDialog.getLatestDialog() instanceof LoadingDialog
                && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void ownPictureBecomesTheBackOrTheBackground() throws Exception {
        GameActivity activity = GameTestSupport.startGame();
        // Keys fixes the paths at its first use in the test process: maybe an earlier test's folder.
        new File(Keys.backgroundPath).getParentFile().mkdirs();
        FrameSurface table = surfaceOf(activity);
        ViewPager pager = openThemes(activity);
        Dialog themes = ShadowDialog.getLatestDialog();
        RecyclerView backs = pager.getChildAt(2).findViewById(R.id.list);
        // Tile 0 of the backs list starts a picker instead of choosing a back.
        click(backs.getChildAt(0));
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        // Request code 2 carries a card-back pick; the background pick below uses 1.
        assertEquals(2, pick.requestCode);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());

        // receiveResult answers the started intent the way a picker would, which reaches
        // onActivityResult with code 2.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picture(activity, "back.png")));
        waitForLoader(activity);
        assertEquals(Card.OWN_BACK, AppGlobals.settings.getCardBackId());
        // Face-down cards show a bitmap read from card_back.png, not from the picked back.png.
        assertTrue(bitmapOf(faceDown()), bitmapOf(faceDown()).contains("card_back.png"));
        assertFalse(themes.isShowing());

        // No picker was started for the background, so onActivityResult is called directly with
        // code 1.
        activity.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(picture(activity, "table.png")));
        waitForLoader(activity);
        // The background theme becomes 99999, and frames draw bg.png with no bundled bg_ drawable.
        assertEquals(99999, AppGlobals.settings.getBackgroundTheme());
        String frame = table.nextFrame();
        assertTrue(frame, frame.contains("bg.png"));
        assertFalse(frame.contains("drawable/bg_"));
    }

    @Test
    public void aPictureThatCannotBeReadOrACancelledPickChangesNothing() throws Exception {
        GameActivity activity = GameTestSupport.startGame();
        Uri missing = Uri.fromFile(new File(activity.getCacheDir(), "missing.png"));
        activity.onActivityResult(2, Activity.RESULT_OK, new Intent().setData(missing));
        waitForLoader(activity);
        activity.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(missing));
        waitForLoader(activity);
        // A cancelled result must also be ignored, even though it carries a valid picture.
        activity.onActivityResult(1, Activity.RESULT_CANCELED, new Intent().setData(picture(activity, "table.png")));
        waitForLoader(activity);
        // Both settings keep their defaults: back 0 and background 1.
        assertEquals(0, AppGlobals.settings.getCardBackId());
        assertEquals(1, AppGlobals.settings.getBackgroundTheme());

        // An own picture whose file is gone leaves the table its colour at the next start.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        // With invalid image data disallowed just above, Robolectric's legacy BitmapFactory gives
        // null for a file it cannot decode. Deleting the file therefore makes the own background
        // fail to load at the next start.
        new File(Keys.backgroundPath).delete();
        AppGlobals.settings.setBackgroundTheme(99999);
        activity.finish();
        String frame = surfaceOf(GameTestSupport.startGame()).nextFrame();
        assertFalse(frame, frame.contains("drawable/") || frame.contains("bg.png"));
    }

    @Test
    public void noBackgroundDrawsNoPictureAndStaysChosen() {
        GameActivity activity = GameTestSupport.startGame();
        FrameSurface table = surfaceOf(activity);
        ViewPager pager = openThemes(activity);
        // bg_2 is chosen first so that the change to 0 shows as a drawable disappearing.
        click(pager.getChildAt(0).findViewById(R.id.bg_2));
        assertTrue(table.nextFrame().contains("drawable/bg_02"));
        click(pager.getChildAt(0).findViewById(R.id.bg_0));
        assertEquals(0, AppGlobals.settings.getBackgroundTheme());
        String frame = table.nextFrame();
        assertFalse(frame, frame.contains("drawable/"));

        // The next start keeps it.
        table.destroy();
        activity.finish();
        table = surfaceOf(GameTestSupport.startGame());
        assertEquals(0, AppGlobals.settings.getBackgroundTheme());
        frame = table.nextFrame();
        assertFalse(frame, frame.contains("drawable/"));
    }

    @Test
    public void animatedBackgroundsDrawTheirEffectsOnTheDrawingThread() {
        GameActivity activity = GameTestSupport.startGame();
        FrameSurface table = surfaceOf(activity);
        View picker = openThemes(activity).getChildAt(0);
        // Bubbles, snow, leaves, flowers, a picture without effect, then streaks and twinkles.
        int[] thumbs = {R.id.bg_2, R.id.bg_3, R.id.bg_4, R.id.bg_5, R.id.bg_7, R.id.bg_1};
        // Entries match thumbs by index. The null for bg_7 means its frame is only checked to show
        // none of the other effects.
        String[] effects = {"theme_bubble_", "theme_snow", "theme_leaf_0", "theme_flower_0", null, "theme_star"};
        for (int i = 0; i < thumbs.length; i++) {
            click(picker.findViewById(thumbs[i]));
            // Each thumb differs from the one before it, so every frame shows a new theme; bg_1,
            // the starting background, comes last after bg_7.
            String frame = table.nextFrame();
            for (int j = 0; j < effects.length; j++) {
                if (effects[j] != null) {
                    // Only the frame for thumb i may contain effect i. For example, at i = 2
                    // (bg_4), theme_leaf_0 must appear, while bubbles, snow, flowers and stars
                    // must not.
                    assertEquals(frame, i == j, frame.contains(effects[j]));
                }
            }
            // The streaks are the lines; a new one starts with the theme.
            assertEquals(frame, i == 5, !frame.contains("lines: 0"));
        }
    }
}
