/*
 * Inflates one layout and holds references to the views inside it, failing fast if any required
 * view is absent. Both inflate overloads end in bind, which can also wrap a tree inflated
 * elsewhere. bind looks up eleven descendants by id in field order, takes the root by cast, and
 * throws NullPointerException naming the first id it cannot find. A returned object therefore has
 * every field set. It keeps references into the caller's view tree rather than copies, and its
 * fields never change after construction.
 */
package com.torsaro.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.media.R;
import com.torsaro.media.widget.PercentageRingView;

public final class FragmentNbhdFlowBinding implements ViewBinding
{

    /**
     * Root of the inflated tree; getRoot returns it, and rootConstraintLayout holds the same
     * object.
     */
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView ageName;
    @NonNull
    public final TextView femalePercent;
    @NonNull
    public final TextView humanLabel;
    @NonNull
    public final ConstraintLayout listTitle;
    @NonNull
    public final TextView malePercent;
    @NonNull
    public final FrameLayout noDataView;
    @NonNull
    public final TextView percentTag;
    @NonNull
    public final TextView ratioPercentTv;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Not a descendant: bind assigns the root view itself here, so this is the same object that
     * getRoot returns.
     */
    @NonNull
    public final ConstraintLayout rootConstraintLayout;
    /**
     * Custom view type; if the layout puts a view of any other class under this id, bind throws
     * ClassCastException when it assigns the lookup result, not the missing-view error.
     */
    @NonNull
    public final PercentageRingView sexRatioPercentView;
    @NonNull
    public final TextView tvPlaceHolder;

    /**
     * Private, so instances come only from bind, which has already checked that every argument
     * except the root is non-null.
     */
    private FragmentNbhdFlowBinding(
            @NonNull ConstraintLayout rootView,
            TextView ageName,
            TextView femalePercent,
            TextView humanLabel,
            ConstraintLayout listTitle,
            TextView malePercent,
            FrameLayout noDataView,
            TextView percentTag,
            TextView ratioPercentTv,
            RecyclerView recyclerView,
            ConstraintLayout rootConstraintLayout,
            PercentageRingView sexRatioPercentView,
            TextView tvPlaceHolder)
    {
        this.rootView = rootView;
        this.ageName = ageName;
        this.femalePercent = femalePercent;
        this.humanLabel = humanLabel;
        this.listTitle = listTitle;
        this.malePercent = malePercent;
        this.noDataView = noDataView;
        this.percentTag = percentTag;
        this.ratioPercentTv = ratioPercentTv;
        this.recyclerView = recyclerView;
        this.rootConstraintLayout = rootConstraintLayout;
        this.sexRatioPercentView = sexRatioPercentView;
        this.tvPlaceHolder = tvPlaceHolder;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout so callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot()
    {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's own layout_ attributes get no container to build
     * params from, and nothing is attached.
     */
    @NonNull
    public static FragmentNbhdFlowBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNbhdFlowBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent)
    {
        // Passing parent while forcing false lets the inflater build layout params from parent's
        // type without attaching; attaching is left to the explicit addView below.
        View root = inflater.inflate(R.layout.fragment_nbhd_flow, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent)
        {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing view throws only after the root is already
        // inside parent.
        return bind(root);
    }

    /**
     * Returns a complete binding or throws; it never hands out a partly filled object. The lookups
     * follow the order the fields are declared in.
     */
    @NonNull
    public static FragmentNbhdFlowBinding bind(@NonNull View rootView)
    {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            // Each step stores the id before the lookup so that a break carries it out. For
            // example, if ageName is found but femalePercent is not, id still holds
            // R.id.femalePercent, and the message ends with that resource's name in
            // package:id/femalePercent form.
            id = R.id.ageName;
            TextView ageName = ViewBindings.findChildViewById(rootView, id);
            if (ageName == null)
            {
                break missingId;
            }

            id = R.id.femalePercent;
            TextView femalePercent = ViewBindings.findChildViewById(rootView, id);
            if (femalePercent == null)
            {
                break missingId;
            }

            id = R.id.humanLabel;
            TextView humanLabel = ViewBindings.findChildViewById(rootView, id);
            if (humanLabel == null)
            {
                break missingId;
            }

            id = R.id.listTitle;
            ConstraintLayout listTitle = ViewBindings.findChildViewById(rootView, id);
            if (listTitle == null)
            {
                break missingId;
            }

            id = R.id.malePercent;
            TextView malePercent = ViewBindings.findChildViewById(rootView, id);
            if (malePercent == null)
            {
                break missingId;
            }

            id = R.id.noDataView;
            FrameLayout noDataView = ViewBindings.findChildViewById(rootView, id);
            if (noDataView == null)
            {
                break missingId;
            }

            id = R.id.percentTag;
            TextView percentTag = ViewBindings.findChildViewById(rootView, id);
            if (percentTag == null)
            {
                break missingId;
            }

            id = R.id.ratioPercentTv;
            TextView ratioPercentTv = ViewBindings.findChildViewById(rootView, id);
            if (ratioPercentTv == null)
            {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null)
            {
                break missingId;
            }

            // The root is taken by cast rather than looked up; a root that is not a
            // ConstraintLayout throws ClassCastException here, before sexRatioPercentView is
            // checked.
            ConstraintLayout rootConstraintLayout = (ConstraintLayout) rootView;

            id = R.id.sexRatioPercentView;
            PercentageRingView sexRatioPercentView = ViewBindings.findChildViewById(rootView, id);
            if (sexRatioPercentView == null)
            {
                break missingId;
            }

            // This id comes from the com.torsaro.media.component.flow R class, not this app's
            // R. The layout must therefore tag the view with that package's id.
            id = com.torsaro.media.component.flow.R.id.tvPlaceHolder;
            TextView tvPlaceHolder = ViewBindings.findChildViewById(rootView, id);
            if (tvPlaceHolder == null)
            {
                break missingId;
            }

            // Every local reference is non-null at this point, which is what the @NonNull fields
            // promise to callers.
            return new FragmentNbhdFlowBinding(
                    (ConstraintLayout) rootView,
                    ageName,
                    femalePercent,
                    humanLabel,
                    listTitle,
                    malePercent,
                    noDataView,
                    percentTag,
                    ratioPercentTv,
                    recyclerView,
                    rootConstraintLayout,
                    sexRatioPercentView,
                    tvPlaceHolder);
        }
        // getResourceName gives the package:type/entry form, so an id from another package, such
        // as the one for tvPlaceHolder, shows that package in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
