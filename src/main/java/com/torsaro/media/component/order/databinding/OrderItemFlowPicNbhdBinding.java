/*
 * Holds typed references to the views of the order_item_flow_pic_nbhd layout. The root is a
 * ConstraintLayout with nine required views beneath it: five TextViews, two ImageViews, a
 * MaterialCardView and a plain View. Both inflate overloads build the view tree and hand its root
 * to bind. bind looks up each view by id and either returns an instance holding all of them or
 * throws. The constructor is private, so bind is the only way to get an instance, and every field
 * is final and set once there.
 */
package com.torsaro.media.component.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.torsaro.media.component.order.R;

public final class OrderItemFlowPicNbhdBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which is typed as ConstraintLayout to match the cast
   * made in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alreadyPlayDaysTV;

  @NonNull
  public final View itemDiv;

  @NonNull
  public final TextView nbhdAddressTV;

  @NonNull
  public final TextView nbhdDeviceNumTV;

  @NonNull
  public final TextView nbhdDeviceNumTitleTV;

  @NonNull
  public final ImageView nbhdExpandStateIV;

  @NonNull
  public final TextView nbhdNameTV;

  @NonNull
  public final ImageView nbhdPicIV;

  @NonNull
  public final MaterialCardView nbhdPicMCV;

  private OrderItemFlowPicNbhdBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alreadyPlayDaysTV, @NonNull View itemDiv, @NonNull TextView nbhdAddressTV,
      @NonNull TextView nbhdDeviceNumTV, @NonNull TextView nbhdDeviceNumTitleTV,
      @NonNull ImageView nbhdExpandStateIV, @NonNull TextView nbhdNameTV,
      @NonNull ImageView nbhdPicIV, @NonNull MaterialCardView nbhdPicMCV) {
    this.rootView = rootView;
    this.alreadyPlayDaysTV = alreadyPlayDaysTV;
    this.itemDiv = itemDiv;
    this.nbhdAddressTV = nbhdAddressTV;
    this.nbhdDeviceNumTV = nbhdDeviceNumTV;
    this.nbhdDeviceNumTitleTV = nbhdDeviceNumTitleTV;
    this.nbhdExpandStateIV = nbhdExpandStateIV;
    this.nbhdNameTV = nbhdNameTV;
    this.nbhdPicIV = nbhdPicIV;
    this.nbhdPicMCV = nbhdPicMCV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemFlowPicNbhdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params from the XML are not resolved against any
    // container and nothing gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemFlowPicNbhdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, because with attachToRoot true LayoutInflater returns the parent
    // instead of the layout's root, and bind needs that root. The parent is still passed so the
    // root gets layout params suited to it.
    View root = inflater.inflate(R.layout.order_item_flow_pic_nbhd, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemFlowPicNbhdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so breaking out of this block leaves id
    // naming the first view that was not found. The order of the lookups decides which view gets
    // reported when several are absent.
    missingId: {
      id = R.id.alreadyPlayDaysTV;
      TextView alreadyPlayDaysTV = ViewBindings.findChildViewById(rootView, id);
      if (alreadyPlayDaysTV == null) {
        break missingId;
      }

      id = R.id.itemDiv;
      View itemDiv = ViewBindings.findChildViewById(rootView, id);
      if (itemDiv == null) {
        break missingId;
      }

      id = R.id.nbhdAddressTV;
      TextView nbhdAddressTV = ViewBindings.findChildViewById(rootView, id);
      if (nbhdAddressTV == null) {
        break missingId;
      }

      id = R.id.nbhdDeviceNumTV;
      TextView nbhdDeviceNumTV = ViewBindings.findChildViewById(rootView, id);
      if (nbhdDeviceNumTV == null) {
        break missingId;
      }

      id = R.id.nbhdDeviceNumTitleTV;
      TextView nbhdDeviceNumTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (nbhdDeviceNumTitleTV == null) {
        break missingId;
      }

      id = R.id.nbhdExpandStateIV;
      ImageView nbhdExpandStateIV = ViewBindings.findChildViewById(rootView, id);
      if (nbhdExpandStateIV == null) {
        break missingId;
      }

      id = R.id.nbhdNameTV;
      TextView nbhdNameTV = ViewBindings.findChildViewById(rootView, id);
      if (nbhdNameTV == null) {
        break missingId;
      }

      id = R.id.nbhdPicIV;
      ImageView nbhdPicIV = ViewBindings.findChildViewById(rootView, id);
      if (nbhdPicIV == null) {
        break missingId;
      }

      id = R.id.nbhdPicMCV;
      MaterialCardView nbhdPicMCV = ViewBindings.findChildViewById(rootView, id);
      if (nbhdPicMCV == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast requires the inflated root to be a
      // ConstraintLayout, and any other root type throws ClassCastException here.
      return new OrderItemFlowPicNbhdBinding((ConstraintLayout) rootView, alreadyPlayDaysTV,
          itemDiv, nbhdAddressTV, nbhdDeviceNumTV, nbhdDeviceNumTitleTV, nbhdExpandStateIV,
          nbhdNameTV, nbhdPicIV, nbhdPicMCV);
    }
    // For example, if nbhdAddressTV is absent, id still holds R.id.nbhdAddressTV, and
    // getResourceName expands it into its full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
