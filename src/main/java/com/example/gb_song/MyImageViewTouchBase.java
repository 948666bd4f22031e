/*
 * Fits and centres a fixed-size page bitmap each time the view's size changes.
 */
package com.example.gb_song;

import android.content.Context;
import android.graphics.Matrix;
import android.widget.ImageView;

/**
 * One page in the gallery. It is given the page bitmap's size and shows the page scaled into its
 * bounds and centred, so that pinch zoom, which resizes the view, resizes the page with it.
 */
public class MyImageViewTouchBase extends ImageView {
    private final int imageWidth;
    private final int imageHeight;

    public MyImageViewTouchBase(Context context, int width, int height) {
        super(context);
        imageWidth = width;
        imageHeight = height;
        // MATRIX is needed, or the other scale types would override the matrix set below.
        setScaleType(ScaleType.MATRIX);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Uniform fit: a 480 x 854 page in a 960 x 854 view gives scale min(2, 1) = 1 and a
        // horizontal offset of (960 - 480) / 2 = 240.
        float scale = Math.min((float) w / imageWidth, (float) h / imageHeight);
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate((w - imageWidth * scale) / 2, (h - imageHeight * scale) / 2);
        setImageMatrix(matrix);
    }
}
