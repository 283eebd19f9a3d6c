package com.weltavio.game.spider.ui.dialog;

import android.content.Intent;
import android.view.View;

/**
 * The "add own picture" tile of the card back grid: opens the gallery, and GameActivity's
 * onActivityResult (request 2) loads the picked image as the card back.
 */
class AddCardBackgroundClickListener implements View.OnClickListener {
    final CardBackgroundAdapter adapter;

    AddCardBackgroundClickListener(CardBackgroundAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        // Request code 2 must match the one GameActivity's onActivityResult checks for the picked
        // card back.
        adapter.picker.activity.startActivityForResult(intent, 2);
    }
}
