/*
 * Keeps a MediaPlayer in line with the stored sound settings whenever the task runs.
 * doInBackground passes its arguments to playInBackground. That method stops playback when sound
 * is off and reapplies the volume when the stored level changed. It then starts, switches or
 * resumes the track according to the PlayState field, which stopPlayer, startPlayer and
 * pausePlayer set.
 */
package com.weltavio.game.spider.sound;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.AsyncTask;

import com.weltavio.game.spider.AppGlobals;

// A task that plays background music on a background thread.
public class BackgroundMusicTask extends AsyncTask {
    private String currentTrack = "";
    private MediaPlayer player;
    private int volumeLevel = 0;
    private PlayState state = PlayState.stopped;

    private void stopPlayer() {
        if (player != null && player.isPlaying()) {
            player.stop();
        }

        state = PlayState.stopped;
    }

    private void startPlayer() {
        if (player != null) {
            player.start();
        }
        
        state = PlayState.playing;
    }

    // Background thread task. Required parameter: Context.
    public Void playInBackground(Context... contexts) {
        if (!AppGlobals.settings.isSoundEnabled()) {
            stopPlayer();
            return null;
        }

        String track = AppGlobals.settings.getMusicTrack();
        int volume = AppGlobals.settings.getMusicVolume();
        // updateVolume reads the setting itself; volumeLevel only remembers the level last
        // applied, so an unchanged level is skipped.
        if (volume != volumeLevel) {
            updateVolume();
            volumeLevel = volume;
        }

        // A stopped player starts the track, and a different track name stops it and then restarts
        // it. A paused player on the same track resumes, and a playing player on the same track is
        // left as is.
        if (state == PlayState.stopped) {
            playTrack(contexts[0], track);
        } else if (!track.equals(currentTrack)) {
            stopPlayer();
            playTrack(contexts[0], track);
        } else if (state == PlayState.paused) {
            startPlayer();
        }

        return null;
    }

    // Set the player volume based on stored settings.
    public void updateVolume() {
        if (player != null) {
            // Logarithmic scale for volume level.
            int level = AppGlobals.settings.getMusicVolume();
            // Level 100 is special-cased because Math.log(0) is negative infinity. Otherwise 90
            // gives log 10 / log 100 = 0.5, so half volume, and 0 gives 1, so silence.
            float log = (level == 100) ? 0.0f : (float) (Math.log(100 - level) / Math.log(100));
            float volume = 1 - log;
            player.setVolume(volume, volume);
        }
    }

    public void playTrack(Context context, String str) {
    }

    // Pause the background music.
    public void pausePlayer() {
        if (player != null && player.isPlaying()) {
            player.pause();
        }

        state = PlayState.paused;
    }

    // AsyncTask overrides

    @Override
    public Object doInBackground(Object[] objArr) {
        return playInBackground((Context[]) objArr);
    }
}
