/*
 * Binds the activity_order_search_result layout: a SmartRefreshLayout, an order RecyclerView, a
 * TitleBar and a placeholder text. inflate produces the view tree and passes its root to bind.
 * bind checks each child in turn and either returns a fully populated binding or throws naming the
 * first absent view.
 */
package com.torsaro.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torsaro.media.R;
import com.torsaro.media.app.TitleBar;

public final class ActivityOrderSearchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvOrderList;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvPlaceHolder;

  private ActivityOrderSearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvOrderList,
      @NonNull TitleBar titleBar, @NonNull TextView tvPlaceHolder) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvOrderList = rvOrderList;
    this.titleBar = titleBar;
    this.tvPlaceHolder = tvPlaceHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater, so bind receives the layout root itself; a
    // true attachToParent then adds it to parent and requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_order_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderSearchResultBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that a break leaves it pointing at the view that was
    // not found.
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvOrderList;
      RecyclerView rvOrderList = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderList == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvPlaceHolder;
      TextView tvPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceHolder == null) {
        break missingId;
      }

      // Reached only when all four children were found. The root cast throws ClassCastException if
      // the layout's top element is not a ConstraintLayout.
      return new ActivityOrderSearchResultBinding((ConstraintLayout) rootView, refreshLayout,
          rvOrderList, titleBar, tvPlaceHolder);
    }
    // Turns the failing ID into its resource name for the message; for example, a layout without
    // rvOrderList fails here naming rvOrderList, after refreshLayout was already found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
