/*
 * Binds the cpr_item_daliy_detail layout, a LinearLayout row with a top RelativeLayout, an arrow
 * icon, a divider and two text views. The root is also exposed as flSlotDetailBtn, so
 * flSlotDetailBtn and rootView are the same object. inflate builds the tree and hands its root to
 * bind. bind resolves the other children by id and either returns a complete binding or throws,
 * naming the first missing id.
 */
package com.torsaro.media.component.cpr.databinding;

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
import com.torsaro.media.component.cpr.R;

public final class CprItemDaliyDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dailyDiv;

  /**
   * This is the root LinearLayout itself, not a child found by id.
   */
  @NonNull
  public final LinearLayout flSlotDetailBtn;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final CustomFontTextView tvDateAmount;

  private CprItemDaliyDetailBinding(@NonNull LinearLayout rootView, @NonNull View dailyDiv,
      @NonNull LinearLayout flSlotDetailBtn, @NonNull ImageView ivArrow,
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CprItemDaliyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CprItemDaliyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the row the parent's LayoutParams and
    // keeps the row, not the parent, as the value that bind receives.
    View root = inflater.inflate(R.layout.cpr_item_daliy_detail, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CprItemDaliyDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A null from any lookup jumps past the constructor to the throw, with id left at the failed
    // lookup.
    missingId: {
      id = R.id.dailyDiv;
      View dailyDiv = ViewBindings.findChildViewById(rootView, id);
      if (dailyDiv == null) {
        break missingId;
      }

      // This is taken from the root between two lookups and cannot fail, so it never triggers a
      // break.
      LinearLayout flSlotDetailBtn = (LinearLayout) rootView;

      // Layout ids here use underscores while the fields use camel case. A missing arrow is
      // therefore reported with the resource name iv_arrow, not ivArrow.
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

      // rootView is passed both as the root and, through flSlotDetailBtn, as a field.
      return new CprItemDaliyDetailBinding((LinearLayout) rootView, dailyDiv, flSlotDetailBtn,
          ivArrow, rlTop, tvDate, tvDateAmount);
    }
    // Only the first missing view is named, because the block exits at its first failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
