/*
 * Binds the activity_partner_sum layout, whose root is a LinearLayout, to an EmptView, a
 * SmartRefreshLayout, a partner RecyclerView and two TextViews. inflate builds the tree and
 * delegates to bind. bind resolves each required child by ID and throws if any is missing. The
 * resulting object holds only final view references.
 */
package com.torsaro.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torsaro.media.R;
import com.torsaro.media.widget.EmptView;

public final class ActivityPartnerSumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptView emptyView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvPartner;

  @NonNull
  public final TextView tvProperty;

  @NonNull
  public final TextView tvPropertyUnit;

  private ActivityPartnerSumBinding(@NonNull LinearLayout rootView, @NonNull EmptView emptyView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvPartner,
      @NonNull TextView tvProperty, @NonNull TextView tvPropertyUnit) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.refreshLayout = refreshLayout;
    this.rvPartner = rvPartner;
    this.tvProperty = tvProperty;
    this.tvPropertyUnit = tvPropertyUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPartnerSumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPartnerSumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off keeps the returned view as the layout root; the optional
    // attach step below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_partner_sum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPartnerSumBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and any null result breaks out with id still set to that view's
    // ID.
    missingId: {
      id = R.id.emptyView;
      EmptView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvPartner;
      RecyclerView rvPartner = ViewBindings.findChildViewById(rootView, id);
      if (rvPartner == null) {
        break missingId;
      }

      id = R.id.tvProperty;
      TextView tvProperty = ViewBindings.findChildViewById(rootView, id);
      if (tvProperty == null) {
        break missingId;
      }

      id = R.id.tvPropertyUnit;
      TextView tvPropertyUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPropertyUnit == null) {
        break missingId;
      }

      // Reached only when all five children exist. The root is cast to LinearLayout, which throws
      // ClassCastException if the layout root has another type.
      return new ActivityPartnerSumBinding((LinearLayout) rootView, emptyView, refreshLayout,
          rvPartner, tvProperty, tvPropertyUnit);
    }
    // For example, if tvProperty is found but tvPropertyUnit is not, id equals R.id.tvPropertyUnit
    // and the exception message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
