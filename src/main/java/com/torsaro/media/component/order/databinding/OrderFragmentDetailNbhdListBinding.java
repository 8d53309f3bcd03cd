/*
 * Binds the order_fragment_detail_nbhd_list layout to a RecyclerView, a placeholder TextView and
 * its root MaterialCardView. bind looks up the two children by ID and uses the passed view itself
 * as the card, so the binding holds the root twice: once privately for getRoot and once as the
 * public rootView field. A missing child ends in a NullPointerException naming its ID.
 */
package com.torsaro.media.component.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.torsaro.media.component.order.R;

public final class OrderFragmentDetailNbhdListBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView root;

  @NonNull
  public final RecyclerView orderDetailNbhdsRV;

  /**
   * Not looked up by ID: bind stores the root view it was given, so this is identical to
   * getRoot().
   */
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final TextView tvPlaceHolder;

  /**
   * Parameter order matters: root comes first and rootView third, and bind passes the same card
   * for both.
   */
  private OrderFragmentDetailNbhdListBinding(@NonNull MaterialCardView root,
      @NonNull RecyclerView orderDetailNbhdsRV, @NonNull MaterialCardView rootView,
      @NonNull TextView tvPlaceHolder) {
    this.root = root;
    this.orderDetailNbhdsRV = orderDetailNbhdsRV;
    this.rootView = rootView;
    this.tvPlaceHolder = tvPlaceHolder;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return root;
  }

  @NonNull
  public static OrderFragmentDetailNbhdListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFragmentDetailNbhdListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_fragment_detail_nbhd_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderFragmentDetailNbhdListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.orderDetailNbhdsRV;
      RecyclerView orderDetailNbhdsRV = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailNbhdsRV == null) {
        break missingId;
      }

      // Cast before the placeholder lookup, so a root that is not a MaterialCardView throws
      // ClassCastException here once orderDetailNbhdsRV has been found, without checking
      // tvPlaceHolder.
      MaterialCardView rootView2 = (MaterialCardView) rootView;

      id = R.id.tvPlaceHolder;
      TextView tvPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceHolder == null) {
        break missingId;
      }

      // Both card arguments are the same rootView, cast twice; the binding has no separate card
      // view.
      return new OrderFragmentDetailNbhdListBinding((MaterialCardView) rootView, orderDetailNbhdsRV,
          rootView2, tvPlaceHolder);
    }
    // id still holds whichever lookup failed, either orderDetailNbhdsRV or tvPlaceHolder, and is
    // named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
