package com.weltavio.game.spider.util;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.weltavio.game.spider.AppContext;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

// Decodes picked images and saves bitmaps to files.
public class ImageUtils {

    /**
     * Decodes the image at uri, halving its size while both sides stay at least size pixels, so a
     * 4000x3000 photo asked for at 460 comes back 1000x750. Returns null when it is not an image.
     */
    public static Bitmap decodeBitmap(Uri uri, int size) throws IOException {
        ContentResolver resolver = AppContext.context.getContentResolver();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // The bounds pass reads the stream, so the stream is opened again below for the pixels.
        InputStream in = resolver.openInputStream(uri);
        try {
            BitmapFactory.decodeStream(in, null, options);
        } finally {
            in.close();
        }
        int sampleSize = 1;
        // Only powers of two are tried. When the bounds cannot be read, the sides are not positive
        // and the loop stops at once.
        while (options.outWidth / (sampleSize * 2) >= size && options.outHeight / (sampleSize * 2) >= size) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        in = resolver.openInputStream(uri);
        try {
            return BitmapFactory.decodeStream(in, null, options);
        } finally {
            in.close();
        }
    }

    // Writes the bitmap as a PNG file at path.
    public static void saveBitmap(Bitmap bitmap, String path) throws IOException {
        FileOutputStream out = new FileOutputStream(path);
        try {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } finally {
            out.close();
        }
    }
}
