/*
 * Binds the order_status_wait_for_pay layout, holding its root LinearLayout plus six views
 * resolved by id, so callers get typed references after a single pass of lookups. The inflate
 * overloads produce the root view and delegate to bind. bind checks the views in field order and
 * stops at the first one that is missing. Success yields a binding whose final fields are all
 * non-null; failure throws a NullPointerException carrying the missing view's resource name.
 */
package com.torsaro.media.component.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.leon.android.widgets.CustomFontTextView;
import com.torsaro.media.component.order.R;

public final class OrderStatusWaitForPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton cancelOrderBtn;

  @NonNull
  public final MaterialButton continuePayOrderBtn;

  /**
   * Set from the root view itself rather than from an id lookup.
   */
  @NonNull
  public final LinearLayout flWaitForPay;

  @NonNull
  public final CustomFontTextView tvOrderAmount;

  @NonNull
  public final TextView tvPayTimeout;

  @NonNull
  public final TextView tvTotalScreenAndApartment;

  @NonNull
  public final TextView tvW8PayContractNo;

  private OrderStatusWaitForPayBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton cancelOrderBtn, @NonNull MaterialButton continuePayOrderBtn,
      @NonNull LinearLayout flWaitForPay, @NonNull CustomFontTextView tvOrderAmount,
      @NonNull TextView tvPayTimeout, @NonNull TextView tvTotalScreenAndApartment,
      @NonNull TextView tvW8PayContractNo) {
    this.rootView = rootView;
    this.cancelOrderBtn = cancelOrderBtn;
    this.continuePayOrderBtn = continuePayOrderBtn;
    this.flWaitForPay = flWaitForPay;
    this.tvOrderAmount = tvOrderAmount;
    this.tvPayTimeout = tvPayTimeout;
    this.tvTotalScreenAndApartment = tvTotalScreenAndApartment;
    this.tvW8PayContractNo = tvW8PayContractNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderStatusWaitForPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderStatusWaitForPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attachToRoot is always false. When
    // attachToParent is requested, the explicit addView does the attaching and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.order_status_wait_for_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderStatusWaitForPayBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup jumps past the return to the throw below, with id left pointing at the
    // view that could not be found.
    missingId: {
      id = R.id.cancelOrderBtn;
      MaterialButton cancelOrderBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelOrderBtn == null) {
        break missingId;
      }

      id = R.id.continuePayOrderBtn;
      MaterialButton continuePayOrderBtn = ViewBindings.findChildViewById(rootView, id);
      if (continuePayOrderBtn == null) {
        break missingId;
      }

      // bind expects the root to be a LinearLayout, and a different root type fails this cast with
      // a ClassCastException.
      LinearLayout flWaitForPay = (LinearLayout) rootView;

      id = R.id.tvOrderAmount;
      // The lookup is generic, so its result is cast to CustomFontTextView at this assignment. A
      // view of another class under this id throws a ClassCastException here rather than returning
      // null.
      CustomFontTextView tvOrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAmount == null) {
        break missingId;
      }

      id = R.id.tvPayTimeout;
      TextView tvPayTimeout = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTimeout == null) {
        break missingId;
      }

      id = R.id.tvTotalScreenAndApartment;
      TextView tvTotalScreenAndApartment = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalScreenAndApartment == null) {
        break missingId;
      }

      id = R.id.tvW8PayContractNo;
      TextView tvW8PayContractNo = ViewBindings.findChildViewById(rootView, id);
      if (tvW8PayContractNo == null) {
        break missingId;
      }

      return new OrderStatusWaitForPayBinding((LinearLayout) rootView, cancelOrderBtn,
          continuePayOrderBtn, flWaitForPay, tvOrderAmount, tvPayTimeout, tvTotalScreenAndApartment,
          tvW8PayContractNo);
    }
    // Converts the numeric id into its resource name so the exception names the view. For example,
    // a missing tvPayTimeout produces a message ending in that id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
