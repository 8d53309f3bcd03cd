/*
 * Gives typed access to the twenty children of the layout_item_community layout, which has a
 * ConstraintLayout root. inflate creates the tree and passes its root to bind. bind resolves each
 * child by id in a fixed order and reports the first missing view by resource name. Only after
 * every child is found does it call the private constructor. The holder then exposes the root and
 * every child as non-null final fields.
 */
package com.torsaro.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.leon.android.widgets.CustomFontTextView;
import com.torsaro.media.R;

public final class LayoutItemCommunityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound through an id from a different R class than its sibling div2; see bind.
   */
  @NonNull
  public final View div;

  @NonNull
  public final View div2;

  @NonNull
  public final FrameLayout flName;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivInIcon;

  @NonNull
  public final ImageView ivOutIcon;

  /**
   * The field type must match the view class in the layout. The result of findChildViewById is
   * cast to MaterialCardView when assigned in bind.
   */
  @NonNull
  public final MaterialCardView mcvIcon;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvInLabel;

  @NonNull
  public final TextView tvInUnitLabel;

  /**
   * CustomFontTextView comes from com.leon.android.widgets. The layout must use that class for
   * this id, not a plain TextView, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomFontTextView tvInUnitPrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOutLabel;

  @NonNull
  public final TextView tvOutUnitLabel;

  @NonNull
  public final CustomFontTextView tvOutUnitPrice;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final CustomFontTextView tvSelectCount;

  @NonNull
  public final CustomFontTextView tvTotalPrice;

  /**
   * Takes the root plus the children in the order bind resolves them. Many parameters share a
   * type, such as the TextViews and CustomFontTextViews, so a swapped argument would still
   * compile; the call in bind must keep matching order.
   */
  private LayoutItemCommunityBinding(@NonNull ConstraintLayout rootView, @NonNull View div,
      @NonNull View div2, @NonNull FrameLayout flName, @NonNull ImageView ivArrow,
      @NonNull ImageView ivChoose, @NonNull ImageView ivIcon, @NonNull ImageView ivInIcon,
      @NonNull ImageView ivOutIcon, @NonNull MaterialCardView mcvIcon, @NonNull TextView tvAddress,
      @NonNull TextView tvInLabel, @NonNull TextView tvInUnitLabel,
      @NonNull CustomFontTextView tvInUnitPrice, @NonNull TextView tvName,
      @NonNull TextView tvOutLabel, @NonNull TextView tvOutUnitLabel,
      @NonNull CustomFontTextView tvOutUnitPrice, @NonNull TextView tvRecommend,
      @NonNull CustomFontTextView tvSelectCount, @NonNull CustomFontTextView tvTotalPrice) {
    this.rootView = rootView;
    this.div = div;
    this.div2 = div2;
    this.flName = flName;
    this.ivArrow = ivArrow;
    this.ivChoose = ivChoose;
    this.ivIcon = ivIcon;
    this.ivInIcon = ivInIcon;
    this.ivOutIcon = ivOutIcon;
    this.mcvIcon = mcvIcon;
    this.tvAddress = tvAddress;
    this.tvInLabel = tvInLabel;
    this.tvInUnitLabel = tvInUnitLabel;
    this.tvInUnitPrice = tvInUnitPrice;
    this.tvName = tvName;
    this.tvOutLabel = tvOutLabel;
    this.tvOutUnitLabel = tvOutUnitLabel;
    this.tvOutUnitPrice = tvOutUnitPrice;
    this.tvRecommend = tvRecommend;
    this.tvSelectCount = tvSelectCount;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets inflation use its layout params while attach stays false. When
    // attachToParent is true, the root is added afterward and parent must be non-null.
    View root = inflater.inflate(R.layout.layout_item_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemCommunityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    missingId: {
      // div's id comes from com.torsaro.media.component.flow.R, not the app's R. The view in
      // this layout must carry that id's value for the lookup to succeed.
      id = com.torsaro.media.component.flow.R.id.div;
      View div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      // From here on, every id comes from the app's R.
      id = R.id.div2;
      View div2 = ViewBindings.findChildViewById(rootView, id);
      if (div2 == null) {
        break missingId;
      }

      id = R.id.fl_name;
      FrameLayout flName = ViewBindings.findChildViewById(rootView, id);
      if (flName == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivChoose;
      ImageView ivChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_in_icon;
      ImageView ivInIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivInIcon == null) {
        break missingId;
      }

      id = R.id.iv_out_icon;
      ImageView ivOutIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivOutIcon == null) {
        break missingId;
      }

      // Each found view is cast to its declared type on assignment. A view with this id that is
      // not a MaterialCardView throws ClassCastException instead of breaking out to the
      // missing-view message.
      id = R.id.mcvIcon;
      MaterialCardView mcvIcon = ViewBindings.findChildViewById(rootView, id);
      if (mcvIcon == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_in_label;
      TextView tvInLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvInLabel == null) {
        break missingId;
      }

      id = R.id.tvInUnitLabel;
      TextView tvInUnitLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvInUnitLabel == null) {
        break missingId;
      }

      id = R.id.tvInUnitPrice;
      CustomFontTextView tvInUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvInUnitPrice == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_out_label;
      TextView tvOutLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOutLabel == null) {
        break missingId;
      }

      id = R.id.tvOutUnitLabel;
      TextView tvOutUnitLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOutUnitLabel == null) {
        break missingId;
      }

      id = R.id.tvOutUnitPrice;
      CustomFontTextView tvOutUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOutUnitPrice == null) {
        break missingId;
      }

      id = R.id.tvRecommend;
      TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.tvSelectCount;
      CustomFontTextView tvSelectCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCount == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      CustomFontTextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Reached only after all twenty lookups returned non-null views; the root cast assumes a
      // ConstraintLayout.
      return new LayoutItemCommunityBinding((ConstraintLayout) rootView, div, div2, flName, ivArrow,
          ivChoose, ivIcon, ivInIcon, ivOutIcon, mcvIcon, tvAddress, tvInLabel, tvInUnitLabel,
          tvInUnitPrice, tvName, tvOutLabel, tvOutUnitLabel, tvOutUnitPrice, tvRecommend,
          tvSelectCount, tvTotalPrice);
    }
    // id holds the first id whose lookup failed. For example, if div and div2 are found but
    // fl_name is not, the message ends in fl_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
