/*
 * Binds the order_item_flow_pic_unit_info layout, whose ConstraintLayout root also serves as the
 * containerCL field, plus a RecyclerView and a TextView found beneath it. inflate builds the tree
 * and passes its root to bind, which returns the binding or throws if either child is missing.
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

public final class OrderItemFlowPicUnitInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerCL;

  @NonNull
  public final RecyclerView liftsRV;

  @NonNull
  public final TextView unitNameTV;

  private OrderItemFlowPicUnitInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerCL, @NonNull RecyclerView liftsRV,
      @NonNull TextView unitNameTV) {
    this.rootView = rootView;
    this.containerCL = containerCL;
    this.liftsRV = liftsRV;
    this.unitNameTV = unitNameTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemFlowPicUnitInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemFlowPicUnitInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_item_flow_pic_unit_info, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemFlowPicUnitInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The container is the root view itself, so it is taken by cast rather than searched;
      // findChildViewById only looks below the given view and would not match the root.
      ConstraintLayout containerCL = (ConstraintLayout) rootView;

      id = R.id.liftsRV;
      // id is updated before each search so that a failed lookup reports the id that was being
      // looked for.
      RecyclerView liftsRV = ViewBindings.findChildViewById(rootView, id);
      if (liftsRV == null) {
        break missingId;
      }

      id = R.id.unitNameTV;
      TextView unitNameTV = ViewBindings.findChildViewById(rootView, id);
      if (unitNameTV == null) {
        break missingId;
      }

      return new OrderItemFlowPicUnitInfoBinding((ConstraintLayout) rootView, containerCL, liftsRV,
          unitNameTV);
    }
    // id here holds whichever of liftsRV or unitNameTV failed first; containerCL can't fail this
    // way, since it needs no lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
