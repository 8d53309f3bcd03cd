/*
 * Inflates a layout whose root view is itself a RecyclerView and exposes it both through getRoot
 * and as recyclerView. bind does no child lookups: it checks rootView for null and casts it. It
 * therefore never throws the missing-view error, only NullPointerException for a null view or
 * ClassCastException for a different root type.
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

public final class FragmentOrderCommunitySearchResultListBinding implements ViewBinding
{

    /**
     * Same object as recyclerView; the two differ only in how they are reached.
     */
    private final RecyclerView rootView;
    @NonNull
    public final RecyclerView recyclerView;

    private FragmentOrderCommunitySearchResultListBinding(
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
    public static FragmentOrderCommunitySearchResultListBinding inflate(
            @NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOrderCommunitySearchResultListBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent)
    {
        // parent lends layout params; adding to it happens only when attachToParent is true, which
        // then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_order_community_search_result_list, parent, false);
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOrderCommunitySearchResultListBinding bind(@NonNull View rootView)
    {
        // A cast of null succeeds in Java, so without this check a null root would yield a binding
        // with null fields.
        Objects.requireNonNull(rootView, "rootView");


        // The list is the root itself; a root of any other type throws ClassCastException here.
        RecyclerView recyclerView = (RecyclerView) rootView;
        return new FragmentOrderCommunitySearchResultListBinding(
                (RecyclerView) rootView,
                recyclerView);
    }
}
