/*
 * Wraps the cpr_layout_place_order_nbhd_marker_normal layout, whose root is a single TextView, in
 * a binding with the usual inflate and bind entry points and no child lookups.
 */
package com.torsaro.media.component.cpr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torsaro.media.component.cpr.R;

public final class CprLayoutPlaceOrderNbhdMarkerNormalBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private CprLayoutPlaceOrderNbhdMarkerNormalBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CprLayoutPlaceOrderNbhdMarkerNormalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CprLayoutPlaceOrderNbhdMarkerNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root is what comes back; attaching is done by hand when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.cpr_layout_place_order_nbhd_marker_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CprLayoutPlaceOrderNbhdMarkerNormalBinding bind(@NonNull View rootView) {
    // With no ids to look up, the only failures are a null root here or a root that is not a
    // TextView, which the cast rejects.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CprLayoutPlaceOrderNbhdMarkerNormalBinding((TextView) rootView);
  }
}
