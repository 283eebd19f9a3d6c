package com.weltavio.game.spider.gameplay.handler;

/**
 * The store a FlagHolder carries; nothing reads it yet.
 */
public class SelectionTracker {
}
