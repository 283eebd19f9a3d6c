package com.weltavio.game.spider.ui;

/**
 * Its field is a compile-time constant, so code that uses it copies the value in when it is built.
 */
public class UiConfig {
    /** The clock of a new game starts here, in milliseconds. */
    public static final int initialElapsedTime = 0;
}
