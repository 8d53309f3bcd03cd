/*
 * Binds the views of R.layout.fragment_bill under a LinearLayout root: the flTotal FrameLayout,
 * the rvBill RecyclerView and the tvBillTotal, tvDate and tvType TextViews. Callers either inflate
 * the layout, which delegates to bind, or pass an existing root to bind. bind returns a binding
 * only when all five lookups succeed, and otherwise throws a NullPointerException naming the first
 * missing id.
 */
package com.torsaro.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.media.R;

public final class FragmentBillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTotal;

  /**
   * No adapter or layout manager is set on this list here; the binding only holds the reference.
   */
  @NonNull
  public final RecyclerView rvBill;

  @NonNull
  public final TextView tvBillTotal;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvType;

  private FragmentBillBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flTotal,
      @NonNull RecyclerView rvBill, @NonNull TextView tvBillTotal, @NonNull TextView tvDate,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.flTotal = flTotal;
    this.rvBill = rvBill;
    this.tvBillTotal = tvBillTotal;
    this.tvDate = tvDate;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout parameters. addView attaches the root, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order and the first miss breaks out. If tvDate is missing, flTotal,
    // rvBill and tvBillTotal succeed, id is R.id.tvDate at the break, and tvType is never
    // searched.
    missingId: {
      id = R.id.flTotal;
      FrameLayout flTotal = ViewBindings.findChildViewById(rootView, id);
      if (flTotal == null) {
        break missingId;
      }

      id = R.id.rvBill;
      RecyclerView rvBill = ViewBindings.findChildViewById(rootView, id);
      if (rvBill == null) {
        break missingId;
      }

      id = R.id.tvBillTotal;
      TextView tvBillTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvBillTotal == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. Swapping two TextViews here would
      // still compile but would bind each field to the wrong view.
      return new FragmentBillBinding((LinearLayout) rootView, flTotal, rvBill, tvBillTotal, tvDate,
          tvType);
    }
    // getResourceName turns the recorded numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
