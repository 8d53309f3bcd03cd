/*
 * Binds the age_distribution_item_sex layout, a ConstraintLayout root with five child views held
 * in final fields. inflate creates the tree and passes its top element to bind. bind looks up each
 * id, throws on the first one absent, and otherwise builds the binding through the private
 * constructor.
 */
package com.torsaro.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.media.R;

public final class AgeDistributionItemSexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView femalePercent;

  /**
   * Typed only as View, like malePercentView, so any view class in the layout satisfies the lookup
   * and only View methods are available without a cast.
   */
  @NonNull
  public final View femalePercentView;

  @NonNull
  public final TextView malePercent;

  @NonNull
  public final View malePercentView;

  @NonNull
  public final TextView targetTime;

  private AgeDistributionItemSexBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView femalePercent, @NonNull View femalePercentView,
      @NonNull TextView malePercent, @NonNull View malePercentView,
      @NonNull TextView targetTime) {
    this.rootView = rootView;
    this.femalePercent = femalePercent;
    this.femalePercentView = femalePercentView;
    this.malePercent = malePercent;
    this.malePercentView = malePercentView;
    this.targetTime = targetTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgeDistributionItemSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgeDistributionItemSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving a parent here keeps the layout_width and layout_height written on the root element,
    // even though attachment is left to addView below.
    View root = inflater.inflate(R.layout.age_distribution_item_sex, parent, false);
    // addView requires a non-null parent, so attachToParent true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgeDistributionItemSexBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run femalePercent, femalePercentView, malePercent, malePercentView, then targetTime.
    // If malePercent is missing, id still holds R.id.malePercent when the block exits, so the
    // message names it and the last two ids are never searched.
    missingId: {
      id = R.id.femalePercent;
      TextView femalePercent = ViewBindings.findChildViewById(rootView, id);
      if (femalePercent == null) {
        break missingId;
      }

      id = R.id.femalePercentView;
      View femalePercentView = ViewBindings.findChildViewById(rootView, id);
      if (femalePercentView == null) {
        break missingId;
      }

      id = R.id.malePercent;
      TextView malePercent = ViewBindings.findChildViewById(rootView, id);
      if (malePercent == null) {
        break missingId;
      }

      id = R.id.malePercentView;
      View malePercentView = ViewBindings.findChildViewById(rootView, id);
      if (malePercentView == null) {
        break missingId;
      }

      id = R.id.targetTime;
      TextView targetTime = ViewBindings.findChildViewById(rootView, id);
      if (targetTime == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout or this cast throws ClassCastException, even when all
      // five lookups succeeded.
      return new AgeDistributionItemSexBinding((ConstraintLayout) rootView, femalePercent,
          femalePercentView, malePercent, malePercentView, targetTime);
    }
    // Builds the message from the resource name of the first id not found, for example
    // com.torsaro.media:id/targetTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
