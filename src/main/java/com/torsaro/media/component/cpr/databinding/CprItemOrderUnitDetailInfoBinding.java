/*
 * Binds the cpr_item_order_unit_detail_info layout, whose root is the single TextView exposed as
 * tvLiftNum, so bind does no id lookup.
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

public final class CprItemOrderUnitDetailInfoBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvLiftNum;

  private CprItemOrderUnitDetailInfoBinding(@NonNull TextView rootView,
      @NonNull TextView tvLiftNum) {
    this.rootView = rootView;
    this.tvLiftNum = tvLiftNum;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CprItemOrderUnitDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CprItemOrderUnitDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cpr_item_order_unit_detail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CprItemOrderUnitDetailInfoBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this check is what keeps a null tree from producing
    // a binding with null fields. The exception message is just rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvLiftNum and the root are the same object. A root that is not a TextView fails here with
    // ClassCastException.
    TextView tvLiftNum = (TextView) rootView;

    return new CprItemOrderUnitDetailInfoBinding((TextView) rootView, tvLiftNum);
  }
}
