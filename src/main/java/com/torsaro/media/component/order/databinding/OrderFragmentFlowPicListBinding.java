/*
 * Binds the order_fragment_flow_pic_list layout, whose root is itself a RecyclerView. bind looks
 * up no children: it casts the root and stores it both privately for getRoot and as the public
 * nbhdRV, so both refer to the same list.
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

public final class OrderFragmentFlowPicListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView nbhdRV;

  private OrderFragmentFlowPicListBinding(@NonNull RecyclerView rootView,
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
  public static OrderFragmentFlowPicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFragmentFlowPicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_fragment_flow_pic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderFragmentFlowPicListBinding bind(@NonNull View rootView) {
    // Explicit null check, since no child lookup would otherwise fail first; the message names the
    // parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the list itself, so the cast throws ClassCastException if the layout's root is
    // not a RecyclerView.
    RecyclerView nbhdRV = (RecyclerView) rootView;

    // Same object passed twice: getRoot() and nbhdRV are one RecyclerView.
    return new OrderFragmentFlowPicListBinding((RecyclerView) rootView, nbhdRV);
  }
}
