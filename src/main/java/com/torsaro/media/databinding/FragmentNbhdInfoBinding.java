/*
 * Inflates a layout whose root is a NestedScrollView and binds five RecyclerView descendants that
 * the layout must contain. Both inflate overloads lead into bind, which checks the views in field
 * order and throws NullPointerException naming the first id it cannot find. bind can also be
 * called directly on a tree inflated some other way. The resulting object only keeps references
 * into that tree.
 */
package com.torsaro.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.media.R;

public final class FragmentNbhdInfoBinding implements ViewBinding
{

    /**
     * Scrolling root of the layout; getRoot hands it out typed as NestedScrollView.
     */
    private final NestedScrollView rootView;
    @NonNull
    public final RecyclerView nbhdInfoRV;
    @NonNull
    public final RecyclerView nearbyBrandRV;
    @NonNull
    public final RecyclerView nearbyConstructionRV;
    @NonNull
    public final RecyclerView nearbyTrafficRV;
    @NonNull
    public final RecyclerView specialLabelRV;

    /**
     * Reachable only through bind, after each list argument has been checked for null.
     */
    private FragmentNbhdInfoBinding(
            @NonNull NestedScrollView rootView,
            RecyclerView nbhdInfoRV,
            RecyclerView nearbyBrandRV,
            RecyclerView nearbyConstructionRV,
            RecyclerView nearbyTrafficRV,
            RecyclerView specialLabelRV)
    {
        this.rootView = rootView;
        this.nbhdInfoRV = nbhdInfoRV;
        this.nearbyBrandRV = nearbyBrandRV;
        this.nearbyConstructionRV = nearbyConstructionRV;
        this.nearbyTrafficRV = nearbyTrafficRV;
        this.specialLabelRV = specialLabelRV;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot()
    {
        return rootView;
    }

    @NonNull
    public static FragmentNbhdInfoBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNbhdInfoBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent)
    {
        // parent supplies layout params while attaching is deferred to the explicit addView below.
        View root = inflater.inflate(R.layout.fragment_nbhd_info, parent, false);
        // A true flag with a null parent throws from addView, so callers that attach must pass a
        // parent.
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in field order, so if both nearbyBrandRV and specialLabelRV are absent, the
     * error names nearbyBrandRV, the earlier one.
     */
    @NonNull
    public static FragmentNbhdInfoBinding bind(@NonNull View rootView)
    {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            id = R.id.nbhdInfoRV;
            RecyclerView nbhdInfoRV = ViewBindings.findChildViewById(rootView, id);
            if (nbhdInfoRV == null)
            {
                break missingId;
            }

            id = R.id.nearbyBrandRV;
            RecyclerView nearbyBrandRV = ViewBindings.findChildViewById(rootView, id);
            if (nearbyBrandRV == null)
            {
                break missingId;
            }

            id = R.id.nearbyConstructionRV;
            RecyclerView nearbyConstructionRV = ViewBindings.findChildViewById(rootView, id);
            if (nearbyConstructionRV == null)
            {
                break missingId;
            }

            id = R.id.nearbyTrafficRV;
            RecyclerView nearbyTrafficRV = ViewBindings.findChildViewById(rootView, id);
            if (nearbyTrafficRV == null)
            {
                break missingId;
            }

            id = R.id.specialLabelRV;
            RecyclerView specialLabelRV = ViewBindings.findChildViewById(rootView, id);
            if (specialLabelRV == null)
            {
                break missingId;
            }

            // The cast assumes the layout root is a NestedScrollView; any other root type throws
            // ClassCastException here, and only after all five lookups have succeeded.
            return new FragmentNbhdInfoBinding(
                    (NestedScrollView) rootView,
                    nbhdInfoRV,
                    nearbyBrandRV,
                    nearbyConstructionRV,
                    nearbyTrafficRV,
                    specialLabelRV);
        }
        // id holds the lookup that broke out of the block, turned into a readable resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
