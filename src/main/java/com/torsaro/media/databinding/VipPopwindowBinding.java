/*
 * Binds the vip_popwindow layout, exposing its go_consume TextView and its RelativeLayout root.
 * Only go_consume is looked up as a child. The root itself is reused both as rootView and as
 * vipPopwindowBg. Both inflate overloads feed bind, which throws a NullPointerException naming
 * go_consume when that view is absent.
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
 * ViewBinding implementation for R.layout.vip_popwindow
 */
public final class VipPopwindowBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView goConsume;

    /**
     * Holds the same RelativeLayout object as rootView, because bind assigns the root to both
     * fields.
     */
    @NonNull
    public final RelativeLayout vipPopwindowBg;

    private VipPopwindowBinding(@NonNull RelativeLayout rootView, @NonNull TextView goConsume,
            @NonNull RelativeLayout vipPopwindowBg) {
        this.rootView = rootView;
        this.goConsume = goConsume;
        this.vipPopwindowBg = vipPopwindowBg;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VipPopwindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipPopwindowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returning the layout root rather than parent is what lets bind treat it as the
        // RelativeLayout background; attachToParent then requires a non-null parent.
        View root = inflater.inflate(R.layout.vip_popwindow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VipPopwindowBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the ID of the first missing view.
        int id;
        // go_consume is the only lookup, so a break always reports that ID.
        missingId: {
            id = R.id.go_consume;
            TextView goConsume = ViewBindings.findChildViewById(rootView, id);
            if (goConsume == null) {
                break missingId;
            }

            // No child lookup is done here: the root view is cast and used directly, so a
            // non-RelativeLayout root fails with a ClassCastException.
            RelativeLayout vipPopwindowBg = (RelativeLayout) rootView;

            return new VipPopwindowBinding((RelativeLayout) rootView, goConsume, vipPopwindowBg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
