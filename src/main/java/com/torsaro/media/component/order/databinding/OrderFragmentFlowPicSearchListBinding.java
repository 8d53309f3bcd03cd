/*
 * Binds the order_fragment_flow_pic_search_list layout, whose root is a RecyclerView, without any
 * child lookups. bind casts the root once and stores it both as the private root and as the public
 * nbhdRV, so both refer to the same list and neither can be missing.
 */
package com.torsaro.media.component.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torsaro.media.component.order.R;

public final class OrderFragmentFlowPicSearchListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView nbhdRV;

  private OrderFragmentFlowPicSearchListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView nbhdRV) {
    this.rootView = rootView;
    this.nbhdRV = nbhdRV;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFragmentFlowPicSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFragmentFlowPicSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; a non-null parent only supplies layout params, and attaching happens
    // separately below when requested.
    View root = inflater.inflate(R.layout.order_fragment_flow_pic_search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderFragmentFlowPicSearchListBinding bind(@NonNull View rootView) {
    // The only failure bind checks, since there are no child IDs to look up; the message names the
    // parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casts rather than searches: the layout's root must be a RecyclerView, or this throws
    // ClassCastException.
    RecyclerView nbhdRV = (RecyclerView) rootView;

    // Passes the same view as both root and nbhdRV.
    return new OrderFragmentFlowPicSearchListBinding((RecyclerView) rootView, nbhdRV);
  }
}
