/*
 * Makes radio buttons placed inside LinearLayout rows of a RadioGroup behave as one exclusive set,
 * which RadioGroup's own handling of direct children does not cover. When a LinearLayout is added,
 * addView attaches a touch listener to each RadioButton directly inside it; a finger lifted within
 * the button checks it, unchecks the other buttons through checkRadioButton and reports its id to
 * the listener stored by setOnCheckedChangeListener.
 */
package com.torsaro.media.component.order.detail.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

public class MultiRadioGroup extends RadioGroup {
    private OnCheckedChangeListener mOnCheckedChangeListener;

    public MultiRadioGroup(Context context) {
        super(context);
    }

    public MultiRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener) {
        // Kept here instead of being passed to the superclass, so callers are notified only from
        // the touch path in addView, once per release inside a button, even if it was already
        // checked.
        mOnCheckedChangeListener = onCheckedChangeListener;
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // Only buttons already inside the LinearLayout when it is added get the touch listener;
        // buttons added to the row later, or nested deeper, are left out.
        if (child instanceof LinearLayout) {
            LinearLayout viewGroup = (LinearLayout) child;
            int childCount = viewGroup.getChildCount();
            for (int index1 = 0; index1 < childCount; index1++) {
                View childAt = viewGroup.getChildAt(index1);
                if (childAt instanceof RadioButton) {
                    RadioButton radioButton = (RadioButton) childAt;
                    radioButton.setOnTouchListener(new OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            // Counts only a release inside the button's bounds: for a 200 px wide
                            // button, x = 199 counts and x = 200 does not, so sliding off before
                            // lifting selects nothing.
                            if (event.getAction() == MotionEvent.ACTION_UP
                                    && event.getX() >= 0 && event.getX() < v.getWidth()
                                    && event.getY() >= 0 && event.getY() < v.getHeight()) {
                                radioButton.setChecked(true);
                                checkRadioButton(radioButton);
                                if (mOnCheckedChangeListener != null) {
                                    mOnCheckedChangeListener.onCheckedChanged(MultiRadioGroup.this, radioButton.getId());
                                }
                            }
                            // Returning false leaves the event to the button's own touch handling,
                            // so its normal click and press feedback still run.
                            return false;
                        }
                    });
                }

            }
        }
        super.addView(child, index, params);
    }

    /**
     * Walks direct RadioButton children and those one level inside LinearLayout children,
     * unchecking all but the given one.
     */
    private void checkRadioButton(RadioButton radioButton) {
        int childCount = getChildCount();
        for (int index = 0; index < childCount; index++) {
            View childAt = getChildAt(index);
            if (childAt instanceof RadioButton) {
                if (childAt != radioButton) {
                    ((RadioButton) childAt).setChecked(false);
                }
            } else if (childAt instanceof LinearLayout) {
                LinearLayout viewGroup1 = (LinearLayout) childAt;
                int childCount1 = viewGroup1.getChildCount();
                for (int index1 = 0; index1 < childCount1; index1++) {
                    View childAt1 = viewGroup1.getChildAt(index1);
                    if (childAt1 instanceof RadioButton) {
                        RadioButton radioButton1 = (RadioButton) childAt1;
                        if (radioButton1 != radioButton) {
                            radioButton1.setChecked(false);
                        }
                    }
                }
            }
        }
    }
}
