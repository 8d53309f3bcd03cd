/*
 * Binds the activity_amount_detail layout. inflate builds the tree, and bind looks up four
 * required descendants (an EmptView, a SmartRefreshLayout, a RecyclerView and a TextView) before
 * wrapping them with the LinearLayout root. If any lookup returns null, bind throws a
 * NullPointerException naming the missing ID instead of returning a partial binding.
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

public final class ActivityAmountDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptView emptyView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvAmountDetail;

  @NonNull
  public final TextView tvHelp;

  private ActivityAmountDetailBinding(@NonNull LinearLayout rootView,
      @NonNull EmptView emptyView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvAmountDetail, @NonNull TextView tvHelp) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.refreshLayout = refreshLayout;
    this.rvAmountDetail = rvAmountDetail;
    this.tvHelp = tvHelp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAmountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAmountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; with attachToParent true it is added
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_amount_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAmountDetailBinding bind(@NonNull View rootView) {
    int id;
    // ViewBindings.findChildViewById searches the root's descendants, so each ID must belong to a
    // view below the root, not to the root itself.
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

      id = R.id.rvAmountDetail;
      RecyclerView rvAmountDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvAmountDetail == null) {
        break missingId;
      }

      id = R.id.tvHelp;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityAmountDetailBinding((LinearLayout) rootView, emptyView, refreshLayout,
          rvAmountDetail, tvHelp);
    }
    // id still holds the ID that failed, because each lookup assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
