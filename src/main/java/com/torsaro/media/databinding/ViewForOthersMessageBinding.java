/*
 * Wraps an inflated view_for_others_message layout so callers get typed references to its two
 * FrameLayout containers and two TextView counters. Both inflate overloads end in bind, and bind
 * can also be called on a root that was inflated elsewhere. bind looks up the four children by ID
 * in a fixed order. It either builds the binding from all of them or throws, naming the first ID
 * it could not find.
 */
package com.torsaro.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.media.R;

/**
 * ViewBinding implementation for R.layout.view_for_others_message
 */
public final class ViewForOthersMessageBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot, so callers add or show this view rather than one of
     * its children.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout flToMessageViewBig;

    @NonNull
    public final FrameLayout flToMessageViewSmall;

    @NonNull
    public final TextView tvMessageCountBig;

    @NonNull
    public final TextView tvMessageCountSmall;

    private ViewForOthersMessageBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout flToMessageViewBig, @NonNull FrameLayout flToMessageViewSmall,
            @NonNull TextView tvMessageCountBig, @NonNull TextView tvMessageCountSmall) {
        this.rootView = rootView;
        this.flToMessageViewBig = flToMessageViewBig;
        this.flToMessageViewSmall = flToMessageViewSmall;
        this.tvMessageCountBig = tvMessageCountBig;
        this.tvMessageCountSmall = tvMessageCountSmall;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewForOthersMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and is attached
        // nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewForOthersMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater make layout params for parent but still
        // return the layout's own root, which bind needs. The root is then added by hand, so
        // parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.view_for_others_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewForOthersMessageBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the ID of the first missing view.
        int id;
        // id is set before each lookup, so a break leaves it on the missing view. For example, if
        // only tvMessageCountBig is absent, the first two lookups succeed and the exception names
        // tvMessageCountBig.
        missingId: {
            id = R.id.flToMessageViewBig;
            FrameLayout flToMessageViewBig = ViewBindings.findChildViewById(rootView, id);
            if (flToMessageViewBig == null) {
                break missingId;
            }

            id = R.id.flToMessageViewSmall;
            FrameLayout flToMessageViewSmall = ViewBindings.findChildViewById(rootView, id);
            if (flToMessageViewSmall == null) {
                break missingId;
            }

            id = R.id.tvMessageCountBig;
            TextView tvMessageCountBig = ViewBindings.findChildViewById(rootView, id);
            if (tvMessageCountBig == null) {
                break missingId;
            }

            id = R.id.tvMessageCountSmall;
            TextView tvMessageCountSmall = ViewBindings.findChildViewById(rootView, id);
            if (tvMessageCountSmall == null) {
                break missingId;
            }

            // The cast requires the root to be a FrameLayout; a root of another type fails here
            // with a ClassCastException instead of the missing-view error.
            return new ViewForOthersMessageBinding((FrameLayout) rootView, flToMessageViewBig,
                    flToMessageViewSmall, tvMessageCountBig, tvMessageCountSmall);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
