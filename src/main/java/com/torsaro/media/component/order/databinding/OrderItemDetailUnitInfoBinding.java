/*
 * Binds the order_item_detail_unit_info layout, a ConstraintLayout root with a RecyclerView and a
 * unit label. bind looks up the two children in order, reuses the root as llContainer, and throws
 * NullPointerException naming the first ID it cannot find. Both inflate overloads end in bind.
 */
package com.torsaro.media.component.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.media.component.order.R;

public final class OrderItemDetailUnitInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the view reference is bound; nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView liftsRV;

  @NonNull
  public final ConstraintLayout llContainer;

  @NonNull
  public final TextView tvUnit;

  private OrderItemDetailUnitInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView liftsRV, @NonNull ConstraintLayout llContainer,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.liftsRV = liftsRV;
    this.llContainer = llContainer;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemDetailUnitInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemDetailUnitInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout parameters without attaching
    // it. Attaching happens below only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.order_item_detail_unit_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemDetailUnitInfoBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so the first missing view can be reported.
    int id;
    // A null lookup breaks out of the block with id still set to that lookup's ID, so the code
    // after the block reports the first view missing.
    missingId: {
      id = R.id.liftsRV;
      RecyclerView liftsRV = ViewBindings.findChildViewById(rootView, id);
      if (liftsRV == null) {
        break missingId;
      }

      // Cast after liftsRV is found, so a missing liftsRV is reported before a wrong root type
      // could throw ClassCastException here.
      ConstraintLayout llContainer = (ConstraintLayout) rootView;

      // The layout's ID is spelled tv_unit, while the field is tvUnit.
      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      return new OrderItemDetailUnitInfoBinding((ConstraintLayout) rootView, liftsRV, llContainer,
          tvUnit);
    }
    // For example, if tv_unit is absent, the message carries its full resource name in
    // package:id/tv_unit form rather than the integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
