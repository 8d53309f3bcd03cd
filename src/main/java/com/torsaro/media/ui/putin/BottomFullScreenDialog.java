/*
 * Inflates the subclass layout, binds it with ButterKnife and then calls start(). When the dialog
 * starts, its window is made transparent, full width and pinned to the bottom.
 */
package com.torsaro.media.ui.putin;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;

/**
 * A dialog across the bottom of the screen, full width: subclasses give the layout, whose views
 * ButterKnife binds, and start() runs once they are bound.
 */
public abstract class BottomFullScreenDialog extends DialogFragment {

    protected abstract int getLayoutId();

    protected abstract void start();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        start();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window is set in onStart because it exists only once the dialog is created. A null
        // dialog, as when the fragment is embedded, skips this step.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Width fills the screen, height wraps the content, and bottom gravity pins the dialog
            // to the lower edge.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
    }
}
