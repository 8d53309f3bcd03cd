/*
 * Binds the LinearLayout root of layout_binder_ensure_order_content and ten required views below
 * it, one of them a RecyclerView, to typed final fields. Callers either inflate the layout, which
 * builds the tree and hands its root to bind, or call bind on a root they already have. bind
 * checks each id in turn and throws at the first one that is absent, so a returned instance never
 * holds a null field.
 */
package com.torsaro.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.leon.android.widgets.CustomFontTextView;
import com.torsaro.media.R;

public final class LayoutBinderEnsureOrderContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Holds the view object found under the root; nothing in this class sets its adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvCountTitle;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvDeviceCount;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as CustomFontTextView, unlike the plain TextView title fields. A view with id tv_price
   * of a different class makes bind fail with a ClassCastException at assignment.
   */
  @NonNull
  public final CustomFontTextView tvPrice;

  @NonNull
  public final TextView tvPriceTitle;

  /**
   * Called only from bind once every lookup has succeeded.
   */
  private LayoutBinderEnsureOrderContentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArrow, @NonNull ImageView ivIcon, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvCountTitle, @NonNull TextView tvDays,
      @NonNull TextView tvDeviceCount, @NonNull TextView tvName,
      @NonNull CustomFontTextView tvPrice, @NonNull TextView tvPriceTitle) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.recyclerView = recyclerView;
    this.rlTop = rlTop;
    this.tvCountTitle = tvCountTitle;
    this.tvDays = tvDays;
    this.tvDeviceCount = tvDeviceCount;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPriceTitle = tvPriceTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Creates an unattached root with no parent layout params; the caller attaches getRoot() later.
   */
  @NonNull
  public static LayoutBinderEnsureOrderContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails at addView, so pass a real parent whenever
   * attaching.
   */
  @NonNull
  public static LayoutBinderEnsureOrderContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that root is the inflated layout root. Attaching, if it is
    // asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.layout_binder_ensure_order_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBinderEnsureOrderContentBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup, so the error after a break reports the right view.
    int id;
    // Each missing view breaks straight to the throw. For example, if iv_arrow and iv_icon are
    // found but recyclerView is not, id holds R.id.recyclerView and rl_top onward are never looked
    // up.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_count_title;
      TextView tvCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCountTitle == null) {
        break missingId;
      }

      id = R.id.tv_days;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_device_count;
      TextView tvDeviceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      CustomFontTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_title;
      TextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException for any other root type.
      return new LayoutBinderEnsureOrderContentBinding((LinearLayout) rootView, ivArrow, ivIcon,
          recyclerView, rlTop, tvCountTitle, tvDays, tvDeviceCount, tvName, tvPrice, tvPriceTitle);
    }
    // Resolves the id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
