/*
 * Binds the order_item_flow_pic_lift layout, whose whole tree is a single TextView, so there are
 * no children to look up. bind checks the root for null and casts it, and the same TextView is
 * stored as both rootView and liftNumTV. Both inflate overloads end in bind.
 */
package com.torsaro.media.component.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torsaro.media.component.order.R;

public final class OrderItemFlowPicLiftBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView liftNumTV;

  private OrderItemFlowPicLiftBinding(@NonNull TextView rootView, @NonNull TextView liftNumTV) {
    this.rootView = rootView;
    this.liftNumTV = liftNumTV;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemFlowPicLiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemFlowPicLiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attaching happens next only when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.order_item_flow_pic_lift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemFlowPicLiftBinding bind(@NonNull View rootView) {
    // With no children to look up, the only check is for a null root, and the error names the
    // parameter rather than a resource ID.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here; both fields then receive this
    // one object.
    TextView liftNumTV = (TextView) rootView;
    return new OrderItemFlowPicLiftBinding((TextView) rootView, liftNumTV);
  }
}
