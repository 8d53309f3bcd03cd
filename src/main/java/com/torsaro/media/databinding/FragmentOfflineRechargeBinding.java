/*
 * Inflates a layout with a LinearLayout root and binds the single Button it must contain. If the
 * button is absent, it throws NullPointerException carrying that id's resource name. The inflate
 * overloads end in bind, which can also wrap an existing tree.
 */
package com.torsaro.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.media.R;

public final class FragmentOfflineRechargeBinding implements ViewBinding
{

    private final LinearLayout rootView;
    @NonNull
    public final Button btnCall;

    /**
     * Private; bind guarantees btnCall is non-null before calling it.
     */
    private FragmentOfflineRechargeBinding(@NonNull LinearLayout rootView, Button btnCall)
    {
        this.rootView = rootView;
        this.btnCall = btnCall;
    }

    @Override
    @NonNull
    public LinearLayout getRoot()
    {
        return rootView;
    }

    @NonNull
    public static FragmentOfflineRechargeBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOfflineRechargeBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent)
    {
        // Inflated with attachToParent false so that the optional addView below does the
        // attaching; a true flag then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_offline_recharge, parent, false);
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With one required view, the labeled block exits either by returning the binding or by
     * breaking with id set to R.id.btnCall.
     */
    @NonNull
    public static FragmentOfflineRechargeBinding bind(@NonNull View rootView)
    {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            id = R.id.btnCall;
            Button btnCall = ViewBindings.findChildViewById(rootView, id);
            if (btnCall == null)
            {
                break missingId;
            }

            // Root cast to LinearLayout; a different root type throws ClassCastException rather
            // than the missing-view error.
            return new FragmentOfflineRechargeBinding((LinearLayout) rootView, btnCall);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
