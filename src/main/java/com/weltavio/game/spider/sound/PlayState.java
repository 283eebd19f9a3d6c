package com.weltavio.game.spider.sound;

// Play state of background music.
public enum PlayState {
    /**
     * Stopped is the initial state and makes the next run start a track.
     */
    stopped,
    paused,
    playing
}
