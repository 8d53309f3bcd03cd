/*
 * Gives the pager the height of one registered page view, not the height the parent offers. Pages
 * put their views into a position-to-view map with setObjectForPosition. resetHeight records the
 * current position and requests a layout, and onMeasure then measures that view with unbounded
 * height and passes its height on as an exact spec. One flag gates both touch handlers, so while
 * it is off the pager neither swipes nor takes touches away from its children.
 */
package com.torsaro.media.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.Map;

/**
 * A ViewPager as tall as its current page: pages register their views with setObjectForPosition
 * and resetHeight(position) remeasures. Swiping can be turned off with setScrollble(false).
 */
public class CustomViewPager extends ViewPager {

    /**
     * Keyed by page position; registering a second view for the same position replaces the first.
     */
    private final Map<Integer, View> childrenViews = new HashMap<>();
    private int current;
    private boolean scrollble = true;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With no view registered for current, the incoming height spec is used unchanged.
        View child = childrenViews.get(current);
        if (child != null) {
            // UNSPECIFIED lets the page report its full content height: for example 800 px, even
            // when the pager itself was offered 400.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(child.getMeasuredHeight(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Makes the pager take the height of the page at position.
     */
    public void resetHeight(int position) {
        current = position;
        // For an unregistered position only current moves, and no layout is requested.
        if (childrenViews.get(position) != null) {
            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            if (layoutParams != null) {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                setLayoutParams(layoutParams);
            }
            requestLayout();
        }
    }

    public void setObjectForPosition(View view, int position) {
        childrenViews.put(position, view);
    }

    public void setScrollble(boolean scrollble) {
        this.scrollble = scrollble;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // With scrolling off, false is returned and the event is not consumed.
        return scrollble && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return scrollble && super.onInterceptTouchEvent(ev);
    }
}
