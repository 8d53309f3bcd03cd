/*
 * ImageView whose constructors only forward to ImageView and whose measuring passes the width spec
 * in place of the height spec.
 */
package com.torsaro.media.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SquareImageView extends ImageView {
    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Uses the width spec for both dimensions so the view stays square
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec){
        // The incoming heightMeasureSpec is dropped, so the layout's height constraint has no part
        // in measuring this view.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
