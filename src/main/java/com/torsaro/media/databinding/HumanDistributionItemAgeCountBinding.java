/*
 * Holds typed references to the views of the human_distribution_item_age_count layout: an age
 * label, a female and a male percentage text, and an arrow image under a ConstraintLayout root.
 * The inflate overloads create the view tree and hand its root to bind. bind checks the four
 * children in a fixed order and builds the binding only when all four are found, so each public
 * field is non-null.
 */
package com.torsaro.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.media.R;

public final class HumanDistributionItemAgeCountBinding implements ViewBinding {
  /**
   * Root of the layout; it is returned by getRoot and is the view a caller places into its own
   * tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ageName;

  @NonNull
  public final TextView femalePercent;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView malePercent;

  private HumanDistributionItemAgeCountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ageName, @NonNull TextView femalePercent, @NonNull ImageView ivArrow,
      @NonNull TextView malePercent) {
    this.rootView = rootView;
    this.ageName = ageName;
    this.femalePercent = femalePercent;
    this.ivArrow = ivArrow;
    this.malePercent = malePercent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HumanDistributionItemAgeCountBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no container layout params and is not attached;
    // the caller adds getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HumanDistributionItemAgeCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is this layout's root and bind searches
    // the right tree; parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.human_distribution_item_age_count, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HumanDistributionItemAgeCountBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // Lookups run in the order ageName, femalePercent, ivArrow, malePercent, so when several
      // views are missing only the earliest one in that order is reported.
      id = R.id.ageName;
      TextView ageName = ViewBindings.findChildViewById(rootView, id);
      if (ageName == null) {
        break missingId;
      }

      id = R.id.femalePercent;
      TextView femalePercent = ViewBindings.findChildViewById(rootView, id);
      if (femalePercent == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.malePercent;
      TextView malePercent = ViewBindings.findChildViewById(rootView, id);
      if (malePercent == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; any other root type throws
      // ClassCastException rather than the missing-view error.
      return new HumanDistributionItemAgeCountBinding((ConstraintLayout) rootView, ageName,
          femalePercent, ivArrow, malePercent);
    }
    // For example, if ageName and femalePercent are found but ivArrow is not, id still holds
    // ivArrow's id and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
