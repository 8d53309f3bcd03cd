/*
 * Gives typed access to the views of the order_item_order_list layout, whose root is a
 * MaterialCardView. Both inflate overloads inflate that layout unattached, optionally add it to a
 * parent, and pass the root to bind. bind looks up each required child by id and hands them all to
 * the private constructor. A binding exists only when every child was found; otherwise bind throws
 * a NullPointerException naming the first id that was missing.
 */
package com.torsaro.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.torsaro.media.R;

/**
 * All public fields are final and non-null once construction ends, so callers read views from them
 * instead of searching the layout again.
 */
public final class OrderItemOrderListBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView amountTV;

  @NonNull
  public final TextView amountTitleTV;

  @NonNull
  public final View btnDiv;

  @NonNull
  public final TextView contentDateTV;

  @NonNull
  public final TextView contentNameTV;

  @NonNull
  public final TextView deviceCountTV;

  @NonNull
  public final View div;

  @NonNull
  public final MaterialButton flowSourceBTN;

  @NonNull
  public final ImageView goIV;

  @NonNull
  public final ImageView materialCheckStatusIV;

  /**
   * This is the same object as rootView, because bind assigns the root itself here; it and
   * getRoot() return one card.
   */
  @NonNull
  public final MaterialCardView orderItemCard;

  @NonNull
  public final MaterialButton orderStatusTV;

  @NonNull
  public final TextView textViewPreDate;

  @NonNull
  public final TextView textViewPreIcon;

  @NonNull
  public final TextView textViewValidIcon;

  @NonNull
  public final MaterialButton uploadMaterialBTN;

  /**
   * Only bind calls this, and only after every lookup has succeeded; it stores the references
   * without checking them again.
   */
  private OrderItemOrderListBinding(@NonNull MaterialCardView rootView, @NonNull TextView amountTV,
      @NonNull TextView amountTitleTV, @NonNull View btnDiv, @NonNull TextView contentDateTV,
      @NonNull TextView contentNameTV, @NonNull TextView deviceCountTV, @NonNull View div,
      @NonNull MaterialButton flowSourceBTN, @NonNull ImageView goIV,
      @NonNull ImageView materialCheckStatusIV, @NonNull MaterialCardView orderItemCard,
      @NonNull MaterialButton orderStatusTV, @NonNull TextView textViewPreDate,
      @NonNull TextView textViewPreIcon, @NonNull TextView textViewValidIcon,
      @NonNull MaterialButton uploadMaterialBTN) {
    this.rootView = rootView;
    this.amountTV = amountTV;
    this.amountTitleTV = amountTitleTV;
    this.btnDiv = btnDiv;
    this.contentDateTV = contentDateTV;
    this.contentNameTV = contentNameTV;
    this.deviceCountTV = deviceCountTV;
    this.div = div;
    this.flowSourceBTN = flowSourceBTN;
    this.goIV = goIV;
    this.materialCheckStatusIV = materialCheckStatusIV;
    this.orderItemCard = orderItemCard;
    this.orderStatusTV = orderStatusTV;
    this.textViewPreDate = textViewPreDate;
    this.textViewPreIcon = textViewPreIcon;
    this.textViewValidIcon = textViewValidIcon;
    this.uploadMaterialBTN = uploadMaterialBTN;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; the same as
   * inflate(inflater, null, false).
   */
  @NonNull
  public static OrderItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because addView is called on it
   * otherwise. With a parent and attachToParent false, the parent only supplies layout params for
   * the root, and the view stays detached.
   */
  @NonNull
  public static OrderItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of parent, which is what
    // bind needs; attaching is done separately just below.
    View root = inflater.inflate(R.layout.order_item_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a MaterialCardView containing every listed id below it; a root of another
   * type fails with ClassCastException at the card cast instead of the NullPointerException below.
   */
  @NonNull
  public static OrderItemOrderListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block.
    int id;
    missingId: {
      id = R.id.amountTV;
      TextView amountTV = ViewBindings.findChildViewById(rootView, id);
      if (amountTV == null) {
        break missingId;
      }

      id = R.id.amountTitleTV;
      TextView amountTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (amountTitleTV == null) {
        break missingId;
      }

      id = R.id.btnDiv;
      View btnDiv = ViewBindings.findChildViewById(rootView, id);
      if (btnDiv == null) {
        break missingId;
      }

      id = R.id.contentDateTV;
      TextView contentDateTV = ViewBindings.findChildViewById(rootView, id);
      if (contentDateTV == null) {
        break missingId;
      }

      id = R.id.contentNameTV;
      TextView contentNameTV = ViewBindings.findChildViewById(rootView, id);
      if (contentNameTV == null) {
        break missingId;
      }

      id = R.id.deviceCountTV;
      TextView deviceCountTV = ViewBindings.findChildViewById(rootView, id);
      if (deviceCountTV == null) {
        break missingId;
      }

      // This id comes from the R class of the com.torsaro.media.component.flow package rather than
      // the app's own, so the layout must give the divider that id.
      id = com.torsaro.media.component.flow.R.id.div;
      View div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      id = R.id.flowSourceBTN;
      MaterialButton flowSourceBTN = ViewBindings.findChildViewById(rootView, id);
      if (flowSourceBTN == null) {
        break missingId;
      }

      id = R.id.goIV;
      ImageView goIV = ViewBindings.findChildViewById(rootView, id);
      if (goIV == null) {
        break missingId;
      }

      id = R.id.materialCheckStatusIV;
      ImageView materialCheckStatusIV = ViewBindings.findChildViewById(rootView, id);
      if (materialCheckStatusIV == null) {
        break missingId;
      }

      // The card needs no lookup because it is the root. The cast runs only after the ten lookups
      // above succeed, so a root that has the wrong type and also lacks a child reports the
      // missing id first.
      MaterialCardView orderItemCard = (MaterialCardView) rootView;

      id = R.id.orderStatusTV;
      MaterialButton orderStatusTV = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusTV == null) {
        break missingId;
      }

      id = R.id.textViewPreDate;
      TextView textViewPreDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewPreDate == null) {
        break missingId;
      }

      id = R.id.text_view_pre_icon;
      TextView textViewPreIcon = ViewBindings.findChildViewById(rootView, id);
      if (textViewPreIcon == null) {
        break missingId;
      }

      id = R.id.text_view_valid_icon;
      TextView textViewValidIcon = ViewBindings.findChildViewById(rootView, id);
      if (textViewValidIcon == null) {
        break missingId;
      }

      id = R.id.uploadMaterialBTN;
      MaterialButton uploadMaterialBTN = ViewBindings.findChildViewById(rootView, id);
      if (uploadMaterialBTN == null) {
        break missingId;
      }

      return new OrderItemOrderListBinding((MaterialCardView) rootView, amountTV, amountTitleTV,
          btnDiv, contentDateTV, contentNameTV, deviceCountTV, div, flowSourceBTN, goIV,
          materialCheckStatusIV, orderItemCard, orderStatusTV, textViewPreDate, textViewPreIcon,
          textViewValidIcon, uploadMaterialBTN);
    }
    // id still holds the last id tried, which is the one not found; for example, if amountTV and
    // amountTitleTV are found but btnDiv is not, the message names btnDiv's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on failure, so callers never get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
