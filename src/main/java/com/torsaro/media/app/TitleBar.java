/*
 * Builds a title bar in code. The constructor adds a 46 dp square back arrow pinned to the start
 * edge and a centred 17 sp title. Later calls add right-end text or image buttons as further
 * children of the FrameLayout. The arrow does nothing until setBacklistener or clearBackListener
 * gives it a click listener.
 */
package com.torsaro.media.app;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.torsaro.media.R;

/**
 * A screen's title bar: a back arrow on the left and the title in the middle.
 */
public class TitleBar extends FrameLayout {

    private final ImageView backView;
    private final TextView titleView;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 46 dp in pixels for the current density, e.g. 138 px at a density of 3.0. It is used for
        // both the arrow size and the title height.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 46, getResources().getDisplayMetrics());
        backView = new ImageView(context);
        backView.setImageResource(R.mipmap.common_left_arrow_ic);
        backView.setScaleType(ImageView.ScaleType.CENTER);
        addView(backView, new LayoutParams(size, size, Gravity.START | Gravity.CENTER_VERTICAL));
        titleView = new TextView(context);
        titleView.setTextColor(Color.parseColor("#282729"));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, size, Gravity.CENTER));
        // This gravity centres the text inside the title view, while the layout params centre the
        // view itself in the bar.
        titleView.setGravity(Gravity.CENTER);
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setBacklistener(Runnable listener) {
        // The callback is wrapped so callers pass a plain Runnable. It replaces any earlier back
        // listener, including the one set by clearBackListener.
        backView.setOnClickListener(v -> listener.run());
    }

    /** Adds a text button at the right end of the bar. */
    public void addRightTextBtn(CharSequence text, OnClickListener listener) {
        TextView textView = new TextView(getContext());
        textView.setText(text);
        textView.setTextColor(Color.parseColor("#282729"));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setGravity(Gravity.CENTER);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, getResources().getDisplayMetrics());
        // 15 dp of padding on each side widens the tap area beyond the text itself.
        textView.setPadding(padding, 0, padding, 0);
        textView.setOnClickListener(listener);
        // MATCH_PARENT height gives the button the bar's full height to tap.
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END | Gravity.CENTER_VERTICAL));
    }

    /** Adds an image button at the right end of the bar. */
    public void addRightImgBtn(int resId, OnClickListener listener) {
        ImageView imageView = new ImageView(getContext());
        imageView.setImageResource(resId);
        imageView.setScaleType(ImageView.ScaleType.CENTER);
        imageView.setOnClickListener(listener);
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 46, getResources().getDisplayMetrics());
        addView(imageView, new LayoutParams(size, size, Gravity.END | Gravity.CENTER_VERTICAL));
    }

    /** Drops the back listener; the back arrow then just closes the screen. */
    public void clearBackListener() {
        // Casts the context to an Activity in order to finish it, so the bar must be created with
        // an Activity context.
        backView.setOnClickListener(v -> ((android.app.Activity) getContext()).finish());
    }
}
