/*
 * Inflates a FrameLayout-rooted layout and binds eight required descendants along with the root,
 * which is exposed a second time as flRootView. bind looks the views up in field order and throws
 * NullPointerException with the resource name of the first one it cannot find, so a returned
 * binding has all fields set. The btnSubmit id is read from a different R class than the others.
 * The layout must therefore tag that button with that class's id.
 */
package com.torsaro.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.media.R;

public final class FragmentPersonalAuthInfoBinding implements ViewBinding
{

    /**
     * Root of the tree; the same object is stored in flRootView.
     */
    private final FrameLayout rootView;
    @NonNull
    public final ImageView back;
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final FrameLayout flAdditionalSource;
    /**
     * Not looked up: bind assigns the root view itself here.
     */
    @NonNull
    public final FrameLayout flRootView;
    @NonNull
    public final FrameLayout flStatus;
    @NonNull
    public final FrameLayout flTitle;
    @NonNull
    public final TextView tvAccountMsgTitle;
    @NonNull
    public final TextView tvAdditionalSourceDesc;
    @NonNull
    public final TextView tvStatus;

    /**
     * Private; bind supplies only non-null arguments.
     */
    private FragmentPersonalAuthInfoBinding(
            @NonNull FrameLayout rootView,
            ImageView back,
            Button btnSubmit,
            FrameLayout flAdditionalSource,
            FrameLayout flRootView,
            FrameLayout flStatus,
            FrameLayout flTitle,
            TextView tvAccountMsgTitle,
            TextView tvAdditionalSourceDesc,
            TextView tvStatus)
    {
        this.rootView = rootView;
        this.back = back;
        this.btnSubmit = btnSubmit;
        this.flAdditionalSource = flAdditionalSource;
        this.flRootView = flRootView;
        this.flStatus = flStatus;
        this.flTitle = flTitle;
        this.tvAccountMsgTitle = tvAccountMsgTitle;
        this.tvAdditionalSourceDesc = tvAdditionalSourceDesc;
        this.tvStatus = tvStatus;
    }

    /**
     * Returns the root typed as FrameLayout.
     */
    @Override
    @NonNull
    public FrameLayout getRoot()
    {
        return rootView;
    }

    @NonNull
    public static FragmentPersonalAuthInfoBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPersonalAuthInfoBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent)
    {
        // Inflates with parent for layout params but attaches only through the addView below;
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_personal_auth_info, parent, false);
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns a complete binding or throws; it never hands out partial results.
     */
    @NonNull
    public static FragmentPersonalAuthInfoBinding bind(@NonNull View rootView)
    {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null)
            {
                break missingId;
            }

            // This id comes from another library's R class, not the app's own, so a button tagged
            // with any other id is not found and the error names this library id.
            id = com.leon.android.common.R.id.btnSubmit;
            Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null)
            {
                break missingId;
            }

            id = R.id.flAdditionalSource;
            FrameLayout flAdditionalSource = ViewBindings.findChildViewById(rootView, id);
            if (flAdditionalSource == null)
            {
                break missingId;
            }

            // The root is taken by cast, not found by id; a non-FrameLayout root throws
            // ClassCastException here, before flStatus is checked.
            FrameLayout flRootView = (FrameLayout) rootView;

            id = R.id.flStatus;
            FrameLayout flStatus = ViewBindings.findChildViewById(rootView, id);
            if (flStatus == null)
            {
                break missingId;
            }

            id = R.id.flTitle;
            FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
            if (flTitle == null)
            {
                break missingId;
            }

            id = R.id.tvAccountMsgTitle;
            TextView tvAccountMsgTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountMsgTitle == null)
            {
                break missingId;
            }

            id = R.id.tvAdditionalSourceDesc;
            TextView tvAdditionalSourceDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvAdditionalSourceDesc == null)
            {
                break missingId;
            }

            id = R.id.tvStatus;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null)
            {
                break missingId;
            }

            // The root reaches the object twice: as rootView and again through flRootView.
            return new FragmentPersonalAuthInfoBinding(
                    (FrameLayout) rootView,
                    back,
                    btnSubmit,
                    flAdditionalSource,
                    flRootView,
                    flStatus,
                    flTitle,
                    tvAccountMsgTitle,
                    tvAdditionalSourceDesc,
                    tvStatus);
        }
        // id holds the last id tried, which is the missing one; for btnSubmit the name carries the
        // other library's package.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
