/*
 * Gives typed access to the two TextViews of the cpr_layout_place_order_district_marker layout,
 * districtNameTV and districtSelectedNumTV, under a ConstraintLayout root. Instances come from
 * inflate or bind. bind checks both IDs and throws, naming the first absent one, so the fields are
 * never null.
 */
package com.torsaro.media.component.cpr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.media.component.cpr.R;

public final class CprLayoutPlaceOrderDistrictMarkerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView districtNameTV;

  @NonNull
  public final TextView districtSelectedNumTV;

  private CprLayoutPlaceOrderDistrictMarkerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView districtNameTV, @NonNull TextView districtSelectedNumTV) {
    this.rootView = rootView;
    this.districtNameTV = districtNameTV;
    this.districtSelectedNumTV = districtSelectedNumTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CprLayoutPlaceOrderDistrictMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CprLayoutPlaceOrderDistrictMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only shapes layout params here. The add is done below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cpr_layout_place_order_district_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CprLayoutPlaceOrderDistrictMarkerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.districtNameTV;
      TextView districtNameTV = ViewBindings.findChildViewById(rootView, id);
      if (districtNameTV == null) {
        break missingId;
      }

      // Checked only after districtNameTV is found, so if both are missing the message names
      // districtNameTV.
      id = R.id.districtSelectedNumTV;
      TextView districtSelectedNumTV = ViewBindings.findChildViewById(rootView, id);
      if (districtSelectedNumTV == null) {
        break missingId;
      }

      return new CprLayoutPlaceOrderDistrictMarkerBinding((ConstraintLayout) rootView, districtNameTV,
          districtSelectedNumTV);
    }
    // id holds whichever lookup broke out, and its resource name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
