/*
 * Binds the cpr_item_order_detail_unit_info layout: a ConstraintLayout root holding a RecyclerView
 * and a TextView, with the root also exposed as llContainer. inflate builds the tree and passes it
 * to bind, which finds both children by id or throws naming the missing one.
 */
package com.torsaro.media.component.cpr.databinding;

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

import com.torsaro.media.component.cpr.R;

public final class CprItemOrderDetailUnitInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the RecyclerView reference is held here; this class sets no adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView liftsRV;

  @NonNull
  public final ConstraintLayout llContainer;

  @NonNull
  public final TextView tvUnit;

  private CprItemOrderDetailUnitInfoBinding(@NonNull ConstraintLayout rootView,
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
  public static CprItemOrderDetailUnitInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CprItemOrderDetailUnitInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root, not parent, since attach is false. parent still shapes the root's
    // layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.cpr_item_order_detail_unit_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CprItemOrderDetailUnitInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.liftsRV;
      RecyclerView liftsRV = ViewBindings.findChildViewById(rootView, id);
      if (liftsRV == null) {
        break missingId;
      }

      // The root itself, taken by cast without a lookup. id still holds liftsRV's id at this
      // point, and this field can't trigger the missing-view error.
      ConstraintLayout llContainer = (ConstraintLayout) rootView;

      // The resource name tv_unit backs the field tvUnit, so if it is absent the message ends in
      // id/tv_unit.
      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      return new CprItemOrderDetailUnitInfoBinding((ConstraintLayout) rootView, liftsRV,
          llContainer, tvUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
