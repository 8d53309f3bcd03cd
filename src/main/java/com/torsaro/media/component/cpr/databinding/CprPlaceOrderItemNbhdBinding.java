/*
 * Wraps an inflated cpr_place_order_item_nbhd layout and exposes its root plus seventeen child
 * views as final typed fields, so callers set text and images without repeating ID lookups.
 * Control runs from either inflate overload into the layout inflater, then into bind, which
 * resolves every child by ID and passes them to the private constructor. If any one ID is absent,
 * bind throws instead of returning a partly filled object, so every public field is non-null once
 * an instance exists. The fields are assigned once and never change.
 */
package com.torsaro.media.component.cpr.databinding;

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
import com.torsaro.media.component.cpr.R;

public final class CprPlaceOrderItemNbhdBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView devicePriceLabelTV;

  @NonNull
  public final CustomFontTextView devicePriceTV;

  @NonNull
  public final TextView devicePriceUnitLabelTV;

  /**
   * Bound as a plain View because bind needs no subtype-specific API for this child.
   */
  @NonNull
  public final View div;

  @NonNull
  public final FrameLayout flName;

  @NonNull
  public final TextView flowUnitTV;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final MaterialCardView mcvIcon;

  @NonNull
  public final CustomFontTextView nbhdTotalFlowTV;

  @NonNull
  public final TextView recommendTV;

  @NonNull
  public final TextView totalPriceLabelTV;

  @NonNull
  public final CustomFontTextView totalPriceTV;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final CustomFontTextView tvSelectCount;

  private CprPlaceOrderItemNbhdBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView devicePriceLabelTV, @NonNull CustomFontTextView devicePriceTV,
      @NonNull TextView devicePriceUnitLabelTV, @NonNull View div, @NonNull FrameLayout flName,
      @NonNull TextView flowUnitTV, @NonNull ImageView ivArrow, @NonNull ImageView ivChoose,
      @NonNull ImageView ivIcon, @NonNull MaterialCardView mcvIcon,
      @NonNull CustomFontTextView nbhdTotalFlowTV, @NonNull TextView recommendTV,
      @NonNull TextView totalPriceLabelTV, @NonNull CustomFontTextView totalPriceTV,
      @NonNull TextView tvAddress, @NonNull TextView tvName,
      @NonNull CustomFontTextView tvSelectCount) {
    this.rootView = rootView;
    this.devicePriceLabelTV = devicePriceLabelTV;
    this.devicePriceTV = devicePriceTV;
    this.devicePriceUnitLabelTV = devicePriceUnitLabelTV;
    this.div = div;
    this.flName = flName;
    this.flowUnitTV = flowUnitTV;
    this.ivArrow = ivArrow;
    this.ivChoose = ivChoose;
    this.ivIcon = ivIcon;
    this.mcvIcon = mcvIcon;
    this.nbhdTotalFlowTV = nbhdTotalFlowTV;
    this.recommendTV = recommendTV;
    this.totalPriceLabelTV = totalPriceLabelTV;
    this.totalPriceTV = totalPriceTV;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvSelectCount = tvSelectCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container;
   * use the three-argument form when the parent is known.
   */
  @NonNull
  public static CprPlaceOrderItemNbhdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it receives addView directly.
   */
  @NonNull
  public static CprPlaceOrderItemNbhdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params are built for the root, but attachment is always
    // false here; adding happens separately below, so this method always returns the item root
    // rather than the parent.
    View root = inflater.inflate(R.layout.cpr_place_order_item_nbhd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing ID; the lookups run in a fixed order, so
   * if both tv_address and tv_name are absent, the message names tv_address.
   */
  @NonNull
  public static CprPlaceOrderItemNbhdBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported below.
    int id;
    // Any break leaves this block with id still holding the failed lookup's ID, which the code
    // after the block turns into a readable name; reaching the return means all seventeen lookups
    // succeeded.
    missingId: {
      id = R.id.devicePriceLabelTV;
      TextView devicePriceLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (devicePriceLabelTV == null) {
        break missingId;
      }

      id = R.id.devicePriceTV;
      CustomFontTextView devicePriceTV = ViewBindings.findChildViewById(rootView, id);
      if (devicePriceTV == null) {
        break missingId;
      }

      id = R.id.devicePriceUnitLabelTV;
      TextView devicePriceUnitLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (devicePriceUnitLabelTV == null) {
        break missingId;
      }

      id = R.id.div;
      View div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      id = R.id.fl_name;
      FrameLayout flName = ViewBindings.findChildViewById(rootView, id);
      if (flName == null) {
        break missingId;
      }

      id = R.id.flowUnitTV;
      TextView flowUnitTV = ViewBindings.findChildViewById(rootView, id);
      if (flowUnitTV == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_choose;
      ImageView ivChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.mcvIcon;
      MaterialCardView mcvIcon = ViewBindings.findChildViewById(rootView, id);
      if (mcvIcon == null) {
        break missingId;
      }

      id = R.id.nbhdTotalFlowTV;
      CustomFontTextView nbhdTotalFlowTV = ViewBindings.findChildViewById(rootView, id);
      if (nbhdTotalFlowTV == null) {
        break missingId;
      }

      id = R.id.recommendTV;
      TextView recommendTV = ViewBindings.findChildViewById(rootView, id);
      if (recommendTV == null) {
        break missingId;
      }

      id = R.id.totalPriceLabelTV;
      TextView totalPriceLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceLabelTV == null) {
        break missingId;
      }

      id = R.id.totalPriceTV;
      CustomFontTextView totalPriceTV = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTV == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_select_count;
      CustomFontTextView tvSelectCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCount == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException even
      // after every child was found.
      return new CprPlaceOrderItemNbhdBinding((ConstraintLayout) rootView, devicePriceLabelTV,
          devicePriceTV, devicePriceUnitLabelTV, div, flName, flowUnitTV, ivArrow, ivChoose, ivIcon,
          mcvIcon, nbhdTotalFlowTV, recommendTV, totalPriceLabelTV, totalPriceTV, tvAddress, tvName,
          tvSelectCount);
    }
    // getResourceName turns the int ID into a package:type/entry string, so a missing tv_name is
    // reported with a name ending in id/tv_name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
