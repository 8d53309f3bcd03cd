/*
 * Binds the item_order_devices_detail_unit layout, a ConstraintLayout root holding a RecyclerView
 * deviceDetailRV, a divider view and a unitName TextView. inflate hands its root to bind, which
 * finds the three children in order and throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.torsaro.media.databinding;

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

import com.torsaro.media.R;

public final class ItemOrderDevicesDetailUnitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the RecyclerView reference is held here; no adapter or layout manager is set by this
   * class.
   */
  @NonNull
  public final RecyclerView deviceDetailRV;

  @NonNull
  public final View unitDiv;

  @NonNull
  public final TextView unitName;

  private ItemOrderDevicesDetailUnitBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView deviceDetailRV, @NonNull View unitDiv, @NonNull TextView unitName) {
    this.rootView = rootView;
    this.deviceDetailRV = deviceDetailRV;
    this.unitDiv = unitDiv;
    this.unitName = unitName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDevicesDetailUnitBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root gets no layout params from the XML and is left
    // unattached; callers add it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDevicesDetailUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_devices_detail_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDevicesDetailUnitBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order deviceDetailRV, unitDiv, unitName, so when several are absent the
    // error names the earliest one, deviceDetailRV if all three are missing.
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

      id = R.id.unitName;
      TextView unitName = ViewBindings.findChildViewById(rootView, id);
      if (unitName == null) {
        break missingId;
      }

      return new ItemOrderDevicesDetailUnitBinding((ConstraintLayout) rootView, deviceDetailRV,
          unitDiv, unitName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
