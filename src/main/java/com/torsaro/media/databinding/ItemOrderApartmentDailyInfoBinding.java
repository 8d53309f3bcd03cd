/*
 * Binds the item_order_apartment_daily_info layout, a LinearLayout root with an arrow ImageView, a
 * RelativeLayout rl_top, a divider View, and two text views for date and amount. The root itself
 * also serves as flSlotDetailBtn, so that field and getRoot are the same object. bind searches for
 * the five children in order and throws naming the first one missing. Both inflate overloads end
 * in bind, so no returned binding has a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.leon.android.widgets.CustomFontTextView;
import com.torsaro.media.R;

public final class ItemOrderApartmentDailyInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind stores the root view here, so anything set on this field affects the
   * whole item.
   */
  @NonNull
  public final LinearLayout flSlotDetailBtn;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final View searchDailyDiv;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final CustomFontTextView tvDateAmount;

  private ItemOrderApartmentDailyInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flSlotDetailBtn, @NonNull ImageView ivArrow,
      @NonNull RelativeLayout rlTop, @NonNull View searchDailyDiv, @NonNull TextView tvDate,
      @NonNull CustomFontTextView tvDateAmount) {
    this.rootView = rootView;
    this.flSlotDetailBtn = flSlotDetailBtn;
    this.ivArrow = ivArrow;
    this.rlTop = rlTop;
    this.searchDailyDiv = searchDailyDiv;
    this.tvDate = tvDate;
    this.tvDateAmount = tvDateAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderApartmentDailyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderApartmentDailyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this returns the inflated LinearLayout; addView attaches it only
    // when attachToParent is true and parent is non-null.
    View root = inflater.inflate(R.layout.item_order_apartment_daily_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderApartmentDailyInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // id is reassigned before each lookup, so a break always carries the id that failed. For
    // example, if rl_top is absent, id is R.id.rl_top at the throw, and searchDailyDiv, tvDate and
    // tvDateAmount are not searched.
    missingId: {
      // Taken from the root without a lookup, so no id is recorded and this step cannot cause the
      // missing-view error. A root of another type throws ClassCastException.
      LinearLayout flSlotDetailBtn = (LinearLayout) rootView;

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.searchDailyDiv;
      View searchDailyDiv = ViewBindings.findChildViewById(rootView, id);
      if (searchDailyDiv == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDateAmount;
      // The generic lookup casts to CustomFontTextView; a view with id tvDateAmount of another
      // class throws ClassCastException here.
      CustomFontTextView tvDateAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDateAmount == null) {
        break missingId;
      }

      return new ItemOrderApartmentDailyInfoBinding((LinearLayout) rootView, flSlotDetailBtn,
          ivArrow, rlTop, searchDailyDiv, tvDate, tvDateAmount);
    }
    // Only breaks arrive here; the exception message carries the resource name of the view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
