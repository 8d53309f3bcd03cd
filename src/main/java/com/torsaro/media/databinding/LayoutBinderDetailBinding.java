/*
 * Binds the detail layout, whose LinearLayout root is exposed twice: through getRoot and as
 * llContainer. inflate creates the tree and passes it to bind, which resolves seven child views
 * and throws on the first one absent. The container needs no lookup because it is the root itself.
 * Holding the binding gives callers direct access to the name and count text views, the two image
 * views, the top LinearLayout and the two dividers.
 */
package com.torsaro.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.media.R;

public final class LayoutBinderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomDiv;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final ImageView ivIndicator;

  /**
   * Same object as rootView: bind sets it from the cast root, not from a child lookup, so changes
   * made through either reference show on the other.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final View topDiv;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSelectCount;

  private LayoutBinderDetailBinding(@NonNull LinearLayout rootView, @NonNull View bottomDiv,
      @NonNull ImageView ivChoose, @NonNull ImageView ivIndicator,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llTop, @NonNull View topDiv,
      @NonNull TextView tvName, @NonNull TextView tvSelectCount) {
    this.rootView = rootView;
    this.bottomDiv = bottomDiv;
    this.ivChoose = ivChoose;
    this.ivIndicator = ivIndicator;
    this.llContainer = llContainer;
    this.llTop = llTop;
    this.topDiv = topDiv;
    this.tvName = tvName;
    this.tvSelectCount = tvSelectCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBinderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBinderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_binder_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBinderDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.bottomDiv;
      View bottomDiv = ViewBindings.findChildViewById(rootView, id);
      if (bottomDiv == null) {
        break missingId;
      }

      id = R.id.iv_choose;
      ImageView ivChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivChoose == null) {
        break missingId;
      }

      // bind searches only beneath this binding's own root, so reusing the iv_indicator id name in
      // other layouts does not affect this lookup.
      id = R.id.iv_indicator;
      ImageView ivIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicator == null) {
        break missingId;
      }

      // This cast stands in for a lookup and requires the layout root to be a LinearLayout. A
      // different root type throws ClassCastException here, before the remaining lookups run.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.topDiv;
      View topDiv = ViewBindings.findChildViewById(rootView, id);
      if (topDiv == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_select_count;
      TextView tvSelectCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCount == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as llContainer, so getRoot() and
      // llContainer return the same view.
      return new LayoutBinderDetailBinding(llContainer, bottomDiv, ivChoose, ivIndicator,
          llContainer, llTop, topDiv, tvName, tvSelectCount);
    }
    // Example: if tv_name is missing, every earlier check passed and id is R.id.tv_name, so the
    // message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
