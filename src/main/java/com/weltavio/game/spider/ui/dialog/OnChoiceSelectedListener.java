/*
 * Callback that receives the adapter position of the tapped choice row.
 */
package com.weltavio.game.spider.ui.dialog;

/**
 * 选择 侦听器
 */
interface OnChoiceSelectedListener {
    void onValueSelected(int value);
}
