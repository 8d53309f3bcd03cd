/*
 * Binds the vip2_dialog layout, whose root must be a RelativeLayout, to typed references for its
 * negative and positive TextView buttons. Both inflate overloads inflate the layout and pass its
 * root to bind. bind finds the two buttons by ID, negative first, and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.torsaro.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.media.R;

/**
 * ViewBinding implementation for R.layout.vip2_dialog
 */
public final class Vip2DialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView negativeButton;

    @NonNull
    public final TextView positiveButton;

    private Vip2DialogBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView negativeButton, @NonNull TextView positiveButton) {
        this.rootView = rootView;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static Vip2DialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Vip2DialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the layout's own root, not parent, is returned for bind. A
        // true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.vip2_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Vip2DialogBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the ID of the first missing view.
        int id;
        // id tracks the lookup in progress, so a break leaves it on the missing ID. If only
        // positive_button is absent, negative_button is found and the exception names
        // positive_button.
        missingId: {
            id = R.id.negative_button;
            TextView negativeButton = ViewBindings.findChildViewById(rootView, id);
            if (negativeButton == null) {
                break missingId;
            }

            id = R.id.positive_button;
            TextView positiveButton = ViewBindings.findChildViewById(rootView, id);
            if (positiveButton == null) {
                break missingId;
            }

            return new Vip2DialogBinding((RelativeLayout) rootView, negativeButton,
                    positiveButton);
        }
        // getResourceName turns the numeric ID into a readable resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
