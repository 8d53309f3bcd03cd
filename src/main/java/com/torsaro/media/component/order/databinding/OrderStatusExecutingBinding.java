/*
 * Binds the order_status_executing layout, giving typed references to its root LinearLayout and to
 * seven views found beneath it, so callers avoid repeated lookups. Either inflate overload
 * inflates the layout and then hands the root to bind, or callers pass an already inflated root to
 * bind directly. bind resolves every required view before calling the private constructor, so a
 * built instance never holds a null view. A missing view instead ends in a NullPointerException
 * that names its resource.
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

public final class OrderStatusExecutingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton changeMaterialExecutingBtn;

  @NonNull
  public final LinearLayout llMaterialStatusExecuting;

  /**
   * Not looked up by id: bind assigns the root itself here, so this field and getRoot return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout llOrderOtherStatus;

  @NonNull
  public final TextView orderStatusDescExecutingTV;

  @NonNull
  public final TextView orderStatusTipExecutingTV;

  @NonNull
  public final MaterialButton playDetailInfoExecutingBtn;

  @NonNull
  public final TextView tvDoingContractNo;

  @NonNull
  public final TextView tvMaterialStatusExecuting;

  private OrderStatusExecutingBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton changeMaterialExecutingBtn,
      @NonNull LinearLayout llMaterialStatusExecuting, @NonNull LinearLayout llOrderOtherStatus,
      @NonNull TextView orderStatusDescExecutingTV, @NonNull TextView orderStatusTipExecutingTV,
      @NonNull MaterialButton playDetailInfoExecutingBtn, @NonNull TextView tvDoingContractNo,
      @NonNull TextView tvMaterialStatusExecuting) {
    this.rootView = rootView;
    this.changeMaterialExecutingBtn = changeMaterialExecutingBtn;
    this.llMaterialStatusExecuting = llMaterialStatusExecuting;
    this.llOrderOtherStatus = llOrderOtherStatus;
    this.orderStatusDescExecutingTV = orderStatusDescExecutingTV;
    this.orderStatusTipExecutingTV = orderStatusTipExecutingTV;
    this.playDetailInfoExecutingBtn = playDetailInfoExecutingBtn;
    this.tvDoingContractNo = tvDoingContractNo;
    this.tvMaterialStatusExecuting = tvMaterialStatusExecuting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderStatusExecutingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderStatusExecutingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but forcing attachToRoot to false lets the inflater build layout params from
    // parent while still returning the inflated root rather than parent. Attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.order_status_executing, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderStatusExecutingBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a failed lookup breaks out of the labeled
    // block it still identifies the missing view.
    int id;
    missingId: {
      id = R.id.changeMaterialExecutingBtn;
      // findChildViewById returns null instead of throwing when nothing under the root has the id,
      // which is why every lookup is followed by a null check.
      MaterialButton changeMaterialExecutingBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeMaterialExecutingBtn == null) {
        break missingId;
      }

      id = R.id.llMaterialStatusExecuting;
      LinearLayout llMaterialStatusExecuting = ViewBindings.findChildViewById(rootView, id);
      if (llMaterialStatusExecuting == null) {
        break missingId;
      }

      // Requires rootView to be a LinearLayout. Any other view type makes this cast throw a
      // ClassCastException before the remaining lookups run.
      LinearLayout llOrderOtherStatus = (LinearLayout) rootView;

      id = R.id.orderStatusDescExecutingTV;
      TextView orderStatusDescExecutingTV = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusDescExecutingTV == null) {
        break missingId;
      }

      id = R.id.orderStatusTipExecutingTV;
      TextView orderStatusTipExecutingTV = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusTipExecutingTV == null) {
        break missingId;
      }

      id = R.id.playDetailInfoExecutingBtn;
      MaterialButton playDetailInfoExecutingBtn = ViewBindings.findChildViewById(rootView, id);
      if (playDetailInfoExecutingBtn == null) {
        break missingId;
      }

      id = R.id.tvDoingContractNo;
      TextView tvDoingContractNo = ViewBindings.findChildViewById(rootView, id);
      if (tvDoingContractNo == null) {
        break missingId;
      }

      id = R.id.tvMaterialStatusExecuting;
      TextView tvMaterialStatusExecuting = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterialStatusExecuting == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded.
      return new OrderStatusExecutingBinding((LinearLayout) rootView, changeMaterialExecutingBtn,
          llMaterialStatusExecuting, llOrderOtherStatus, orderStatusDescExecutingTV,
          orderStatusTipExecutingTV, playDetailInfoExecutingBtn, tvDoingContractNo,
          tvMaterialStatusExecuting);
    }
    // For example, if only tvDoingContractNo is absent, the earlier lookups pass and id holds
    // R.id.tvDoingContractNo at the break. The message then ends with that id's resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
