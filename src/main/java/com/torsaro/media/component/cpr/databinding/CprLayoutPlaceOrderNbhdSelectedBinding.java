/*
 * Gives typed access to the cpr_layout_place_order_nbhd_selected layout, whose root TextView is
 * the whole binding; inflate creates it and bind only checks and casts the root.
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

public final class CprLayoutPlaceOrderNbhdSelectedBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private CprLayoutPlaceOrderNbhdSelectedBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CprLayoutPlaceOrderNbhdSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CprLayoutPlaceOrderNbhdSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the inflater returns the TextView root; the parent, if
    // any, only supplies layout params.
    View root = inflater.inflate(R.layout.cpr_layout_place_order_nbhd_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CprLayoutPlaceOrderNbhdSelectedBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails this cast with a ClassCastException; nothing else in the
    // layout is checked.
    return new CprLayoutPlaceOrderNbhdSelectedBinding((TextView) rootView);
  }
}
