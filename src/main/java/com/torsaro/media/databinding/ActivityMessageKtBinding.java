/*
 * Binds the activity_message_kt layout: a ConstraintLayout root with a SmartRefreshLayout and a
 * RecyclerView found beneath it. The inflate overloads create the tree and call bind. bind looks
 * up both views by id and builds the binding only if both exist. Otherwise it throws with the
 * missing id's resource name.
 */
package com.torsaro.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torsaro.media.R;

public final class ActivityMessageKtBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMessageCategory;

  private ActivityMessageKtBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvMessageCategory) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvMessageCategory = rvMessageCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageKtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attachToParent is fixed to false here. The flag is
    // honoured by the addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_message_kt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageKtBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.refreshLayout;
      // refreshLayout is checked before rvMessageCategory, so if both are absent only
      // refreshLayout is reported.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvMessageCategory;
      RecyclerView rvMessageCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvMessageCategory == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed; a root that is not a ConstraintLayout
      // gives ClassCastException.
      return new ActivityMessageKtBinding((ConstraintLayout) rootView, refreshLayout,
          rvMessageCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
