/*
 * Binds the activity_message_list layout: a LinearLayout root holding a SmartRefreshLayout, a
 * RecyclerView, an EmptView, a Button, an ImageView, a TextView and a FrameLayout. inflate builds
 * the tree and calls bind. bind resolves the seven views by id in declaration order and stops at
 * the first one not found, throwing with its resource name. Otherwise it passes all of them to the
 * private constructor, so every public field is non-null.
 */
package com.torsaro.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

public final class ActivityMessageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBatchDel;

  /**
   * Typed as the app's own EmptView widget, so the layout must use that class for this id.
   */
  @NonNull
  public final EmptView emptyView;

  @NonNull
  public final FrameLayout flBatchDel;

  @NonNull
  public final ImageView ivChooseAll;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMessage;

  @NonNull
  public final TextView tvBatchDel;

  private ActivityMessageListBinding(@NonNull LinearLayout rootView, @NonNull Button btnBatchDel,
      @NonNull EmptView emptyView, @NonNull FrameLayout flBatchDel, @NonNull ImageView ivChooseAll,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvMessage,
      @NonNull TextView tvBatchDel) {
    this.rootView = rootView;
    this.btnBatchDel = btnBatchDel;
    this.emptyView = emptyView;
    this.flBatchDel = flBatchDel;
    this.ivChooseAll = ivChooseAll;
    this.refreshLayout = refreshLayout;
    this.rvMessage = rvMessage;
    this.tvBatchDel = tvBatchDel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to get LayoutParams. false keeps the return value the layout
    // root, and the attachToParent flag is applied by addView below, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnBatchDel;
      // findChildViewById is generic, so the assigned type is an unchecked cast; a view with this
      // id that is not a Button throws ClassCastException here rather than returning null.
      Button btnBatchDel = ViewBindings.findChildViewById(rootView, id);
      if (btnBatchDel == null) {
        break missingId;
      }

      id = R.id.emptyView;
      EmptView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.flBatchDel;
      FrameLayout flBatchDel = ViewBindings.findChildViewById(rootView, id);
      if (flBatchDel == null) {
        break missingId;
      }

      id = R.id.ivChooseAll;
      ImageView ivChooseAll = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseAll == null) {
        break missingId;
      }

      // refreshLayout is searched among rootView's children in order, so if several views shared
      // one id, the first child subtree containing it would win.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvMessage;
      RecyclerView rvMessage = ViewBindings.findChildViewById(rootView, id);
      if (rvMessage == null) {
        break missingId;
      }

      id = R.id.tvBatchDel;
      TextView tvBatchDel = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchDel == null) {
        break missingId;
      }

      return new ActivityMessageListBinding((LinearLayout) rootView, btnBatchDel, emptyView,
          flBatchDel, ivChooseAll, refreshLayout, rvMessage, tvBatchDel);
    }
    // id holds the last constant assigned before the break, which is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
