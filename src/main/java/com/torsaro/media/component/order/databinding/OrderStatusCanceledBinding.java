/*
 * Binds the order_status_canceled layout: a LinearLayout root, exposed both by getRoot and as
 * llOrderOtherStatus, with a MaterialButton and three TextViews found under it. bind resolves the
 * four children by id and casts the root for the shared field between those lookups. It throws
 * naming the first id it cannot find.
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
import com.torsaro.media.component.order.R;

public final class OrderStatusCanceledBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton backHomePageBtn;

  /**
   * This is the same object as the root; it is never looked up, so it can't be the cause of a
   * missing-view error.
   */
  @NonNull
  public final LinearLayout llOrderOtherStatus;

  @NonNull
  public final TextView orderStatusDescCanceledTV;

  @NonNull
  public final TextView orderStatusTipCanceledTV;

  @NonNull
  public final TextView tvCanceledContractNo;

  private OrderStatusCanceledBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton backHomePageBtn, @NonNull LinearLayout llOrderOtherStatus,
      @NonNull TextView orderStatusDescCanceledTV, @NonNull TextView orderStatusTipCanceledTV,
      @NonNull TextView tvCanceledContractNo) {
    this.rootView = rootView;
    this.backHomePageBtn = backHomePageBtn;
    this.llOrderOtherStatus = llOrderOtherStatus;
    this.orderStatusDescCanceledTV = orderStatusDescCanceledTV;
    this.orderStatusTipCanceledTV = orderStatusTipCanceledTV;
    this.tvCanceledContractNo = tvCanceledContractNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderStatusCanceledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderStatusCanceledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_status_canceled, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderStatusCanceledBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Stops at the first missing view, leaving id set to that view's resource id for the message
    // below.
    missingId: {
      id = R.id.backHomePageBtn;
      MaterialButton backHomePageBtn = ViewBindings.findChildViewById(rootView, id);
      if (backHomePageBtn == null) {
        break missingId;
      }

      // The cast comes after backHomePageBtn is found, so a root that isn't a LinearLayout throws
      // ClassCastException only if that button exists; otherwise the missing-view error comes
      // first.
      LinearLayout llOrderOtherStatus = (LinearLayout) rootView;

      id = R.id.orderStatusDescCanceledTV;
      TextView orderStatusDescCanceledTV = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusDescCanceledTV == null) {
        break missingId;
      }

      id = R.id.orderStatusTipCanceledTV;
      TextView orderStatusTipCanceledTV = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusTipCanceledTV == null) {
        break missingId;
      }

      id = R.id.tvCanceledContractNo;
      TextView tvCanceledContractNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCanceledContractNo == null) {
        break missingId;
      }

      return new OrderStatusCanceledBinding((LinearLayout) rootView, backHomePageBtn,
          llOrderOtherStatus, orderStatusDescCanceledTV, orderStatusTipCanceledTV,
          tvCanceledContractNo);
    }
    // Example: if orderStatusTipCanceledTV is missing, id still holds
    // R.id.orderStatusTipCanceledTV, and getResourceName expands it into the full resource name
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
