/*
 * Binds the cpr_layout_place_order_info layout, a RelativeLayout root with five child views: two
 * CustomFontTextViews and three TextViews. Both inflate overloads end in bind. bind looks up the
 * five IDs in a fixed order and builds the binding only if all are present; otherwise it throws,
 * naming the first missing ID. The binding holds references only and sets no text or listeners.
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

import com.leon.android.widgets.CustomFontTextView;
import com.torsaro.media.component.cpr.R;

public final class CprLayoutPlaceOrderInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as CustomFontTextView, so the view under this ID must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomFontTextView rawTotalAmountTV;

  @NonNull
  public final TextView selectAllTV;

  @NonNull
  public final TextView selectedInfoTV;

  @NonNull
  public final TextView submitTV;

  /**
   * Same rule as rawTotalAmountTV: the view under this ID must be a CustomFontTextView.
   */
  @NonNull
  public final CustomFontTextView totalAmountTV;

  private CprLayoutPlaceOrderInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomFontTextView rawTotalAmountTV, @NonNull TextView selectAllTV,
      @NonNull TextView selectedInfoTV, @NonNull TextView submitTV,
      @NonNull CustomFontTextView totalAmountTV) {
    this.rootView = rootView;
    this.rawTotalAmountTV = rawTotalAmountTV;
    this.selectAllTV = selectAllTV;
    this.selectedInfoTV = selectedInfoTV;
    this.submitTV = submitTV;
    this.totalAmountTV = totalAmountTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CprLayoutPlaceOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), so the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CprLayoutPlaceOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws at addView below.
    View root = inflater.inflate(R.layout.cpr_layout_place_order_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CprLayoutPlaceOrderInfoBinding bind(@NonNull View rootView) {
    int id;
    // Example: with submitTV missing, the first three lookups pass, id becomes R.id.submitTV, and
    // the check breaks out, so totalAmountTV is never searched.
    missingId: {
      id = R.id.rawTotalAmountTV;
      CustomFontTextView rawTotalAmountTV = ViewBindings.findChildViewById(rootView, id);
      if (rawTotalAmountTV == null) {
        break missingId;
      }

      id = R.id.selectAllTV;
      TextView selectAllTV = ViewBindings.findChildViewById(rootView, id);
      if (selectAllTV == null) {
        break missingId;
      }

      id = R.id.selectedInfoTV;
      TextView selectedInfoTV = ViewBindings.findChildViewById(rootView, id);
      if (selectedInfoTV == null) {
        break missingId;
      }

      id = R.id.submitTV;
      TextView submitTV = ViewBindings.findChildViewById(rootView, id);
      if (submitTV == null) {
        break missingId;
      }

      id = R.id.totalAmountTV;
      CustomFontTextView totalAmountTV = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountTV == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; any other type throws ClassCastException.
      return new CprLayoutPlaceOrderInfoBinding((RelativeLayout) rootView, rawTotalAmountTV,
          selectAllTV, selectedInfoTV, submitTV, totalAmountTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
