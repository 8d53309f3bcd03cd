/*
 * Binds the flow_item_select_order layout, a MaterialCardView root with text and image children,
 * to typed fields. Either inflate overload builds the tree and calls bind. bind finds each child
 * by id in declaration order, casts the root midway, and either throws with the first absent id or
 * constructs the binding. rootCard and the private rootView refer to one card.
 */
package com.torsaro.media.component.flow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.torsaro.media.component.flow.R;

public final class FlowItemSelectOrderBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView advertNameTV;

  /**
   * Named from the resource id imageView_dataWareHouse with the underscore dropped. Direct lookups
   * must still use that id.
   */
  @NonNull
  public final ImageView imageViewDataWareHouse;

  @NonNull
  public final TextView orderCodeTV;

  @NonNull
  public final TextView orderDesTV;

  @NonNull
  public final TextView orderStatusTV;

  /**
   * Same instance that getRoot returns. It comes from a cast, because lookups never test the root
   * itself.
   */
  @NonNull
  public final MaterialCardView rootCard;

  @NonNull
  public final ImageView selectedStatusIV;

  private FlowItemSelectOrderBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView advertNameTV, @NonNull ImageView imageViewDataWareHouse,
      @NonNull TextView orderCodeTV, @NonNull TextView orderDesTV,
      @NonNull TextView orderStatusTV, @NonNull MaterialCardView rootCard,
      @NonNull ImageView selectedStatusIV) {
    this.rootView = rootView;
    this.advertNameTV = advertNameTV;
    this.imageViewDataWareHouse = imageViewDataWareHouse;
    this.orderCodeTV = orderCodeTV;
    this.orderDesTV = orderDesTV;
    this.orderStatusTV = orderStatusTV;
    this.rootCard = rootCard;
    this.selectedStatusIV = selectedStatusIV;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowItemSelectOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent, so the card is returned detached and without layout params derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowItemSelectOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed to the inflater only for layout params. Attaching is done by addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.flow_item_select_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowItemSelectOrderBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id.
    int id;
    // If advertNameTV resolves but imageView_dataWareHouse does not, id holds
    // R.id.imageView_dataWareHouse at the break and the message names that id.
    missingId: {
      id = R.id.advertNameTV;
      TextView advertNameTV = ViewBindings.findChildViewById(rootView, id);
      if (advertNameTV == null) {
        break missingId;
      }

      id = R.id.imageView_dataWareHouse;
      ImageView imageViewDataWareHouse = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDataWareHouse == null) {
        break missingId;
      }

      id = R.id.orderCodeTV;
      TextView orderCodeTV = ViewBindings.findChildViewById(rootView, id);
      if (orderCodeTV == null) {
        break missingId;
      }

      id = R.id.orderDesTV;
      TextView orderDesTV = ViewBindings.findChildViewById(rootView, id);
      if (orderDesTV == null) {
        break missingId;
      }

      id = R.id.orderStatusTV;
      TextView orderStatusTV = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusTV == null) {
        break missingId;
      }

      // The cast sits after five lookups, so a wrong root type is reported only once those
      // children are found, and selectedStatusIV is checked after it.
      MaterialCardView rootCard = (MaterialCardView) rootView;

      id = R.id.selectedStatusIV;
      ImageView selectedStatusIV = ViewBindings.findChildViewById(rootView, id);
      if (selectedStatusIV == null) {
        break missingId;
      }

      return new FlowItemSelectOrderBinding((MaterialCardView) rootView, advertNameTV,
          imageViewDataWareHouse, orderCodeTV, orderDesTV, orderStatusTV, rootCard,
          selectedStatusIV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
