/*
 * Maps the cpr_item_confirm_order_unit_detail_info layout to typed fields: a nested RecyclerView,
 * a divider view and a name label under a ConstraintLayout root. inflate creates the views and
 * passes the root to bind. bind finds the three children by id and builds the instance, or throws
 * a NullPointerException naming the first id it could not find.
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

public final class CprItemConfirmOrderUnitDetailInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind sets nothing on this list. Giving it items is left to whoever holds the binding.
   */
  @NonNull
  public final RecyclerView deviceDetailRV;

  @NonNull
  public final View unitDiv;

  @NonNull
  public final TextView unitNameTV;

  private CprItemConfirmOrderUnitDetailInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView deviceDetailRV, @NonNull View unitDiv, @NonNull TextView unitNameTV) {
    this.rootView = rootView;
    this.deviceDetailRV = deviceDetailRV;
    this.unitDiv = unitDiv;
    this.unitNameTV = unitNameTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CprItemConfirmOrderUnitDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CprItemConfirmOrderUnitDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's LayoutParams only. Attaching happens below, so the value
    // returned stays the item root.
    View root = inflater.inflate(R.layout.cpr_item_confirm_order_unit_detail_info, parent, false);
    // When this is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CprItemConfirmOrderUnitDetailInfoBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // The block gives all three lookups one shared exit, and id records which lookup failed.
    missingId: {
      id = R.id.deviceDetailRV;
      RecyclerView deviceDetailRV = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailRV == null) {
        break missingId;
      }

      id = R.id.unitDiv;
      View unitDiv = ViewBindings.findChildViewById(rootView, id);
      if (unitDiv == null) {
        break missingId;
      }

      id = R.id.unitNameTV;
      TextView unitNameTV = ViewBindings.findChildViewById(rootView, id);
      if (unitNameTV == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast. If it is not, ClassCastException is
      // thrown after the lookups succeed.
      return new CprItemConfirmOrderUnitDetailInfoBinding((ConstraintLayout) rootView,
          deviceDetailRV, unitDiv, unitNameTV);
    }
    // This runs only after a break, with id pointing at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
