/*
 * Binds the order_item_filter_label_info layout, a LinearLayout holding four TextViews, to typed
 * fields. Unlike the bindings that reuse the root under a second name, this one exposes the root
 * only through getRoot. bind looks up the four children in declaration order, throws for the first
 * ID it cannot find, and casts the root only when building the result.
 */
package com.torsaro.media.component.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.media.component.order.R;

public final class OrderItemFilterLabelInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDeletePortrait;

  @NonNull
  public final TextView tvLabelContent;

  @NonNull
  public final TextView tvLabelName;

  @NonNull
  public final TextView tvModifyPortrait;

  /**
   * Private, so instances are built only by bind after all four lookups have succeeded.
   */
  private OrderItemFilterLabelInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDeletePortrait, @NonNull TextView tvLabelContent,
      @NonNull TextView tvLabelName, @NonNull TextView tvModifyPortrait) {
    this.rootView = rootView;
    this.tvDeletePortrait = tvDeletePortrait;
    this.tvLabelContent = tvLabelContent;
    this.tvLabelName = tvLabelName;
    this.tvModifyPortrait = tvModifyPortrait;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemFilterLabelInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemFilterLabelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; the view is added below only when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.order_item_filter_label_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemFilterLabelInfoBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so the first missing view can be reported.
    int id;
    // Each step records its ID before searching. A null result breaks out of the block, so the
    // message after it names the first missing child.
    missingId: {
      id = R.id.tvDeletePortrait;
      TextView tvDeletePortrait = ViewBindings.findChildViewById(rootView, id);
      if (tvDeletePortrait == null) {
        break missingId;
      }

      id = R.id.tvLabelContent;
      TextView tvLabelContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelContent == null) {
        break missingId;
      }

      id = R.id.tvLabelName;
      TextView tvLabelName = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelName == null) {
        break missingId;
      }

      id = R.id.tvModifyPortrait;
      TextView tvModifyPortrait = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyPortrait == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after every lookup succeeds. A tree with a wrong root
      // type and a missing child therefore reports the missing ID rather than throwing
      // ClassCastException.
      return new OrderItemFilterLabelInfoBinding((LinearLayout) rootView, tvDeletePortrait,
          tvLabelContent, tvLabelName, tvModifyPortrait);
    }
    // For example, if tvLabelName and tvModifyPortrait are both missing, only tvLabelName is
    // named, because lookups stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
