/*
 * Binds bill_detail_recycle_item, a FrameLayout root holding two TextViews, tvBill and tvMonth.
 * bind looks them up in that order and returns an instance only when both exist. Otherwise it
 * throws a NullPointerException with the resource name of the first missing id.
 */
package com.torsaro.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.media.R;

public final class BillDetailRecycleItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvBill;

  @NonNull
  public final TextView tvMonth;

  private BillDetailRecycleItemBinding(@NonNull FrameLayout rootView, @NonNull TextView tvBill,
      @NonNull TextView tvMonth) {
    this.rootView = rootView;
    this.tvBill = tvBill;
    this.tvMonth = tvMonth;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillDetailRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillDetailRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only lends layout params. The addView below does any
    // attaching.
    View root = inflater.inflate(R.layout.bill_detail_recycle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillDetailRecycleItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If tvBill is missing, the block breaks before tvMonth is looked up, so only tvBill is
    // reported even when both are absent.
    missingId: {
      id = R.id.tvBill;
      TextView tvBill = ViewBindings.findChildViewById(rootView, id);
      if (tvBill == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after both children were found. A root of another
      // type throws ClassCastException here.
      return new BillDetailRecycleItemBinding((FrameLayout) rootView, tvBill, tvMonth);
    }
    // Maps the failing id to a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
