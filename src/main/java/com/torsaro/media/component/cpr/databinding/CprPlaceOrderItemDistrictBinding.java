/*
 * Binds the cpr_place_order_item_district layout, a ConstraintLayout root holding five required
 * views: two plain Views, a TextView and two ImageViews. bind looks them up in field order and
 * leaves at the first missing id, then throws a NullPointerException naming it. Otherwise it
 * passes all five views, along with the cast root, to the private constructor.
 */
package com.torsaro.media.component.cpr.databinding;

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

import com.torsaro.media.component.cpr.R;

public final class CprPlaceOrderItemDistrictBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View; the lookup accepts any view type with this id.
   */
  @NonNull
  public final View childrenDiv;

  @NonNull
  public final TextView districtSelectedStatusTV;

  @NonNull
  public final View div;

  @NonNull
  public final ImageView expandStatusIV;

  @NonNull
  public final ImageView selectedStatusIV;

  private CprPlaceOrderItemDistrictBinding(@NonNull ConstraintLayout rootView,
      @NonNull View childrenDiv, @NonNull TextView districtSelectedStatusTV, @NonNull View div,
      @NonNull ImageView expandStatusIV, @NonNull ImageView selectedStatusIV) {
    this.rootView = rootView;
    this.childrenDiv = childrenDiv;
    this.districtSelectedStatusTV = districtSelectedStatusTV;
    this.div = div;
    this.expandStatusIV = expandStatusIV;
    this.selectedStatusIV = selectedStatusIV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CprPlaceOrderItemDistrictBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CprPlaceOrderItemDistrictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater apply that container's layout params, while
    // attachToRoot false keeps the item root as the return value; attachToParent then decides
    // whether to add it by hand.
    View root = inflater.inflate(R.layout.cpr_place_order_item_district, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CprPlaceOrderItemDistrictBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Worked case: if childrenDiv is present but districtSelectedStatusTV is not, id is left at
      // R.id.districtSelectedStatusTV when the block is left, and div, expandStatusIV and
      // selectedStatusIV are never looked up.
      id = R.id.childrenDiv;
      View childrenDiv = ViewBindings.findChildViewById(rootView, id);
      if (childrenDiv == null) {
        break missingId;
      }

      id = R.id.districtSelectedStatusTV;
      TextView districtSelectedStatusTV = ViewBindings.findChildViewById(rootView, id);
      if (districtSelectedStatusTV == null) {
        break missingId;
      }

      id = R.id.div;
      View div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      id = R.id.expandStatusIV;
      ImageView expandStatusIV = ViewBindings.findChildViewById(rootView, id);
      if (expandStatusIV == null) {
        break missingId;
      }

      id = R.id.selectedStatusIV;
      ImageView selectedStatusIV = ViewBindings.findChildViewById(rootView, id);
      if (selectedStatusIV == null) {
        break missingId;
      }

      // The root cast is the only type check on rootView itself; a root that is not a
      // ConstraintLayout throws ClassCastException here, after all five lookups have passed.
      return new CprPlaceOrderItemDistrictBinding((ConstraintLayout) rootView, childrenDiv,
          districtSelectedStatusTV, div, expandStatusIV, selectedStatusIV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
