/*
 * Connects the cpr_order_detail_tips layout to typed fields for its two TextViews under a
 * LinearLayout root. Either inflate overload creates the view tree and passes its root to bind.
 * bind looks up each required child by id and builds the binding only when all of them are found,
 * so a returned binding always holds non-null views. bind can also be called directly on a root
 * view that was inflated elsewhere.
 */
package com.torsaro.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.media.R;

public final class CprOrderDetailTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCprOrderActiveDuration;

  @NonNull
  public final TextView tvCprOrderUseRule;

  private CprOrderDetailTipsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCprOrderActiveDuration, @NonNull TextView tvCprOrderUseRule) {
    this.rootView = rootView;
    this.tvCprOrderActiveDuration = tvCprOrderActiveDuration;
    this.tvCprOrderUseRule = tvCprOrderUseRule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CprOrderDetailTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the call returns the layout's own root view rather than the
   * parent. When attachToParent is true, parent must not be null, because it is added to
   * explicitly.
   */
  @NonNull
  public static CprOrderDetailTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cpr_order_detail_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CprOrderDetailTipsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvCprOrderActiveDuration;
      TextView tvCprOrderActiveDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvCprOrderActiveDuration == null) {
        break missingId;
      }

      id = R.id.tvCprOrderUseRule;
      TextView tvCprOrderUseRule = ViewBindings.findChildViewById(rootView, id);
      if (tvCprOrderUseRule == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new CprOrderDetailTipsBinding((LinearLayout) rootView, tvCprOrderActiveDuration,
          tvCprOrderUseRule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
