/*
 * A text view that can load its typeface from a font file in the app's assets, named by the custom
 * path attribute in XML.
 */
package com.leon.android.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CustomFontTextView extends androidx.appcompat.widget.AppCompatTextView {

    public CustomFontTextView(Context context) {
        this(context, null);
    }

    public CustomFontTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomFontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only the CustomFontTextView attribute set is read here, so a path given through a theme
        // style is not picked up.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CustomFontTextView);
        if (array.hasValue(R.styleable.CustomFontTextView_path)) {
            String path = array.getString(R.styleable.CustomFontTextView_path);
            // The path is taken relative to the assets folder.
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), path);
            setTypeface(typeface);
        }
        // Recycling returns the TypedArray for reuse, so it must not be read after this line.
        array.recycle();
    }
}
