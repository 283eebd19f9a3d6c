/*
 * Shows the points panel: the current coin count, the win bonus from the activity and an earn
 * button that plays a rewarded video. The button starts enabled only if the activity reports a
 * loaded ad, and EarnPointsListener disables it after one tap. In landscape, show() limits the
 * height to the screen height minus a margin.
 */
package com.weltavio.game.spider.ui.dialog;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.view.Display;
import android.widget.TextView;

import com.weltavio.game.spider.GameActivity;
import com.weltavio.game.spider.gameplay.CoinUtils;
import com.weltavio.game.spider.util.DisplayUtils;
import com.brookmountainview.spider.solitaire.card.games.R;

public class PointsDialog extends ThemeBaseDialog {

    public PointsDialog( Context context, GameActivity activity ) {
        super( context );
        this.activity = activity;

        setUpViews();
    }

    TextView earnPointsButton;
    GameActivity activity;

    private void setUpViews() {
        setContentView( R.layout.dialog_points );
        earnPointsButton = (TextView) findViewById( R.id.tv_earn_points );
        earnPointsButton.setOnClickListener( new EarnPointsListener( this ) );
        updateScoreText();
        updateEarnState();
        ( (TextView) findViewById( R.id.tv_victory_reward_value ) ).setText(
                "+" + activity.getWandWinBonus() );
    }

    private void updateEarnState() {
        if ( activity.isAdLoaded() ) {
            earnPointsButton.setEnabled( true );
            earnPointsButton.setAlpha( 1 );
        }
        else {
            earnPointsButton.setEnabled( false );
            earnPointsButton.setAlpha( 0.5f );
        }
    }

    private void updateScoreText() {
        // Writes the coin count into the activity's magicWandCountText view, not into a view of
        // this dialog.
        activity.magicWandCountText.setText( "" + CoinUtils.getCoinsInt() );
    }

    public void refresh() {
        updateScoreText();
    }

    @Override
    public void show() {
        // In portrait, -1 is passed on unchanged. In landscape it becomes the display height minus
        // dpToPx(40); if that call returns 80 px, a 1080-px display gives 1000.
        int specifiedHeight = -1;
        int orientation = getContext().getResources()
                .getConfiguration().orientation;
        if ( orientation == Configuration.ORIENTATION_LANDSCAPE ) {
            Display display = getWindow().getWindowManager()
                    .getDefaultDisplay();
            Point screenSize = new Point();
            display.getSize( screenSize );
            specifiedHeight = screenSize.y;
            specifiedHeight = specifiedHeight - DisplayUtils.dpToPx( 40 );
        }
        super.showWithHeight( specifiedHeight );
    }
}
