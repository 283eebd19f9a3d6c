package com.weltavio.game.spider.gameplay;

import android.content.Context;
import android.content.SharedPreferences;

import com.weltavio.game.spider.AppContext;
import com.weltavio.game.spider.GameActivity;

import java.util.ArrayList;

/**
 * The score and move count of the game in play, shown on the table. A game starts at 500 points;
 * a card turned up gives 5 and a finished run 100.
 */
public class Scoreboard {
    public static final long START_SCORE = 500;
    public static final long CARD_POINTS = 5;
    public static final long RUN_POINTS = 100;
    private static final String PREFS = "saved_score";

    private final GameActivity activity;
    private long score = START_SCORE;
    private long moves;
    private boolean finished;
    private final ArrayList<Long> records = new ArrayList<>();

    public Scoreboard(GameActivity activity) {
        this.activity = activity;
    }

    /**
     * Takes negative values too, since undo subtracts points through here.
     */
    public void addPoints(long points) {
        // Points are frozen after finish, but moves still count.
        if (!finished) {
            score += points;
            update();
        }
    }

    public void addMoves(int count) {
        moves += count;
        update();
    }

    public long getScore() {
        return score;
    }

    public long getMoves() {
        return moves;
    }

    /** The game is won: the score stays as it is. */
    public void finish() {
        finished = true;
    }

    /** Keeps the result of the game that ends; an assisted game counts for nothing. */
    public void recordResult(boolean assisted) {
        // Records grow by one per recorded game until cleared.
        records.add(assisted ? 0L : score);
    }

    public void clearRecords() {
        records.clear();
    }

    public void reset() {
        score = START_SCORE;
        moves = 0;
        finished = false;
        update();
    }

    private SharedPreferences prefs() {
        return AppContext.context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Only score and moves are saved; the finished flag and the records are not.
     */
    public void save() {
        prefs().edit().putLong("score", score).putLong("moves", moves).apply();
    }

    /**
     * Defaults match a new game: 500 points and no moves. A loaded game is never finished.
     */
    public void load() {
        score = prefs().getLong("score", START_SCORE);
        moves = prefs().getLong("moves", 0);
        finished = false;
        update();
    }

    /** Shows the score and the moves on the table. */
    public void update() {
        activity.scoreText.setText(String.valueOf(score));
        activity.stepText.setText(String.valueOf(moves));
    }
}
