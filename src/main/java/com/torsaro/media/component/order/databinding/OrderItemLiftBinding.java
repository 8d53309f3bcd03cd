/*
 * Wraps the order_item_lift layout, whose root is a single TextView that also serves as tvLiftNum,
 * so getRoot and tvLiftNum return the same view. Inflation hands that root to bind, which only
 * casts it.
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

public final class OrderItemLiftBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvLiftNum;

  private OrderItemLiftBinding(@NonNull TextView rootView, @NonNull TextView tvLiftNum) {
    this.rootView = rootView;
    this.tvLiftNum = tvLiftNum;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemLiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemLiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_item_lift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemLiftBinding bind(@NonNull View rootView) {
    // The null check is explicit because @NonNull is only an annotation and isn't enforced at
    // runtime, and there are no child lookups that would fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields end up as the same object; a layout whose root isn't a TextView fails here with
    // ClassCastException.
    TextView tvLiftNum = (TextView) rootView;

    return new OrderItemLiftBinding((TextView) rootView, tvLiftNum);
  }
}
