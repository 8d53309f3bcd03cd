/*
 * Gives typed access to the six views of user_capital_flows_item_month, either inflated from that
 * layout or bound from an existing tree. bind looks up div, listStateIV, the two
 * CustomFontTextView amount fields, monthTV and topDiv under the ConstraintLayout root and stores
 * them in final fields. inflate only adds the optional attach step before bind, and the holder
 * keeps no state beyond those references.
 */
package com.torsaro.media.component.user.databinding;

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

import com.leon.android.widgets.CustomFontTextView;
import com.torsaro.media.component.user.R;

public final class UserCapitalFlowsItemMonthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * div and topDiv are plain View fields, so any view class may carry these IDs in the layout.
   */
  @NonNull
  public final View div;

  /**
   * The holder sets no image on this ImageView; its content is whatever the layout or the caller
   * gives it.
   */
  @NonNull
  public final ImageView listStateIV;

  /**
   * Both amount fields must be CustomFontTextView instances in the layout, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final CustomFontTextView monthDecreaseAmountTV;

  @NonNull
  public final CustomFontTextView monthIncreaseAmountTV;

  @NonNull
  public final TextView monthTV;

  @NonNull
  public final View topDiv;

  /**
   * Private: only bind creates instances, and only once all six references are non-null.
   */
  private UserCapitalFlowsItemMonthBinding(@NonNull ConstraintLayout rootView, @NonNull View div,
      @NonNull ImageView listStateIV, @NonNull CustomFontTextView monthDecreaseAmountTV,
      @NonNull CustomFontTextView monthIncreaseAmountTV, @NonNull TextView monthTV,
      @NonNull View topDiv) {
    this.rootView = rootView;
    this.div = div;
    this.listStateIV = listStateIV;
    this.monthDecreaseAmountTV = monthDecreaseAmountTV;
    this.monthIncreaseAmountTV = monthIncreaseAmountTV;
    this.monthTV = monthTV;
    this.topDiv = topDiv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCapitalFlowsItemMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserCapitalFlowsItemMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so the addView below is the only attach, done once and
    // only when requested.
    View root = inflater.inflate(R.layout.user_capital_flows_item_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCapitalFlowsItemMonthBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Lookup order matches field order, so if both div and topDiv are missing the error names div.
    missingId: {
      id = R.id.div;
      View div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      id = R.id.listStateIV;
      ImageView listStateIV = ViewBindings.findChildViewById(rootView, id);
      if (listStateIV == null) {
        break missingId;
      }

      id = R.id.monthDecreaseAmountTV;
      CustomFontTextView monthDecreaseAmountTV = ViewBindings.findChildViewById(rootView, id);
      if (monthDecreaseAmountTV == null) {
        break missingId;
      }

      id = R.id.monthIncreaseAmountTV;
      CustomFontTextView monthIncreaseAmountTV = ViewBindings.findChildViewById(rootView, id);
      if (monthIncreaseAmountTV == null) {
        break missingId;
      }

      id = R.id.monthTV;
      TextView monthTV = ViewBindings.findChildViewById(rootView, id);
      if (monthTV == null) {
        break missingId;
      }

      id = R.id.topDiv;
      View topDiv = ViewBindings.findChildViewById(rootView, id);
      if (topDiv == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs last. A root of another type fails here with
      // ClassCastException, not with the missing-view error.
      return new UserCapitalFlowsItemMonthBinding((ConstraintLayout) rootView, div, listStateIV,
          monthDecreaseAmountTV, monthIncreaseAmountTV, monthTV, topDiv);
    }
    // If getResourceName cannot resolve the ID, it throws Resources.NotFoundException instead of
    // the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
