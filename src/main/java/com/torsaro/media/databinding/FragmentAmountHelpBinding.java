/*
 * Gives typed access to the two RecyclerViews, rvAmount and rvBase, in
 * R.layout.fragment_amount_help under a LinearLayout root. Callers either inflate the layout,
 * which then delegates to bind, or hand an existing root to bind directly. bind returns an
 * instance only after both lookups succeed. No adapter or layout manager is set on either list
 * here.
 */
package com.torsaro.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.media.R;

public final class FragmentAmountHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvAmount;

  @NonNull
  public final RecyclerView rvBase;

  private FragmentAmountHelpBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvAmount, @NonNull RecyclerView rvBase) {
    this.rootView = rootView;
    this.rvAmount = rvAmount;
    this.rvBase = rvBase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAmountHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAmountHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters during inflation; attachment happens through
    // addView, which throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_amount_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAmountHelpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in order, rvAmount then rvBase, and the first miss breaks out. If both are
    // absent, only R.id.rvAmount is reported.
    missingId: {
      id = R.id.rvAmount;
      RecyclerView rvAmount = ViewBindings.findChildViewById(rootView, id);
      if (rvAmount == null) {
        break missingId;
      }

      id = R.id.rvBase;
      RecyclerView rvBase = ViewBindings.findChildViewById(rootView, id);
      if (rvBase == null) {
        break missingId;
      }

      return new FragmentAmountHelpBinding((LinearLayout) rootView, rvAmount, rvBase);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
