/*
 * Binds the order_item_search_nbhd layout, a ConstraintLayout holding seven TextViews and two
 * constraint Groups, all required. Callers inflate the layout or pass an existing root to bind.
 * bind resolves each view by id in a fixed order and builds the binding only once all nine are
 * found. A missing view aborts with a NullPointerException naming its resource id, so no partial
 * binding is ever returned.
 */
package com.torsaro.media.component.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.media.component.order.R;

public final class OrderItemSearchNbhdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView6;

  /**
   * A constraint Group draws nothing of its own; changes to its visibility or elevation apply to
   * the views it references in the layout XML.
   */
  @NonNull
  public final Group tnGroup;

  @NonNull
  public final TextView tvCommunityName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvScreenDesc;

  @NonNull
  public final TextView tvScreenNumber;

  @NonNull
  public final TextView tvTwscreenDesc;

  @NonNull
  public final TextView tvTwscreenNumber;

  /**
   * Like tnGroup, this acts only through the views it references in the layout.
   */
  @NonNull
  public final Group twGroup;

  private OrderItemSearchNbhdBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView6, @NonNull Group tnGroup, @NonNull TextView tvCommunityName,
      @NonNull TextView tvPrice, @NonNull TextView tvScreenDesc, @NonNull TextView tvScreenNumber,
      @NonNull TextView tvTwscreenDesc, @NonNull TextView tvTwscreenNumber,
      @NonNull Group twGroup) {
    this.rootView = rootView;
    this.textView6 = textView6;
    this.tnGroup = tnGroup;
    this.tvCommunityName = tvCommunityName;
    this.tvPrice = tvPrice;
    this.tvScreenDesc = tvScreenDesc;
    this.tvScreenNumber = tvScreenNumber;
    this.tvTwscreenDesc = tvTwscreenDesc;
    this.tvTwscreenNumber = tvTwscreenNumber;
    this.twGroup = twGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemSearchNbhdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemSearchNbhdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root that bind expects; attachToParent
    // then adds it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.order_item_search_nbhd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemSearchNbhdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so breaking out carries the id of the failed lookup, and the
    // views after it are never searched.
    missingId: {
      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tnGroup;
      Group tnGroup = ViewBindings.findChildViewById(rootView, id);
      if (tnGroup == null) {
        break missingId;
      }

      id = R.id.tvCommunityName;
      TextView tvCommunityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunityName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // From here the resource names use underscores while the fields are camelCase, so search the
      // layout for tv_screen_desc, not tvScreenDesc.
      id = R.id.tv_screen_desc;
      TextView tvScreenDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenDesc == null) {
        break missingId;
      }

      id = R.id.tv_screen_number;
      TextView tvScreenNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenNumber == null) {
        break missingId;
      }

      id = R.id.tv_twscreen_desc;
      TextView tvTwscreenDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTwscreenDesc == null) {
        break missingId;
      }

      id = R.id.tv_twscreen_number;
      TextView tvTwscreenNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTwscreenNumber == null) {
        break missingId;
      }

      id = R.id.twGroup;
      Group twGroup = ViewBindings.findChildViewById(rootView, id);
      if (twGroup == null) {
        break missingId;
      }

      // All nine lookups have succeeded at this point; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new OrderItemSearchNbhdBinding((ConstraintLayout) rootView, textView6, tnGroup,
          tvCommunityName, tvPrice, tvScreenDesc, tvScreenNumber, tvTwscreenDesc,
          tvTwscreenNumber, twGroup);
    }
    // Example: with tvPrice absent, the lookups for textView6, tnGroup and tvCommunityName pass,
    // id holds R.id.tvPrice, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
