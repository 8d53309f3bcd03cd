/*
 * Binds the cpr_layout_place_order_package_info layout, a RelativeLayout root with one required
 * TextView descendant. bind uses the root itself as packageInfoRL and looks up tvAdvancedFilter
 * beneath it. If that view is absent, bind throws a NullPointerException naming its id.
 */
package com.torsaro.media.component.cpr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.media.component.cpr.R;

public final class CprLayoutPlaceOrderPackageInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView; bind fills both from the one root view.
   */
  @NonNull
  public final RelativeLayout packageInfoRL;

  @NonNull
  public final TextView tvAdvancedFilter;

  private CprLayoutPlaceOrderPackageInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout packageInfoRL, @NonNull TextView tvAdvancedFilter) {
    this.rootView = rootView;
    this.packageInfoRL = packageInfoRL;
    this.tvAdvancedFilter = tvAdvancedFilter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CprLayoutPlaceOrderPackageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CprLayoutPlaceOrderPackageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the same inflate-then-attach sequence as the other overloads; a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.cpr_layout_place_order_package_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CprLayoutPlaceOrderPackageInfoBinding bind(@NonNull View rootView) {
    // The root is taken directly rather than found by id, because findChildViewById searches only
    // beneath the view it is given, never the view itself.
    RelativeLayout packageInfoRL = (RelativeLayout) rootView;

    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_advanced_filter;
      TextView tvAdvancedFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvancedFilter == null) {
        break missingId;
      }

      return new CprLayoutPlaceOrderPackageInfoBinding((RelativeLayout) rootView, packageInfoRL,
          tvAdvancedFilter);
    }
    // tv_advanced_filter is the only lookup that can break out here, so the message always names
    // that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
