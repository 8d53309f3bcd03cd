/*
 * Binds a layout made of a single RecyclerView, which is both the root and the only exposed view.
 * The inflate overloads create the view and pass it to bind. bind only rejects a null view and
 * casts it, with no id lookups, so it accepts any RecyclerView whatever its id.
 */
package com.torsaro.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torsaro.media.R;

import java.util.Objects;

public final class FragmentOrderDetailDeviceListBinding implements ViewBinding
{

    /**
     * Shares its object with the public recyclerView field.
     */
    private final RecyclerView rootView;
    @NonNull
    public final RecyclerView recyclerView;

    private FragmentOrderDetailDeviceListBinding(
            @NonNull RecyclerView rootView,
            RecyclerView recyclerView)
    {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot()
    {
        return rootView;
    }

    @NonNull
    public static FragmentOrderDetailDeviceListBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOrderDetailDeviceListBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent)
    {
        // Inflates with parent for layout params only; a true attachToParent then adds the view
        // and requires parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_order_detail_device_list, parent, false);
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOrderDetailDeviceListBinding bind(@NonNull View rootView)
    {
        // Needed because casting null succeeds in Java; without it a null view would yield a
        // binding holding nulls.
        Objects.requireNonNull(rootView, "rootView");


        // Cast rather than id lookup; ClassCastException if the view passed in is not a
        // RecyclerView.
        RecyclerView recyclerView = (RecyclerView) rootView;
        return new FragmentOrderDetailDeviceListBinding(
                (RecyclerView) rootView,
                recyclerView);
    }
}
