/*
 * Names the seven effects SoundEffects.play accepts; getValues returns them in declaration order
 * in a new array.
 */
package com.weltavio.game.spider.sound;

// Enumerates all game sound effects
public enum SoundEffect {
    CARD_SHUFFLE,
    CARD_UP,
    CARD_SET,
    HINT,
    DEAL_CARDS,
    SHOW_AUTOCOMPLETE,
    ERROR;

    public static SoundEffect[] getValues() {
        return values().clone();
    }
}
