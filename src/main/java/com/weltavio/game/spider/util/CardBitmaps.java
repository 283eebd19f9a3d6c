/*
 * Cuts single card faces and card backs out of sprite-sheet drawables, decoded with the Resources
 * passed to setResources. The face sheet for the current deck style is kept until another style is
 * asked for, and the back sheet is decoded once and kept. Each request crops a new bitmap from the
 * cached sheet, using cell sizes worked out at decode time.
 */
package com.weltavio.game.spider.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.weltavio.game.spider.AppGlobals;
import com.brookmountainview.spider.solitaire.card.games.R;

// Manages card bitmap loading.
public class CardBitmaps {
    private Bitmap facesBitmap;
    private Bitmap backBitmap;
    private int deckStyle;

    int cardWidth;
    int cardHeight;
    int backWidth;
    int backHeight;

    private Resources resources;

    /**
     * Styles 1 to 4 pick their own sheet; any other value keeps the cards_01 default.
     */
    public int getResourceForStyle(int style) {
        int resId = R.drawable.cards_01;
        switch (style) {
            case 1:
                resId = R.drawable.cards_01;
                break;
            case 2:
                resId = R.drawable.cards_02;
                break;
            case 3:
                resId = R.drawable.cards_03;
                break;
            case 4:
                resId = R.drawable.cards_04;
                break;
        }

        return resId;
    }

    public Bitmap getCard(int rank, int suit) {
        return getCardInStyle(AppGlobals.settings.getDeckStyle(), rank, suit);
    }

    // Retrieves a single card image from the deck image of the given style.
    public Bitmap getCardInStyle(int userDeckStyle, int rank, int suit) {
        // deckStyle starts at 0, but the first call decodes anyway because facesBitmap is still
        // null.
        if (facesBitmap == null || deckStyle != userDeckStyle) {
            deckStyle = userDeckStyle;
            int resId = getResourceForStyle(deckStyle);
            facesBitmap = BitmapFactory.decodeResource(resources, resId);

            // 4 suits, 13 ranks
            cardWidth = facesBitmap.getWidth() / 13;
            cardHeight = facesBitmap.getHeight() / 4;
        }

        // rank picks the column (0 to 12) and suit the row (0 to 3). A 1300x400 sheet gives
        // 100x100 cells, so rank 12, suit 3 crops from x 1200, y 300. Values past the grid make
        // createBitmap throw.
        return Bitmap.createBitmap(facesBitmap, rank * cardWidth, suit * cardHeight, cardWidth, cardHeight);
    }

    public void setResources(Resources resources) {
        this.resources = resources;
    }

    public boolean hasResources() {
        return resources != null;
    }

    // Retrieves a single image from the card backs image.
    public Bitmap getBackBitmap(int column, int row) {
        if (backBitmap == null) {
            backBitmap = BitmapFactory.decodeResource(resources, R.drawable.cards_bg);

            // 12 images, 1 row.
            backWidth = backBitmap.getWidth() / 12;
            backHeight = backBitmap.getHeight() / 1;
        }

        return Bitmap.createBitmap(backBitmap, column * backWidth, row * backHeight, backWidth, backHeight);
    }
}
