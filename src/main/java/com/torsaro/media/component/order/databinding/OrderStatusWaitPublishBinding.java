/*
 * Binds the order_status_wait_publish layout to typed references for its root LinearLayout and six
 * views located under it. Callers obtain an instance either from an inflate overload, which
 * inflates the layout and then calls bind, or from bind on an existing root. bind performs the
 * lookups in a fixed order and builds the binding only once all of them succeed. The first absent
 * view aborts with a NullPointerException naming that view's resource, so a partially filled
 * binding is never produced.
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

public final class OrderStatusWaitPublishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton changeMaterialWaitPublishBtn;

  @NonNull
  public final LinearLayout llMaterialStatusWaitPublish;

  /**
   * Aliases the root: bind casts rootView into this field instead of searching for a child with
   * this id.
   */
  @NonNull
  public final LinearLayout llOrderOtherStatus;

  @NonNull
  public final TextView orderStatusDescWaitPublishTV;

  @NonNull
  public final TextView orderStatusTipWaitPublishTV;

  @NonNull
  public final TextView tvMaterialStatusWaitPublish;

  @NonNull
  public final TextView tvW8PublishContractNo;

  private OrderStatusWaitPublishBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton changeMaterialWaitPublishBtn,
      @NonNull LinearLayout llMaterialStatusWaitPublish, @NonNull LinearLayout llOrderOtherStatus,
      @NonNull TextView orderStatusDescWaitPublishTV, @NonNull TextView orderStatusTipWaitPublishTV,
      @NonNull TextView tvMaterialStatusWaitPublish, @NonNull TextView tvW8PublishContractNo) {
    this.rootView = rootView;
    this.changeMaterialWaitPublishBtn = changeMaterialWaitPublishBtn;
    this.llMaterialStatusWaitPublish = llMaterialStatusWaitPublish;
    this.llOrderOtherStatus = llOrderOtherStatus;
    this.orderStatusDescWaitPublishTV = orderStatusDescWaitPublishTV;
    this.orderStatusTipWaitPublishTV = orderStatusTipWaitPublishTV;
    this.tvMaterialStatusWaitPublish = tvMaterialStatusWaitPublish;
    this.tvW8PublishContractNo = tvW8PublishContractNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderStatusWaitPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the caller must add the returned
    // root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderStatusWaitPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the returned view is always the inflated root. Any
    // supplied parent contributes only its layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.order_status_wait_publish, parent, false);
    // Calling this with attachToParent true and a null parent fails at addView with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderStatusWaitPublishBinding bind(@NonNull View rootView) {
    // Records which id is being resolved, so the error after the labeled block can report the
    // exact view that was not found.
    int id;
    missingId: {
      id = R.id.changeMaterialWaitPublishBtn;
      // A null result means no view under the root carries this id, and the code then breaks out
      // with id still set to it.
      MaterialButton changeMaterialWaitPublishBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeMaterialWaitPublishBtn == null) {
        break missingId;
      }

      id = R.id.llMaterialStatusWaitPublish;
      LinearLayout llMaterialStatusWaitPublish = ViewBindings.findChildViewById(rootView, id);
      if (llMaterialStatusWaitPublish == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw a ClassCastException, even if
      // every id lookup would succeed.
      LinearLayout llOrderOtherStatus = (LinearLayout) rootView;

      id = R.id.orderStatusDescWaitPublishTV;
      TextView orderStatusDescWaitPublishTV = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusDescWaitPublishTV == null) {
        break missingId;
      }

      id = R.id.orderStatusTipWaitPublishTV;
      TextView orderStatusTipWaitPublishTV = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusTipWaitPublishTV == null) {
        break missingId;
      }

      id = R.id.tvMaterialStatusWaitPublish;
      TextView tvMaterialStatusWaitPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterialStatusWaitPublish == null) {
        break missingId;
      }

      id = R.id.tvW8PublishContractNo;
      TextView tvW8PublishContractNo = ViewBindings.findChildViewById(rootView, id);
      if (tvW8PublishContractNo == null) {
        break missingId;
      }

      // The root is cast again here for the private rootView field, so rootView and
      // llOrderOtherStatus end up as the same instance.
      return new OrderStatusWaitPublishBinding((LinearLayout) rootView,
          changeMaterialWaitPublishBtn, llMaterialStatusWaitPublish, llOrderOtherStatus,
          orderStatusDescWaitPublishTV, orderStatusTipWaitPublishTV, tvMaterialStatusWaitPublish,
          tvW8PublishContractNo);
    }
    // For instance, if changeMaterialWaitPublishBtn is the only missing view, the first check
    // breaks immediately. The message then carries that id's package:type/entry name, and the
    // other lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
