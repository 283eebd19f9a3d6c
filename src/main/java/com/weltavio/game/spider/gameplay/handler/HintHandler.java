/*
 * Message 0 gets the rules' hints and shows them one after another in turn; message 1, sent
 * SHOW_MILLIS later, puts the shown cards back. Only one hint is shown at a time: a new request
 * first puts back the previous hint and cancels its pending message 1.
 */
package com.weltavio.game.spider.gameplay.handler;

import android.os.Handler;
import android.os.Message;

import com.weltavio.game.spider.AppGlobals;
import com.weltavio.game.spider.GameActivity;
import com.weltavio.game.spider.model.Card;
import com.weltavio.game.spider.model.CardMove;
import com.weltavio.game.spider.sound.SoundEffect;

import java.util.ArrayList;

/**
 * Shows hints: message 0 slides the next possible move's cards onto their target, message 1
 * puts them back. Each hint request shows the next move in turn.
 */
public class HintHandler extends Handler {
    private static final int SHOW_MILLIS = 800;
    private final GameActivity activity;
    private int next;
    private CardMove shown;

    public HintHandler(GameActivity activity) {
        this.activity = activity;
    }

    /** The hints start again from the first move. */
    public void reset() {
        next = 0;
    }

    public CardMove getShownMove() {
        return shown;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            putBack();
            return;
        }
        ArrayList<CardMove> hints = AppGlobals.game.getHints();
        if (hints.isEmpty()) {
            AppGlobals.soundEffects.play(SoundEffect.ERROR);
            return;
        }
        putBack();
        // next grows with each request and the modulo wraps it, so with three hints the requests
        // show 0, 1, 2, 0.
        shown = hints.get(next++ % hints.size());
        AppGlobals.soundEffects.play(SoundEffect.HINT);
        AppGlobals.selection.showHintMove(shown.getCard(), shown.getPile());
        sendEmptyMessageDelayed(1, SHOW_MILLIS);
    }

    private void putBack() {
        removeMessages(1);
        if (shown == null) {
            return;
        }
        Card card = shown.getCard();
        // Puts back the shown card and every card above it in its pile, which is the run the hint
        // slid.
        for (int i = card.getPile().indexOf(card); i < card.getPile().size(); i++) {
            card.getPile().get(i).putBack();
        }
        shown = null;
    }
}
