package com.torsaro.media.ui.putin;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;

import com.torsaro.media.databinding.DialogCommonLoadingBinding;

/**
 * The loading indicator shown while a request runs. One instance is reused for every loading
 * cycle, so a second show while it is up, or a dismiss while it is not, changes nothing.
 */
public class LoadingDialogFragment extends DialogFragment {

    private boolean showing;

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        if (!showing) {
            showing = true;
            super.show(manager, tag);
        }
    }

    @Override
    public void dismiss() {
        if (showing) {
            showing = false;
            super.dismissAllowingStateLoss();
        }
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        showing = false;
        super.onCancel(dialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return DialogCommonLoadingBinding.inflate(inflater, container, false).getRoot();
    }

    /**
     * Shows the dialog on the activity's fragment manager, unless it is already showing.
     */
    public void show(FragmentActivity activity) {
        if (!isAdded()) {
            show(activity.getSupportFragmentManager(), null);
        }
    }
}
