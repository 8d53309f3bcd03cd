/*
 * Binds the order_status_completed layout: a LinearLayout root, also exposed as
 * llOrderOtherStatus, containing two MaterialButtons and four TextViews. inflate creates the tree
 * detached, attaches it if asked, and passes the root to bind. bind looks up the six children by
 * id and throws naming the first one that is absent. Instances come only from bind through the
 * private constructor, and each field is fixed there.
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

public final class OrderStatusCompletedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton commentOrderBtn;

  /**
   * This is the same object getRoot returns; no id lookup backs it.
   */
  @NonNull
  public final LinearLayout llOrderOtherStatus;

  @NonNull
  public final TextView orderCodeTV;

  @NonNull
  public final TextView orderStatusDescCompletedTV;

  @NonNull
  public final MaterialButton playDetailInfoFinishBtn;

  @NonNull
  public final TextView textViewValidDate;

  @NonNull
  public final TextView tvCompletedContractNo;

  private OrderStatusCompletedBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton commentOrderBtn, @NonNull LinearLayout llOrderOtherStatus,
      @NonNull TextView orderCodeTV, @NonNull TextView orderStatusDescCompletedTV,
      @NonNull MaterialButton playDetailInfoFinishBtn, @NonNull TextView textViewValidDate,
      @NonNull TextView tvCompletedContractNo) {
    this.rootView = rootView;
    this.commentOrderBtn = commentOrderBtn;
    this.llOrderOtherStatus = llOrderOtherStatus;
    this.orderCodeTV = orderCodeTV;
    this.orderStatusDescCompletedTV = orderStatusDescCompletedTV;
    this.playDetailInfoFinishBtn = playDetailInfoFinishBtn;
    this.textViewValidDate = textViewValidDate;
    this.tvCompletedContractNo = tvCompletedContractNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderStatusCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderStatusCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params suited to parent while
    // still returning the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.order_status_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderStatusCompletedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup, so a break leaves it naming the view that is missing.
    missingId: {
      id = R.id.commentOrderBtn;
      MaterialButton commentOrderBtn = ViewBindings.findChildViewById(rootView, id);
      if (commentOrderBtn == null) {
        break missingId;
      }

      // The cast runs after commentOrderBtn is found, so a root that isn't a LinearLayout throws
      // ClassCastException here only if that button lookup succeeded.
      LinearLayout llOrderOtherStatus = (LinearLayout) rootView;

      id = R.id.orderCodeTV;
      TextView orderCodeTV = ViewBindings.findChildViewById(rootView, id);
      if (orderCodeTV == null) {
        break missingId;
      }

      id = R.id.orderStatusDescCompletedTV;
      TextView orderStatusDescCompletedTV = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusDescCompletedTV == null) {
        break missingId;
      }

      id = R.id.playDetailInfoFinishBtn;
      MaterialButton playDetailInfoFinishBtn = ViewBindings.findChildViewById(rootView, id);
      if (playDetailInfoFinishBtn == null) {
        break missingId;
      }

      // The id resource is snake_case while the field is camelCase, so the layout must declare
      // exactly text_view_valid_date.
      id = R.id.text_view_valid_date;
      TextView textViewValidDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewValidDate == null) {
        break missingId;
      }

      id = R.id.tvCompletedContractNo;
      TextView tvCompletedContractNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletedContractNo == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the constructor receives the same root twice,
      // once as rootView and once as llOrderOtherStatus.
      return new OrderStatusCompletedBinding((LinearLayout) rootView, commentOrderBtn,
          llOrderOtherStatus, orderCodeTV, orderStatusDescCompletedTV, playDetailInfoFinishBtn,
          textViewValidDate, tvCompletedContractNo);
    }
    // For example, if playDetailInfoFinishBtn is missing, then commentOrderBtn, orderCodeTV and
    // orderStatusDescCompletedTV were found, id holds R.id.playDetailInfoFinishBtn, and its
    // resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
