/*
 * Draws no blur until setBlurredView gives a view with nonzero size. The AttributeSet constructor
 * reads no attributes, whereas the 500px view takes its blur radius, downsample factor and overlay
 * color from XML.
 */
package com.fivehundredpx.android.blur;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for 500px BlurringView: draws the view set by setBlurredView, shrunk by the blur radius
 * and stretched back with filtering (a cheap blur), under a light veil.
 */
public class BlurringView extends View {

    private View blurredView;
    private float blurRadius;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public BlurringView(Context context) {
        super(context);
    }

    public BlurringView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBlurredView(View blurredView) {
        this.blurredView = blurredView;
    }

    public void setBlurRadius(float radius) {
        blurRadius = radius;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (blurredView == null || blurredView.getWidth() == 0 || blurredView.getHeight() == 0) {
            return;
        }
        int factor = Math.max(1, Math.round(blurRadius));
        int w = Math.max(1, blurredView.getWidth() / factor);
        int h = Math.max(1, blurredView.getHeight() / factor);
        Bitmap small = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas smallCanvas = new Canvas(small);
        smallCanvas.scale(1f / factor, 1f / factor);
        blurredView.draw(smallCanvas);
        canvas.drawBitmap(small, null, new Rect(0, 0, getWidth(), getHeight()), paint);
        canvas.drawColor(0x33FFFFFF);
        small.recycle();
    }
}
