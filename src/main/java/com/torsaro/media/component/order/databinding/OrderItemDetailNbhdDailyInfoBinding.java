/*
 * Binds the order_item_detail_nbhd_daily_info layout, whose root is a MaterialCardView, to typed
 * fields: a divider, an arrow image, a top RelativeLayout, a date label and an amount label.
 * inflate builds the tree and hands it to bind, which looks up the five children in order and
 * throws for the first missing ID. The card itself is exposed both through getRoot and as
 * flSlotDetailBtn.
 */
package com.torsaro.media.component.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.leon.android.widgets.CustomFontTextView;
import com.torsaro.media.component.order.R;

public final class OrderItemDetailNbhdDailyInfoBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final View dailyDiv;

  /**
   * The same card object as rootView, because bind assigns the cast root here instead of searching
   * for a child.
   */
  @NonNull
  public final MaterialCardView flSlotDetailBtn;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final CustomFontTextView tvDateAmount;

  private OrderItemDetailNbhdDailyInfoBinding(@NonNull MaterialCardView rootView,
      @NonNull View dailyDiv, @NonNull MaterialCardView flSlotDetailBtn, @NonNull ImageView ivArrow,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvDate,
      @NonNull CustomFontTextView tvDateAmount) {
    this.rootView = rootView;
    this.dailyDiv = dailyDiv;
    this.flSlotDetailBtn = flSlotDetailBtn;
    this.ivArrow = ivArrow;
    this.rlTop = rlTop;
    this.tvDate = tvDate;
    this.tvDateAmount = tvDateAmount;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemDetailNbhdDailyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemDetailNbhdDailyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. The view is attached in the next step and only
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.order_item_detail_nbhd_daily_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemDetailNbhdDailyInfoBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so the first missing view can be reported.
    int id;
    // The block ends normally only by returning. Any break leaves id holding the ID of the first
    // child that was not found.
    missingId: {
      id = R.id.dailyDiv;
      View dailyDiv = ViewBindings.findChildViewById(rootView, id);
      if (dailyDiv == null) {
        break missingId;
      }

      // The cast comes after the dailyDiv lookup. A tree missing dailyDiv therefore reports that
      // ID even when its root is not a MaterialCardView, while a wrong root type with dailyDiv
      // present throws ClassCastException here.
      MaterialCardView flSlotDetailBtn = (MaterialCardView) rootView;

      // The layout uses the iv_arrow and rl_top spellings for these IDs, while the fields use
      // ivArrow and rlTop.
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

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDateAmount;
      CustomFontTextView tvDateAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDateAmount == null) {
        break missingId;
      }

      return new OrderItemDetailNbhdDailyInfoBinding((MaterialCardView) rootView, dailyDiv,
          flSlotDetailBtn, ivArrow, rlTop, tvDate, tvDateAmount);
    }
    // For example, if dailyDiv and tvDate are both missing, only dailyDiv is named, because its
    // lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
