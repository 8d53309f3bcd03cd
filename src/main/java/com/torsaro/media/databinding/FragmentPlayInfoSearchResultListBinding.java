/*
 * Inflates a FrameLayout-rooted layout and binds the one RecyclerView it must contain as a
 * descendant. bind searches for the list by id and throws NullPointerException with the resource
 * name when it is absent. The inflate overloads end in bind, which can also wrap a tree inflated
 * elsewhere.
 */
package com.torsaro.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.media.R;

public final class FragmentPlayInfoSearchResultListBinding implements ViewBinding
{

    /**
     * Container root; the list lives inside it rather than being the root.
     */
    private final FrameLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;

    private FragmentPlayInfoSearchResultListBinding(
            @NonNull FrameLayout rootView,
            RecyclerView recyclerView)
    {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot()
    {
        return rootView;
    }

    /**
     * No parent here, so the root's layout_ attributes from the layout have no container to build
     * params from, and nothing is attached.
     */
    @NonNull
    public static FragmentPlayInfoSearchResultListBinding inflate(
            @NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPlayInfoSearchResultListBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent)
    {
        // parent is passed for layout params only; attachToParent true adds the view afterwards
        // and needs parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_play_info_search_result_list, parent, false);
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPlayInfoSearchResultListBinding bind(@NonNull View rootView)
    {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            // The only lookup; when it fails, the block is left with id set to R.id.recyclerView,
            // and the message gives that id in package:id/recyclerView form.
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null)
            {
                break missingId;
            }

            // Root cast to FrameLayout; other root types throw ClassCastException here, after the
            // list was found.
            return new FragmentPlayInfoSearchResultListBinding((FrameLayout) rootView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
