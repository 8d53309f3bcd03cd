/*
 * Binds the order_flow_pic_gallery_title layout, whose root is a FrameLayout, to an ImageView and
 * a TextView found by ID. inflate hands the new tree to bind, which builds the binding only when
 * both children are present and otherwise throws a NullPointerException naming the missing ID.
 */
package com.torsaro.media.component.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.media.component.order.R;

public final class OrderFlowPicGalleryTitleBinding implements ViewBinding {
  /**
   * The FrameLayout passed to bind, exposed through getRoot; any other root type fails the cast in
   * bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeIV;

  @NonNull
  public final TextView liftNameTV;

  private OrderFlowPicGalleryTitleBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView closeIV, @NonNull TextView liftNameTV) {
    this.rootView = rootView;
    this.closeIV = closeIV;
    this.liftNameTV = liftNameTV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFlowPicGalleryTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFlowPicGalleryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when parent is given; parent only supplies layout params, and
    // attaching happens separately so the returned root is this layout's own view.
    View root = inflater.inflate(R.layout.order_flow_pic_gallery_title, parent, false);
    // Requires a non-null parent whenever the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderFlowPicGalleryTitleBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Lookups run in order and stop at the first miss: with closeIV absent, id stays R.id.closeIV
    // and liftNameTV is never looked up.
    missingId: {
      id = R.id.closeIV;
      ImageView closeIV = ViewBindings.findChildViewById(rootView, id);
      if (closeIV == null) {
        break missingId;
      }

      id = R.id.liftNameTV;
      TextView liftNameTV = ViewBindings.findChildViewById(rootView, id);
      if (liftNameTV == null) {
        break missingId;
      }

      return new OrderFlowPicGalleryTitleBinding((FrameLayout) rootView, closeIV, liftNameTV);
    }
    // Turns the failing ID into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
