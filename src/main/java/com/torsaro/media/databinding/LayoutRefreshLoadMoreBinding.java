/*
 * Gives typed access to the layout_refresh_load_more layout: a SmartRefreshLayout root with one
 * RecyclerView child. Both inflate overloads end in bind. bind requires the RecyclerView and
 * exposes the root twice, as rootView for getRoot and as the public refreshLayout field.
 */
package com.torsaro.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torsaro.media.R;

public final class LayoutRefreshLoadMoreBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private LayoutRefreshLoadMoreBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRefreshLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRefreshLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent yields the parent's layout params while the returned view stays the
    // inflated root. A true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_refresh_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRefreshLoadMoreBinding bind(@NonNull View rootView) {
    // Only one child is required, so a single null check replaces the labelled-block pattern. A
    // miss throws with the full resource name of recyclerView.
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);

    if (recyclerView == null) {
      String missingId =
          "Missing required view with ID: "
              .concat(rootView.getResources().getResourceName(R.id.recyclerView));
      throw new NullPointerException(missingId);
    }

    // The root carries the refreshLayout role itself, so it is cast rather than searched for among
    // its own children. A root of another class throws ClassCastException here.
    SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

    return new LayoutRefreshLoadMoreBinding((SmartRefreshLayout) rootView, recyclerView, refreshLayout);
  }
}
