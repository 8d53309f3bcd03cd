/*
 * Binds the order_item_flow_pic_date layout, a MaterialCardView holding an expand-state image and
 * a date label, to typed fields. inflate builds the tree and passes it to bind. bind reuses the
 * card as flowPicItemDateMCV, looks up the two children in order and throws NullPointerException
 * naming the first missing ID.
 */
package com.torsaro.media.component.order.databinding;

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
import com.torsaro.media.component.order.R;

public final class OrderItemFlowPicDateBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The same object as rootView, because bind assigns the cast root here rather than searching the
   * children.
   */
  @NonNull
  public final MaterialCardView flowPicItemDateMCV;

  @NonNull
  public final ImageView nbhdDateExpandStateIV;

  @NonNull
  public final TextView nbhdDateTV;

  private OrderItemFlowPicDateBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView flowPicItemDateMCV, @NonNull ImageView nbhdDateExpandStateIV,
      @NonNull TextView nbhdDateTV) {
    this.rootView = rootView;
    this.flowPicItemDateMCV = flowPicItemDateMCV;
    this.nbhdDateExpandStateIV = nbhdDateExpandStateIV;
    this.nbhdDateTV = nbhdDateTV;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemFlowPicDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemFlowPicDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the card layout parameters but leaves attaching
    // to the step below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.order_item_flow_pic_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemFlowPicDateBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so the first missing view can be reported.
    int id;
    missingId: {
      // findChildViewById searches only the children, so the card is taken from the root by a
      // cast. A root of another class throws ClassCastException before any lookup.
      MaterialCardView flowPicItemDateMCV = (MaterialCardView) rootView;

      id = R.id.nbhdDateExpandStateIV;
      ImageView nbhdDateExpandStateIV = ViewBindings.findChildViewById(rootView, id);
      if (nbhdDateExpandStateIV == null) {
        break missingId;
      }

      // Looked up only after the image is found. If both are missing, the message names
      // nbhdDateExpandStateIV.
      id = R.id.nbhdDateTV;
      TextView nbhdDateTV = ViewBindings.findChildViewById(rootView, id);
      if (nbhdDateTV == null) {
        break missingId;
      }

      return new OrderItemFlowPicDateBinding((MaterialCardView) rootView, flowPicItemDateMCV,
          nbhdDateExpandStateIV, nbhdDateTV);
    }
    // id still holds the ID of the failed lookup, and getResourceName expands it to the
    // package:id/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
