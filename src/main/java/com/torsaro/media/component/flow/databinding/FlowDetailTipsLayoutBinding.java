/*
 * Binds the flow_detail_tips_layout layout to two triangle ImageViews and a TextView under a
 * ConstraintLayout root. Either inflate overload builds the tree and calls bind. bind looks up the
 * three children in order, throws with the first absent id, and casts the root only when
 * constructing. The root has no public field of its own, so getRoot is its only accessor.
 */
package com.torsaro.media.component.flow.databinding;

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

import com.torsaro.media.component.flow.R;

public final class FlowDetailTipsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBottomTriangle;

  @NonNull
  public final ImageView ivTopTriangle;

  @NonNull
  public final TextView tvTips;

  private FlowDetailTipsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBottomTriangle, @NonNull ImageView ivTopTriangle,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ivBottomTriangle = ivBottomTriangle;
    this.ivTopTriangle = ivTopTriangle;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowDetailTipsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowDetailTipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent. The inflater still receives parent so that
    // the root gets its layout params.
    View root = inflater.inflate(R.layout.flow_detail_tips_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowDetailTipsLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id.
    int id;
    // A root that is not a ViewGroup yields null from every lookup, so it is reported as
    // ivBottomTriangle missing rather than as a wrong type.
    missingId: {
      id = R.id.ivBottomTriangle;
      ImageView ivBottomTriangle = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomTriangle == null) {
        break missingId;
      }

      id = R.id.ivTopTriangle;
      ImageView ivTopTriangle = ViewBindings.findChildViewById(rootView, id);
      if (ivTopTriangle == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast runs after all lookups succeed, so a ViewGroup root of the wrong class throws
      // ClassCastException only here.
      return new FlowDetailTipsLayoutBinding((ConstraintLayout) rootView, ivBottomTriangle,
          ivTopTriangle, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
