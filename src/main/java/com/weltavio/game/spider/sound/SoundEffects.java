/*
 * Plays short game sounds from one SoundPool that is built for the device's API level and filled
 * at construction. The constructor registers the instance as the settings listener, creates the
 * pool, then loads eight raw resources into soundIds at the SND_ indices. play maps each
 * SoundEffect to one of those slots with its own volume, loop and rate, and playWinSound plays the
 * eighth. Each play call checks the sound setting, while onSettingsChanged pauses or resumes
 * streams already playing.
 */
package com.weltavio.game.spider.sound;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;

import com.weltavio.game.spider.AppGlobals;
import com.brookmountainview.spider.solitaire.card.games.R;

// Class to manage sound effects
public class SoundEffects {
    // Sound indices.
    private static final int SND_SHUFFLE = 0;
    private static final int SND_UP = 1;
    private static final int SND_FLIP = 2;
    private static final int SND_HINT = 3;
    private static final int SND_DEAL = 4;
    private static final int SND_COMPLETE = 5;
    private static final int SND_ERROR = 6;
    private static final int SND_WIN = 7;
    
    // List of sound effects. Index corresponds to sound indices.
    private int[] soundIds = new int[8];

    private SoundPool soundPool;

    /**
     * The pool must exist before loadSounds runs, since every load call goes through it.
     */
    public SoundEffects(Context context) {
        AppGlobals.settingsListener = this;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            createModernPool();
        } else {
            createLegacyPool();
        }

        // Prepare sound effects.
        loadSounds(context);
    }

    // Prepares sound effects.
    private void loadSounds(Context context) {
        // load returns a sound ID straight away; the array keeps these IDs by slot so play can
        // pass them back to the pool.
        soundIds[SND_SHUFFLE] = soundPool.load(context, R.raw.shuffle, 1);
        soundIds[SND_UP] = soundPool.load(context, R.raw.up, 1);
        soundIds[SND_FLIP] = soundPool.load(context, R.raw.flip, 1);
        soundIds[SND_HINT] = soundPool.load(context, R.raw.hint, 1);
        soundIds[SND_DEAL] = soundPool.load(context, R.raw.deck, 1);
        soundIds[SND_COMPLETE] = soundPool.load(context, R.raw.complete, 1);
        soundIds[SND_ERROR] = soundPool.load(context, R.raw.error, 1);
        soundIds[SND_WIN] = soundPool.load(context, R.raw.win, 1);
    }

    // Sound switched off pauses the effects still playing; switched on lets them play on.
    public void onSettingsChanged(Context context) {
        if (AppGlobals.settings.isSoundEnabled()) {
            soundPool.autoResume();
        } else {
            soundPool.autoPause();
        }
    }

    public void playWinSound() {
        if (AppGlobals.settings.isSoundEnabled()) {
            soundPool.play(soundIds[SND_WIN], 1.0f, 1.0f, 0, 0, 1.0f);
        }
    }

    public void play(SoundEffect effect) {
        if (!AppGlobals.settings.isSoundEnabled()) {
            return;
        }

        // A null effect throws NullPointerException here, but only when sound is enabled, since
        // the check above returns first.
        switch (effect) {
            case CARD_SHUFFLE:
                // Loop count 4 repeats the shuffle four more times, five plays in all.
                soundPool.play(soundIds[SND_SHUFFLE], 1.0f, 1.0f, 0, 4, 4.0f);
                break;
            case CARD_UP:
                soundPool.play(soundIds[SND_UP], 1.0f, 1.0f, 0, 0, 1.0f);
                break;
            case CARD_SET:
                // Card placement plays at half volume on both channels and at double rate, so it
                // sounds shorter and higher.
                soundPool.play(soundIds[SND_FLIP], 0.5f, 0.5f, 0, 0, 2.0f);
                break;
            case HINT:
                soundPool.play(soundIds[SND_HINT], 1.0f, 1.0f, 0, 0, 1.0f);
                break;
            case DEAL_CARDS:
                soundPool.play(soundIds[SND_DEAL], 1.0f, 1.0f, 0, 0, 4.0f);
                break;
            case SHOW_AUTOCOMPLETE:
                soundPool.play(soundIds[SND_COMPLETE], 1.0f, 1.0f, 0, 0, 1.0f);
                break;
            case ERROR:
                soundPool.play(soundIds[SND_ERROR], 0.25f, 0.25f, 0, 0, 1.0f);
                break;
        }
    }

    // Creates sound pool with modern Audio Attributes functionality.
    protected void createModernPool() {
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_GAME)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .build();

        soundPool = new SoundPool.Builder()
            .setAudioAttributes(audioAttributes)
            .build();
    }

    // Creates sound pool with legacy functionality.
    protected void createLegacyPool() {
        // At most seven simultaneous streams on the music stream; the last argument is the
        // sample-rate converter quality, 0 here.
        soundPool = new SoundPool(7, AudioManager.STREAM_MUSIC, 0);
    }
}
