/*
 * Binds the widget_pick_view layout to typed references for its three WheelView fields, the
 * optionspicker LinearLayout and the tvCancel and tvFinish TextViews. The root is cast to
 * LinearLayout. Both inflate overloads inflate the layout and pass the root to bind. bind resolves
 * the six children in a fixed order and returns a binding only when all of them exist; otherwise
 * it throws a NullPointerException that names the first missing ID.
 */
package com.torsaro.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.torsaro.media.R;

/**
 * ViewBinding implementation for R.layout.widget_pick_view
 */
public final class WidgetPickViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * options1, options2 and options3 are separate fields filled by three lookups; each must be
     * present under the root, or bind fails.
     */
    @NonNull
    public final WheelView options1;

    @NonNull
    public final WheelView options2;

    @NonNull
    public final WheelView options3;

    /**
     * optionspicker is a child found by its own ID, not the root, so it and rootView are distinct
     * references unless the layout nests them otherwise.
     */
    @NonNull
    public final LinearLayout optionspicker;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvFinish;

    private WidgetPickViewBinding(@NonNull LinearLayout rootView, @NonNull WheelView options1,
            @NonNull WheelView options2, @NonNull WheelView options3,
            @NonNull LinearLayout optionspicker, @NonNull TextView tvCancel,
            @NonNull TextView tvFinish) {
        this.rootView = rootView;
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
        this.optionspicker = optionspicker;
        this.tvCancel = tvCancel;
        this.tvFinish = tvFinish;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetPickViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetPickViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root that bind needs, while parent
        // still supplies layout params. parent must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.widget_pick_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetPickViewBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the ID of the first missing view.
        int id;
        // Lookups run in the order options1, options2, options3, optionspicker, tvCancel,
        // tvFinish, and id always holds the one being tried. If options3 and tvFinish are both
        // absent, the break happens at options3, so only options3 is reported.
        missingId: {
            id = R.id.options1;
            WheelView options1 = ViewBindings.findChildViewById(rootView, id);
            if (options1 == null) {
                break missingId;
            }

            id = R.id.options2;
            WheelView options2 = ViewBindings.findChildViewById(rootView, id);
            if (options2 == null) {
                break missingId;
            }

            id = R.id.options3;
            WheelView options3 = ViewBindings.findChildViewById(rootView, id);
            if (options3 == null) {
                break missingId;
            }

            // optionspicker is typed as LinearLayout, so a view of another class under that ID
            // raises a ClassCastException rather than the missing-view error.
            id = R.id.optionspicker;
            LinearLayout optionspicker = ViewBindings.findChildViewById(rootView, id);
            if (optionspicker == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvFinish;
            TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
            if (tvFinish == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed; the root must also be a LinearLayout for
            // the cast to pass.
            return new WidgetPickViewBinding((LinearLayout) rootView, options1, options2, options3,
                    optionspicker, tvCancel, tvFinish);
        }
        // The resource name, rather than the raw integer ID, goes into the exception message to
        // identify the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
