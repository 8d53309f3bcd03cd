/*
 * Binds the flow_detail_breath_widget layout, a FrameLayout root with two ImageView children, to
 * typed fields. Either inflate overload builds the tree and calls bind. bind casts the root, finds
 * ivInner then ivOuter, and either throws with the first absent id or constructs the binding.
 * flRoot and the private rootView are one object.
 */
package com.torsaro.media.component.flow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.media.component.flow.R;

public final class FlowDetailBreathWidgetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ImageView ivInner;

  @NonNull
  public final ImageView ivOuter;

  private FlowDetailBreathWidgetBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flRoot,
      @NonNull ImageView ivInner, @NonNull ImageView ivOuter) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.ivInner = ivInner;
    this.ivOuter = ivOuter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowDetailBreathWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowDetailBreathWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.flow_detail_breath_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowDetailBreathWidgetBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id.
    int id;
    missingId: {
      // The cast comes before the lookups, so a root that is not a FrameLayout throws
      // ClassCastException before either child is checked.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.ivInner;
      ImageView ivInner = ViewBindings.findChildViewById(rootView, id);
      if (ivInner == null) {
        break missingId;
      }

      id = R.id.ivOuter;
      ImageView ivOuter = ViewBindings.findChildViewById(rootView, id);
      if (ivOuter == null) {
        break missingId;
      }

      // The root is passed as both rootView and flRoot, so getRoot() == flRoot holds for every
      // instance.
      return new FlowDetailBreathWidgetBinding((FrameLayout) rootView, flRoot, ivInner, ivOuter);
    }
    // With ivInner present and ivOuter absent, id is R.id.ivOuter here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
