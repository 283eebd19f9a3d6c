/*
 * Runs the card table: onCreate builds the shared controllers in AppGlobals, then the piles and
 * cards, and lays out the board once the layout has a size. Each touch on a card or pile view
 * arrives in onTouch and goes to a press, drag-move or release handler. These handlers share
 * pendingMove (the selected card and its pile) and lastTapTime, and they end either by dropping
 * cards through the drag controller or by clearing the selection. Around play, the activity drives
 * the side toolbar and banner, interstitial and rewarded ads, the review or support prompt
 * schedule, the magic wand, and the image pickers that reload the theme.
 */
package com.weltavio.game.spider;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.weltavio.game.spider.ads.AdManager;
import com.weltavio.game.spider.gameplay.AutoPlayController;
import com.weltavio.game.spider.gameplay.BoardLayout;
import com.weltavio.game.spider.gameplay.CardSelection;
import com.weltavio.game.spider.gameplay.CoinUtils;
import com.weltavio.game.spider.gameplay.DragHandler;
import com.weltavio.game.spider.gameplay.GameManager;
import com.weltavio.game.spider.gameplay.Highlighter;
import com.weltavio.game.spider.gameplay.MoveRecorder;
import com.weltavio.game.spider.gameplay.Scoreboard;
import com.weltavio.game.spider.gameplay.StockDealer;
import com.weltavio.game.spider.gameplay.UndoManager;
import com.weltavio.game.spider.gameplay.handler.MoveCheckHandler;
import com.weltavio.game.spider.logic.GameRules;
import com.weltavio.game.spider.model.Card;
import com.weltavio.game.spider.model.CardMove;
import com.weltavio.game.spider.model.CardPile;
import com.weltavio.game.spider.model.PileState;
import com.weltavio.game.spider.sound.SoundEffect;
import com.weltavio.game.spider.sound.SoundEffects;
import com.weltavio.game.spider.ui.GameActivityBase;
import com.weltavio.game.spider.ui.ReviewPrompt;
import com.weltavio.game.spider.ui.UiConstants;
import com.weltavio.game.spider.ui.anim.CardAnimator;
import com.weltavio.game.spider.ui.dialog.MessageDialog;
import com.weltavio.game.spider.ui.dialog.NewGameDialog;
import com.weltavio.game.spider.ui.dialog.PointsDialog;
import com.weltavio.game.spider.ui.dialog.SettingsDialog;
import com.weltavio.game.spider.ui.dialog.SupportUsDialog;
import com.weltavio.game.spider.ui.dialog.ThemeSettingsDialog;
import com.weltavio.game.spider.ui.dialog.WinDialog;
import com.weltavio.game.spider.ui.theme.GameBackground;
import com.weltavio.game.spider.ui.view.CardView;
import com.weltavio.game.spider.ui.view.CardViewType;
import com.weltavio.game.spider.util.CountryUtils;
import com.weltavio.game.spider.util.DateUtils;
import com.weltavio.game.spider.util.GameTimer;
import com.weltavio.game.spider.util.ResourceUtils;
import com.weltavio.game.spider.util.ToastUtils;
import com.brookmountainview.spider.solitaire.card.games.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class GameActivity extends GameActivityBase implements View.OnTouchListener {

    /**
     * Set true at the end of onPause and false at the end of onResume; read through isPausedState.
     */
    private boolean isPaused;
    public RelativeLayout gameLayout;
    public TextView timeText;
    public TextView scoreText;
    public TextView stepText;
    public TextView dealsLeftText;
    private View magicWandView;
    private View hintButton;
    private View undoButton;
    public View cardHighlight;
    public TextView autoCompleteButton;
    public TextView magicWandCountText;
    GameBackground background;
    public FrameLayout animationContainer;
    /**
     * Time of the last pick in onCardPressed; a second press on the same pile within 400 ms of it
     * counts as a double tap.
     */
    private long lastTapTime;
    /**
     * The current selection: the picked card and the pile it came from. Null means nothing is
     * selected. Only onCardPressed sets it, and clearSelection resets it.
     */
    private CardMove pendingMove = null;
    /**
     * onPause pauses the timer and saves the game only while this is true.
     */
    public boolean autoPaused = false;
    ThemeSettingsDialog themeDialog;
    PointsDialog pointsDialog;

    /**
     * Returns the pile, other than the card's own, whose bounds overlap the card's rectangle the
     * most and which accepts the card. Returns null when no pile overlaps or none accepts it.
     */
    private CardPile findBestColumnForCard(Card card) {
        float area;
        float x = card.getX();
        float y = card.getY();
        float w = card.view.getWidth();
        float h = card.view.getHeight();
        RectF cardRect = new RectF(x, y, x + w, y + h);
        float maxArea = 0;
        CardPile target = null;
        for (CardPile pile : AppGlobals.piles) {
            if (card.getPile() == pile) {
                continue;
            }
            RectF bounds = pile.getBounds();
            if (RectF.intersects(cardRect, bounds)) {
                // Overlap area is width times height of the intersection, each clamped at 0.
                // Example: card (100,200)-(160,290) and bounds (140,0)-(220,800) give
                // (160-140)*(290-200) = 20*90 = 1800.
                area = AppGlobals.max(0, AppGlobals.min(cardRect.right, bounds.right) - AppGlobals.max(cardRect.left, bounds.left)) * AppGlobals.max(0, AppGlobals.min(cardRect.bottom, bounds.bottom) - AppGlobals.max(cardRect.top, bounds.top));
                // The strict comparison keeps the earlier pile in AppGlobals.piles on a tie.
                // Because maxArea starts at 0, a rectangle that only touches an edge, with area 0,
                // never wins.
                if (area > maxArea && card.canDropOn(pile)) {
                    maxArea = area;
                    target = pile;
                }
            }
        }
        return target;
    }

    /**
     * Turns a tap on the selected card into an automatic move and replays it as a drag from (x,y)
     * onto the target pile. When no move is found, it plays the error sound, shakes the card and
     * returns false so the caller can fall back. It reads pendingMove, so a selection must exist.
     */
    private boolean handleTapAt(float x, float y) {
        CardMove move = null;
        // With the helper off, or when the selected run is longer than the game's limit, only
        // moves for the picked card itself are searched.
        if (!AppGlobals.settings.isHelperEnabled() || pendingMove.getCount() > AppGlobals.game.getLimit()) {
            if (AppGlobals.game.canPick(pendingMove.getCard())) {
                move = AppGlobals.game.findMove(pendingMove.getCard());
            }
        } else {
            // Smart pick first tries a move for the top card of the selected pile, and only when
            // the game allows splitting a run.
            if (AppGlobals.settings.isSmartPickEnabled() && AppGlobals.game.canSplit()) {
                move = AppGlobals.game.findMove(pendingMove.getPile().getTopCard());
            }
            // The move is searched again for the picked card when smart pick found nothing or its
            // move fails this count test.
            if (move == null || move.getCount() <= AppGlobals.game.getLastPile().getIndex()) {
                move = AppGlobals.game.findMove(pendingMove.getCard());
            }
        }
        if (move != null) {
            // The drag controller is reset, and a fresh drag is started at the tap point, so
            // dropCards has the move's card to place on the target pile.
            AppGlobals.dragController.reset();
            AppGlobals.dragController.startDrag(move.getCard(), x, y);
            AppGlobals.dragController.dropCards(move.getPile());
            return clearSelection();
        } else {
            AppGlobals.soundEffects.play(SoundEffect.ERROR);
            AppGlobals.cardAnimator.playErrorAnimation(pendingMove.getCard());
            return false;
        }
    }

    /**
     * When the touch lands on the stock, the press deals instead of selecting. A spent stock that
     * can be refilled shows the deals left first; with none left the press deals nothing.
     */
    private boolean onCardPressed(CardView view, MotionEvent event, float x, float y) {
        if (AppGlobals.game.hasStock() && AppGlobals.game.isOnStock(x, y)) {
            if (AppGlobals.game.showsDealsLeft() && AppGlobals.game.isStockEmpty() && canRefillStock()) {
                if (AppGlobals.game.getDealsLeft() == 0) {
                    return true;
                }
                AppGlobals.game.showDealsLeft(this);
            }
            AppGlobals.game.deal();
            if (!AppGlobals.gameManager.isWon()) {
                AppGlobals.gameManager.offerAutoComplete();
            }
            AppGlobals.handler.sendEmptyMessageDelayed(0, 100);
            return clearSelection();
        }

        // Only a card that is touchable, movable and not animating can be picked. Any other press
        // is still consumed by returning true.
        if (view.isTouchable() && AppGlobals.cards[view.getId()].isMovable() && !AppGlobals.cards[view.getId()].view.isAnimating()) {
            // Double tap: for example, presses at 1000 ms and 1300 ms on the same pile differ by
            // 300 ms, which is under 400, so handleTapAt runs; a press at 1450 ms does not. If the
            // automatic move fails, the code goes on and selects the card again.
            if (pendingMove != null && AppGlobals.settings.isDoubleTapEnabled() && pendingMove.getPile() == AppGlobals.cards[view.getId()].getPile()) {
                if (System.currentTimeMillis() - lastTapTime < 400) {
                    if (handleTapAt(event.getX(), event.getY())) {
                        return true;
                    }
                }
            }
            if (AppGlobals.game.canPick(AppGlobals.cards[view.getId()])) {
                // The new selection replaces any earlier one, and the tap clock restarts from this
                // press.
                pendingMove = new CardMove(AppGlobals.cards[view.getId()], AppGlobals.cards[view.getId()].getPile());
                lastTapTime = System.currentTimeMillis();
                if (AppGlobals.game.canPick(pendingMove.getCard())) {
                    // The drag begins on the press, at the point inside the view, and the
                    // highlighter starts marking targets for the picked card.
                    AppGlobals.dragController.startDrag(pendingMove.getCard(), event.getX(), event.getY());
                    AppGlobals.highlighter.start(this, pendingMove.getCard());
                }
            }
        }
        return true;
    }

    /**
     * Re-lays out the whole board for the current orientation. It needs gameLayout to already have
     * its size, because the auto-complete margin is computed from its height.
     */
    final void updateLayoutForOrientation() {
        isLandscape = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        AppGlobals.game.layout(gameLayout, isLandscape, getApplicationContext());
        if (AppGlobals.settings.isAutoHintEnabled()) {
            AppGlobals.gameManager.refreshBoard();
        }
        RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) autoCompleteButton.getLayoutParams();
        // For example, a height of 1200 in portrait gives a bottom margin of 400, and a height of
        // 800 in landscape gives 200.
        p.bottomMargin = gameLayout.getHeight() / (isLandscape ? 4 : 3);
        autoCompleteButton.requestLayout();
        // Spacing is set to half a card width before the piles recalculate, so their bounds use
        // the new value.
        CardPile.cardSpacing = Card.WIDTH / 2;
        for (CardPile pile : AppGlobals.piles) {
            pile.recalculate();
        }
        for (CardPile pile : AppGlobals.piles) {
            // Piles with an index up to the game's limit get the DOWN state and the rest get NONE.
            // This runs after every pile has recalculated.
            pile.setState(pile.getIndex() <= AppGlobals.game.getLimit() ? PileState.DOWN : PileState.NONE);
        }
        // Cards are placed only after the piles are recalculated, and the board layout is built
        // last from that placement.
        AppGlobals.game.layoutCards(gameLayout);
        AppGlobals.boardLayout.build();
    }

    /**
     * Always returns true, so touch handlers can end with return clearSelection() and report the
     * event as consumed.
     */
    final boolean clearSelection() {
        pendingMove = null;
        AppGlobals.highlighter.end(this);
        return true;
    }

    /**
     * Returns true as soon as any refill pile still holds cards, and false for an empty list.
     */
    private boolean canRefillStock() {
        for (CardPile pile : AppGlobals.game.getRefillPiles()) {
            if (!pile.isEmpty()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Cards follow the finger only while the drag controller accepts the point. The highlight is
     * moved with the selected card when one exists.
     */
    private boolean onDragMove(float x, float y) {
        if (AppGlobals.dragController.canDrag(x, y)) {
            AppGlobals.dragController.moveCards(x, y);
            if (pendingMove != null) {
                AppGlobals.highlighter.move(this, pendingMove.getCard());
            }
        }
        return true;
    }

    /**
     * On release, there are three cases. If the drag controller accepts the point, the cards drop
     * on the best-overlapping pile or go back. Otherwise, in tap mode, the release is tried as a
     * tap. Otherwise, cards drop on the game's cursor pile when a move is pending and the card
     * fits there, and any other case cancels the drag.
     */
    private boolean onDragRelease(float x, float y) {
        if (AppGlobals.dragController.canDrag(x, y)) {
            AppGlobals.highlighter.end(this);
            CardPile target = findBestColumnForCard(AppGlobals.dragController.getDraggedCard());
            if (target != null) {
                // When target is null, cancelDrag returns the cards instead of dropping them.
                AppGlobals.dragController.dropCards(target);
            } else {
                AppGlobals.dragController.cancelDrag();
            }
            return clearSelection();
        } else if (AppGlobals.settings.isTapMode()) {
            if (handleTapAt(x, y)) {
                return true;
            }
            // Reached only when the tap found no move; the drag is cancelled before the selection
            // is cleared.
            AppGlobals.dragController.cancelDrag();
        } else if (AppGlobals.game.isPendingMove() && pendingMove.getCard().canDropOn(AppGlobals.game.getCursor())) {
            AppGlobals.dragController.dropCards(AppGlobals.game.getCursor());
        } else {
            AppGlobals.dragController.cancelDrag();
        }
        return clearSelection();
    }

    /**
     * Counts a play and shows the support dialog when the review schedule is due.
     */
    final boolean maybeShowPromoDialog() {
        // The play counter is raised and stored on every call before any check, so the count
        // includes the current play.
        long currLaunch = AppGlobals.settings.getPlayCount() + 1;
        AppGlobals.settings.setPlayCount(currLaunch);
        // In allowed countries, ReviewPrompt decides when to show the dialog. A review state of 5
        // or more returns true without showing anything.
        if (reviewPrompt.isCountryAllowed()) {
            if (AppGlobals.settings.getReviewState() < 5) {
                if (reviewPrompt.shouldShowReview()) {
                    new SupportUsDialog(this, true, true).show();
                    Bundle bundle = new Bundle();
                    bundle.putString("country", CountryUtils.getCountry(AppContext.context));
                    analytics.logEvent(Keys.reviewMenuShowTotalKey, bundle);
                    reviewPrompt.recordReviewShown();
                    return true;
                } else {
                    return false;
                }
            } else {
                return true;
            }
        } else {
            // Elsewhere, the stored promo stage indexes the settings schedule. A missing or
            // unreadable entry stops the prompt for good.
            if (AppGlobals.settings.getReviewState() < 5) {
                int stage = AppGlobals.settings.getPromoStage();
                int[] schedule = parseScheduleEntry(stage);
                if (schedule == null) {
                    return false;
                }
                long lastTime;
                if (stage == 0) {
                    lastTime = AppGlobals.settings.getInstallTime();
                    // schedule[0] is in days and schedule[1] in plays. For example, entry "3-5"
                    // shows the dialog once more than 3 days (259,200,000 ms) have passed since
                    // install and this is at least the 5th play. Math.abs keeps the test working
                    // if the clock was set back.
                    if (Math.abs(System.currentTimeMillis() - lastTime) > schedule[0] * 86400000L && currLaunch >= schedule[1]) {
                        AppGlobals.settings.setPromoLastShown(System.currentTimeMillis());
                        AppGlobals.settings.setPromoStage(stage + 1);
                        // Resetting the count and advancing the stage makes the next entry's play
                        // count start over after this showing.
                        AppGlobals.settings.setPlayCount(0);
                        new SupportUsDialog(this, true, true).show();
                        Bundle bundle = new Bundle();
                        bundle.putString("country", CountryUtils.getCountry(AppContext.context));
                        analytics.logEvent(Keys.reviewMenuShowTotalKey, bundle);
                        return true;
                    }
                } else {
                    // Later stages measure the days from the stored promo time rather than from
                    // install.
                    lastTime = AppGlobals.settings.getLastPromoTime();
                    if (Math.abs(System.currentTimeMillis() - lastTime) > schedule[0] * 86400000L && currLaunch >= schedule[1]) {
                        AppGlobals.settings.setPromoLastShown(System.currentTimeMillis());
                        AppGlobals.settings.setPromoStage(stage + 1);
                        AppGlobals.settings.setPlayCount(0);
                        new SupportUsDialog(this, true, true).show();
                        Bundle bundle = new Bundle();
                        bundle.putString("country", CountryUtils.getCountry(AppContext.context));
                        analytics.logEvent(Keys.reviewMenuShowTotalKey, bundle);
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Returns the {days, plays} pair at index from a schedule such as "3-5|7-10": index 1 gives
     * {7,10} and index 2 gives null. A null schedule, a missing dash or a non-number throws, and
     * the exception is caught, giving null.
     */
    private int[] parseScheduleEntry(int index) {
        try {
            String pattern = AppGlobals.settings.getPromoSchedule();
            List<int[]> items = new ArrayList<>();
            for (String entry: pattern.split("\\|")) {
                String[] parts = entry.split("-");
                items.add(new int[] {Integer.parseInt(parts[0]), Integer.parseInt(parts[1])});
            }
            return index < items.size() ? items.get(index) : null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public void syncDifficultyFlag()  {
        if (AppGlobals.settings.isFlagSet()) {
            AppGlobals.settings.getFlag().equals("1");
        }
        "1".equals(AppGlobals.settings.getFlag());
    }

    private boolean isSideToolbarShown() {
        return sideToolbar.isShown();
    }

    private View sideToolbar;

    public void showAd(int adType) {
        // Returns at once unless AdManager.isAdExpired() is true; onCreate uses the same test to
        // set AppContext.enabled.
        if (!AdManager.isAdExpired()) {
            return;
        }
        if (adManager != null) {
            adManager.showInterstitial(adType);
        }
    }

    public void showRewardedVideo(boolean showAlert) {
        // The toast shows only when showAlert is set and there is no ad manager or it did not show
        // a video.
        if ((adManager == null || !adManager.showRewardedVideo()) && showAlert) {
            ToastUtils.showToastRes(R.string.try_later, Toast.LENGTH_LONG);
        }
    }

    public void animateBackground() {
        if (background != null) {
            background.refresh();
        }
    }

    public void setHintAndWandEnabled(boolean enabled) {
        hintButton.setEnabled(enabled);
        // Disabled buttons are drawn at half alpha; hint and wand always change together.
        hintButton.setAlpha(enabled ? 1f : 0.5f);
        magicWandView.setEnabled(enabled);
        magicWandView.setAlpha(enabled ? 1f : 0.5f);
    }

    public float getWandWinBonus() {
        // While pastFirstWeek is false, the bonus is read from the in_7d remote keys instead.
        return pastFirstWeek ? (float) AppGlobals.remoteConfig.getDouble("magicwand_win_bonus")
                : (float) AppGlobals.remoteConfig.getDouble("magicwand_win_bonus_in_7d");
    }

    public float getWandVideoBonus() {
        return pastFirstWeek ? (float) AppGlobals.remoteConfig.getDouble("magicwand_video_bonus")
                : (float) AppGlobals.remoteConfig.getDouble("magicwand_video_bonus_in_7d");
    }

    public void onMagicWandClick() {
        // The wand needs at least one coin. With none, the points dialog opens and is kept in a
        // field so onResume can refresh it.
        if (CoinUtils.getCoins() >= 1) {
            CardMove move = AppGlobals.game.findAutoMove();
            if (move != null) {
                Card card = move.getCard();
                Card topCard = card.getPile().getTopCard();
                // The magic effect starts at the top card of the move's source pile, or at the
                // card itself when that pile has no top card, and the move is handed to
                // playMagicEffect as a WandMoveRunnable.
                float x1 = topCard != null ? topCard.getX() : card.getX();
                float y1 = topCard != null ? topCard.getY() : card.getY();
                AppGlobals.cardAnimator.playMagicEffect(x1, y1, new WandMoveRunnable(this, move));
            }
        } else {
            pointsDialog = new PointsDialog(GameActivity.this, GameActivity.this);
            pointsDialog.show();
        }
    }

    public void setUndoEnabled(boolean enabled) {
        undoButton.setEnabled(enabled);
        undoButton.setAlpha(enabled ? 1f : 0.5f);
    }

    public void updateMagicWandCount() {
        magicWandCountText.setText("" + CoinUtils.getCoinsInt());
    }

    public void updateDealsLeftText() {
        dealsLeftText.setText(String.format(Locale.getDefault(), "%d", AppGlobals.game.getDealsLeft()));
    }

    public void updateDealsLeftVisibility() {
        // The label sits over the stock pile. It is shown only while the game displays deals left
        // and the stock still holds cards.
        if (AppGlobals.game.showsDealsLeft() && !AppGlobals.game.isStockEmpty()) {
            dealsLeftText.setVisibility(View.VISIBLE);
            dealsLeftText.setX(AppGlobals.game.getStockPile().getX());
            dealsLeftText.setY(AppGlobals.game.getStockPile().getY());
        } else {
            dealsLeftText.setVisibility(View.GONE);
        }
    }

    public boolean isAdLoaded() {
        return adManager != null && adManager.isRewardedVideoReady();
    }

    /**
     * The pattern is a string of digits indexed by play count and wrapping around. With "012",
     * plays 1 and 4 give 0 and play 5 gives 1. A count of 0 or less uses the first digit. No
     * pattern means one ad.
     */
    public void queuePlayAds() {
        reviewPrompt.stats.recordPlay();
        int playCount = reviewPrompt.stats.getPlayCount();
        int adCount = 1;
        // The pattern comes from the ads2 remote key, matched against the user's age group.
        String pattern = getAdConfigValue(2);
        if (!TextUtils.isEmpty(pattern)) {
            int size = pattern.length();
            String val = "" + pattern.charAt(playCount <= 0 ? 0 : (playCount - 1) % size);
            adCount = Integer.parseInt(val);
        }
        // One ad posts the showAd(1) runner, 2 or more post both runners, and 0 posts nothing.
        if (adCount >= 1) {
            // Both runners are posted with the same 50 ms delay, so the showAd(1) runner runs
            // first.
            handler2.postDelayed(new ShowAdOneRunner(this), 50);
            if (adCount >= 2) {
                handler2.postDelayed(new ShowAdZeroRunner(this), 50);
            }
        }
    }

    // Each entry is "fromAge-toAge:value"; "X" as upper bound means no limit.
    public String getAdConfigValue(int adType) {
        // Example: with "1-3:1;3-X:012", group 2 gives "1" and group 5 gives "012". Bounds are
        // inclusive below and exclusive above. A malformed entry throws, and the exception is
        // caught, returning null, so later entries are never read.
        try {
            String configValue = AppGlobals.remoteConfig.getString(adType == 1 ?
                    "ads1_show_setting_by_user_age" : "ads2_show_setting_by_user_age");
            String[] entries = configValue.split(";");
            for (String entry : entries) {
                String[] parts = entry.split(":");
                String userAgeGroupPattern = parts[0];
                String[] range = userAgeGroupPattern.split("-");
                int fromAge = Integer.valueOf(range[0]);
                int toAge = "X".equalsIgnoreCase(range[1]) ? Integer.MAX_VALUE : Integer.valueOf(range[1]);
                if (userAgeGroup >= fromAge && userAgeGroup < toAge) {
                    return parts[1];
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // With no matching range, queuePlayAds falls back to one ad.
        return null;
    }

    Runnable hideToolbarTask = new HideToolbarRunnable(this);

    /**
     * Removing before posting keeps at most one hide pending, and each menu click restarts the 2
     * second wait.
     */
    private void scheduleToolbarHide() {
        handler2.removeCallbacks(hideToolbarTask);
        handler2.postDelayed(hideToolbarTask, 2000);
    }

    public void hideSideToolbar() {
        if (!isSideToolbarShown()) {
            return;
        }
        // The views go to GONE first and then play the slide-out. The toolbar drops by its own
        // height and the wand slides right by 1.3 of its width. The banner then takes their place.
        magicWandView.setVisibility(View.GONE);
        sideToolbar.setVisibility(View.GONE);
        TranslateAnimation anim = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1);
        anim.setDuration(200);
        anim.setInterpolator(new DecelerateInterpolator());
        sideToolbar.startAnimation(anim);

        TranslateAnimation anim2 = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1.3f,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
        anim2.setDuration(200);
        anim2.setInterpolator(new DecelerateInterpolator());
        magicWandView.startAnimation(anim2);
        if (adManager != null) {
            adManager.showBanner();
        }
    }

    private void showSideToolbar() {
        // Reverse of hideSideToolbar: the views become visible and slide back in, and the banner
        // is hidden.
        sideToolbar.setVisibility(View.VISIBLE);
        magicWandView.setVisibility(View.VISIBLE);
        TranslateAnimation anim = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        anim.setDuration(200);
        anim.setInterpolator(new DecelerateInterpolator());
        sideToolbar.startAnimation(anim);

        TranslateAnimation anim2 = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 1.3f, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
        anim2.setDuration(200);
        anim2.setInterpolator(new DecelerateInterpolator());
        magicWandView.startAnimation(anim2);
        if (adManager != null) {
            adManager.hideBanner();
        }
    }


    public void menuClick(View source) {
        // Clicks are ignored while the game manager is busy. An ongoing drag is cancelled and the
        // selection cleared before any button acts.
        if (AppGlobals.gameManager.isBusy()) {
            return;
        }
        if (AppGlobals.dragController.isDragging()) {
            AppGlobals.dragController.cancelDrag();
        }
        clearSelection();
        switch (source.getId()) {
            case R.id.v_magic_wand: {
                onMagicWandClick();
                break;
            }
            case R.id.mainButtonHint: {
                if (!AppGlobals.gameManager.isWon()) {
                    AppGlobals.selection.showNextHint();
                }
                break;
            }
            case R.id.mainButtonUndo: {
                if (!AppGlobals.gameManager.isWon()) {
                    AppGlobals.undoManager.undo(this);
                }
                break;
            }
            case R.id.mainButtonRestart: {
                showRestartDialog();
                break;
            }
            case R.id.mainButtonSettings: {
                SettingsDialog dialog = new SettingsDialog(GameActivity.this, this);
                dialog.setOnDismissListener(new SettingMenuDismissListener(this, dialog));
                dialog.show();
                break;
            }
            case R.id.mainButtonTheme: {
                themeDialog = new ThemeSettingsDialog(GameActivity.this);
                themeDialog.setOnDismissListener(new ThemeMenuDismissListener(this));
                themeDialog.show();
                break;
            }
            case R.id.mainLayoutBackground: {
                // Tapping the background toggles the toolbar only while a banner is showing.
                if (adManager != null && adManager.isBannerShowing()) {
                    if (isSideToolbarShown()) {
                        hideSideToolbar();
                    } else {
                        showSideToolbar();
                    }
                }
                break;
            }
            default: {
                break;
            }
        }
        // After any click that got past the busy check, an ad refresh is tried (at most every 20
        // s), and the toolbar hide is rescheduled when a banner shows.
        maybeRequestAd();
        if (adManager != null && adManager.isBannerShowing()) {
            scheduleToolbarHide();
        }
    }

    /**
     * Shows the state of the game in play: score and moves, deals left, the undo and wand
     * buttons; a new game also clears the selection and enables hint and wand again.
     */
    public void refreshViews(boolean newGame) {
        if (newGame) {
            clearSelection();
            setHintAndWandEnabled(true);
        }
        AppGlobals.score.update();
        updateDealsLeftText();
        updateDealsLeftVisibility();
        updateMagicWandCount();
        // The undo button's enabled state follows the boolean returned by
        // undoManager.popLastMove().
        setUndoEnabled(AppGlobals.undoManager.popLastMove());
    }

    /** Puts every card at its place on its pile again. */
    public void updateLayout() {
        AppGlobals.game.layoutCards(gameLayout);
        updateDealsLeftVisibility();
    }

    /**
     * Re-places the cards and refreshes the counters without clearing the selection or touching
     * the hint and wand buttons.
     */
    public void restoreBoard() {
        updateLayout();
        refreshViews(false);
    }

    /**
     * A dialog started a new deal or the same one again (the game manager has already redrawn the
     * table): the play is counted and its popups queued.
     */
    public void onNewDeal() {
        queuePlayAds();
    }

    public void showRestartDialog() {
        new NewGameDialog(this).show();
    }

    @Override
    public void finish() {
        // The game screen is stored as the last screen before the activity closes.
        AppGlobals.settings.setLastScreen(UiConstants.GAME_SCREEN);
        super.finish();
    }

    /**
     * Starts at construction, so the first refresh can happen only 20 s after the activity was
     * created. For example, a call at 15 s returns, while one at 25 s refreshes and restarts the
     * window.
     */
    long lastAdRequestTime = System.currentTimeMillis();

    // Refreshes ads at most once every 20 seconds
    public void maybeRequestAd() {
        long now = System.currentTimeMillis();
        if (now - lastAdRequestTime < 20000) {
            return;
        }
        lastAdRequestTime = now;
        if (adManager != null && AdManager.isAdExpired()) {
            adManager.refreshAds();
        }
    }

    /**
     * Opening the win dialog disables hint and wand and records the win in the prompt stats. Any
     * exception is logged instead of thrown.
     */
    public void showWinDialog() {
        try {
            maybeRequestAd();
            WinDialog dialog = new WinDialog(this);
            dialog.setOnDismissListener(new WinDialogDismissListener(this));
            dialog.show();
            setHintAndWandEnabled(false);
            reviewPrompt.stats.recordGameWon();
        } catch (Exception e) {
            Log.e("showWonDialog: ", e.toString());
        }
    }

    /** The win's cards are at rest: the victory sparkle, light and icon, then the win dialog. */
    public void onWinAnimationDone() {
        AppGlobals.cardAnimator.playVictory(this::showWinDialog);
    }

    /**
     * Created in onCreate; the toolbar hide task and the ad runners are posted on it.
     */
    Handler handler2;

    public void restartApp() {
        // Relaunches the app in a new task with clear-top and finishes this activity first. With
        // no launch intent, nothing happens.
        Intent LaunchIntent = getBaseContext().getPackageManager()
                .getLaunchIntentForPackage(getBaseContext().getPackageName());
        if (LaunchIntent != null) {
            LaunchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            LaunchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            finish();
            startActivity(LaunchIntent);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Thread t;
        // Request 1 carries a background image and request 2 a card-back image. Each is loaded on
        // a new thread behind a progress dialog. A cancelled result or missing data is ignored.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            showProgressDialog(null, null);
            t = new Thread(new BackgroundImageLoader(this, data));
        } else if (requestCode == 2 && resultCode == Activity.RESULT_OK && data != null) {
            showProgressDialog(null, null);
            t = new Thread(new CardBackImageLoader(this, data));
        } else {
            return;
        }
        t.start();
    }


    /** A banner is in the layout: the side toolbar makes way for it. */
    public void onBannerLoaded() {
        hideSideToolbar();
    }

    public ReviewPrompt reviewPrompt;

    /**
     * Runs when the feedback form opened from the review prompt closes. The form keeps the system
     * bars for its keyboard, so the game goes back to full screen here.
     */
    public void onDialogDismissed() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    public FirebaseAnalytics analytics;
    public AdManager adManager;


    /**
     * Number of distinct recent ids plus one, set in onCreate. It selects the age range in
     * getAdConfigValue.
     */
    public int userAgeGroup = 1;
    public boolean pastFirstWeek = true;

    /**
     * Set by updateLayoutForOrientation and compared in onConfigurationChanged to skip re-layouts
     * when the orientation stays the same.
     */
    boolean isLandscape;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        boolean isLandscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
        // The board is re-laid out only when the orientation really changed. The work waits for
        // the next global layout so the new sizes are known.
        if (this.isLandscape != isLandscape) {
            this.isLandscape = isLandscape;
            gameLayout.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutFinishedListener(this));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Install time is stored only on the first run, when none is saved yet; the promo schedule
        // measures from it.
        if (AppGlobals.settings.getInstallTime() <= 0) {
            AppGlobals.settings.setInstallTime(System.currentTimeMillis());
        }
        boolean adFree = true;
        if (AdManager.isAdExpired()) {
            adFree = false;
        }
        // The ad flag is set before super.onCreate.
        AppContext.enabled = adFree;
        super.onCreate(savedInstanceState);
        AppContext.context = this;
        handler2 = new Handler();
        setContentView(R.layout.activity_game_manager);
        cardHighlight = findViewById(R.id.card_highlight);
        gameLayout = findViewById(R.id.mainRelativeLayoutGame);
        timeText = findViewById(R.id.mainTextViewTime);
        scoreText = findViewById(R.id.mainTextViewScore);
        stepText = findViewById(R.id.mainTextViewStep);
        dealsLeftText = findViewById(R.id.textViewRecycles);

        animationContainer = findViewById(R.id.animation_container);
        autoCompleteButton = findViewById(R.id.buttonMainAutoComplete);
        background = findViewById(R.id.mainLayoutBackground);
        AppGlobals.background = background;
        animationContainer = findViewById(R.id.animation_container);
        sideToolbar = findViewById(R.id.v_toolbar_bottom);
        magicWandView = findViewById(R.id.v_magic_wand);
        magicWandCountText = magicWandView.findViewById(R.id.tv_magic_wand_count);
        magicWandCountText.setText("" + CoinUtils.getCoinsInt());
        undoButton = findViewById(R.id.mainButtonUndo);

        // The controllers are created before the piles and cards, since those take this activity
        // and the shared globals while they are built.
        AppGlobals.selection = new CardSelection(this);
        AppGlobals.boardLayout = new BoardLayout(this);
        AppGlobals.gameManager = new GameManager(this);
        AppGlobals.cardAnimator = new CardAnimator(this);
        AppGlobals.autoPlay = new AutoPlayController(this);
        AppGlobals.gameTimer = new GameTimer(this);
        AppGlobals.soundEffects = new SoundEffects(this);
        AppGlobals.game = new GameRules();
        AppGlobals.settings.init(this, AppGlobals.settings.getThemeKey());
        // Bitmaps are loaded after settings.init and before each pile view takes the stack bitmap.
        CardPile.loadBitmaps();
        AppGlobals.undoManager = new UndoManager(this);
        AppGlobals.score = new Scoreboard(this);
        AppGlobals.stock = new StockDealer();
        AppGlobals.dragController = new DragHandler();
        AppGlobals.highlighter = new Highlighter();
        AppGlobals.moveRecorder = new MoveRecorder();
        AppGlobals.hints = AppGlobals.selection.hintHandler;
        AppGlobals.handler = new MoveCheckHandler(this);
        AppGlobals.uiHandler = AppGlobals.cardAnimator.helper;
        for (int i = 0; i < AppGlobals.piles.length; i++) {
            // Index i goes to each pile and card view. onCardPressed looks cards up by
            // view.getId() in AppGlobals.cards.
            AppGlobals.piles[i] = new CardPile(i);
            AppGlobals.piles[i].view = new CardView(this, this, CardViewType.STACK, i);
            AppGlobals.piles[i].view.setImageBitmap(CardPile.stackBitmap);
            gameLayout.addView(AppGlobals.piles[i].view);
        }
        for (int i = 0; i < AppGlobals.cards.length; i++) {
            AppGlobals.cards[i] = new Card(i);
            AppGlobals.cards[i].init(this, this, CardViewType.CARD, i);
            gameLayout.addView(AppGlobals.cards[i].view);
        }
        AppGlobals.boardLayout.initBoard();
        // The first full layout runs in LayoutReadyListener, once gameLayout has a size.
        gameLayout.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutReadyListener(this));

        if (!CountryUtils.isInstallValid(this)) {
            // The message cannot be cancelled; its confirm button uses FinishOnClickListener.
            MessageDialog dialog = new MessageDialog(this, ResourceUtils.getString(R.string.title_activity_hint), ResourceUtils.getString(R.string.piracy_notify));
            dialog.setConfirmButton(getString(R.string.button_confirm), new FinishOnClickListener(this));
            dialog.setCancelable(false);
            dialog.show();
        }

        analytics = FirebaseAnalytics.getInstance(this);
        AppGlobals.analytics = analytics;
        analytics.logEvent(FirebaseAnalytics.Event.APP_OPEN, null);
        DateUtils.formatDateInt(System.currentTimeMillis());
        String recentTime = AppGlobals.settings.getRecentIds();
        // Recent ids are joined by dashes. Empty gives 1, and "a-b-c" gives 4. pastFirstWeek needs
        // more than 7, that is at least 7 recent ids.
        String[] recents = recentTime.split("-");
        int distinct = TextUtils.isEmpty(recentTime) ? 1 : recents.length + 1;
        userAgeGroup = distinct;
        pastFirstWeek = distinct > 7;
        syncDifficultyFlag();

        final FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        AppGlobals.remoteConfig = remoteConfig;
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setDeveloperModeEnabled(false)
                .build();
        remoteConfig.setConfigSettings(configSettings);
        // Defaults come from the XML resource. The fetch completes asynchronously in
        // RemoteConfigCompleteListener, and reviewPrompt is created before it.
        remoteConfig.setDefaults(R.xml.remote_config_defaults);

        reviewPrompt = new ReviewPrompt();
        remoteConfig.fetch().addOnCompleteListener(new RemoteConfigCompleteListener(this, remoteConfig));

        hintButton = findViewById(R.id.mainButtonHint);
        autoCompleteButton.setOnClickListener(new AutoCompleteClickListener(this));
    }

    @Override
    protected void onDestroy() {
        // Ads are released before the activity is destroyed.
        if (adManager != null) {
            adManager.destroyAds();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    public boolean isPausedState() {
        return isPaused;
    }

    @Override
    public void onPause() {
        if (adManager != null) {
            adManager.pauseAds();
        }
        super.onPause();
        if (autoPaused) {
            AppGlobals.gameTimer.pause();
            AppGlobals.gameManager.saveGame();
        }
        isPaused = true;
    }

    @Override
    public void onResume() {
        if (adManager != null) {
            adManager.resumeAds();
        }
        // An open points dialog is refreshed so it shows current values when the user comes back.
        if (pointsDialog != null && pointsDialog.isShowing()) {
            pointsDialog.refresh();
        }
        super.onResume();
        AppGlobals.gameTimer.resume();
        animateBackground();
        isPaused = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        CardView cardView = (CardView) view;
        // While the game manager is busy, every touch is swallowed.
        if (AppGlobals.gameManager.isBusy()) {
            return true;
        }
        // Only events whose first pointer has id 0 are handled. Otherwise any drag is cancelled
        // and the selection cleared.
        if (event.getPointerId(0) != 0) {
            if (AppGlobals.dragController.isDragging()) {
                AppGlobals.dragController.cancelDrag();
                clearSelection();
            }
            return true;
        }
        // View-local points become gameLayout coordinates, since every pile and card view is added
        // straight to gameLayout. For example, (12,30) in a card at (200,450) becomes (212,480).
        float touchX = event.getX() + cardView.getX();
        float touchY = event.getY() + cardView.getY();

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return onCardPressed(cardView, event, touchX, touchY);
        } else if (event.getAction() == MotionEvent.ACTION_MOVE && AppGlobals.dragController.isDragging()) {
            return onDragMove(touchX, touchY);
        } else if (event.getAction() == MotionEvent.ACTION_UP && AppGlobals.dragController.isDragging()) {
            maybeRequestAd();
            return onDragRelease(touchX, touchY);
        }
        return true;
    }

}
