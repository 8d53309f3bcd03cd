/*
 * Binds the flow_detail_activity layout to typed view fields so callers reach its views without
 * repeated id lookups. Either inflate overload builds the view tree and passes its root to bind.
 * bind finds every required child by id and throws on the first one absent; otherwise it hands
 * them all to the private constructor. The ConstraintLayout root is stored privately for getRoot
 * and exposed again as flowDetailRootView, and both point at the same object. Every field is final
 * and set once, so a binding always reflects the one tree it was built from.
 */
package com.torsaro.media.component.flow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.media.component.flow.R;
import com.torsaro.media.component.flow.widgets.FlowCheckSeekBar;

public final class FlowDetailActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIV;

  @NonNull
  public final ImageView blurView;

  @NonNull
  public final ImageView blurView2;

  @NonNull
  public final FrameLayout flDots;

  @NonNull
  public final FlowCheckSeekBar flowCheckSeekBar;

  /**
   * Same instance as rootView. bind obtains it by casting the root, because the child lookups
   * never examine the root view itself.
   */
  @NonNull
  public final ConstraintLayout flowDetailRootView;

  @NonNull
  public final ImageView ivFlowImage;

  @NonNull
  public final FrameLayout titleFL;

  @NonNull
  public final TextView tvFlowDetailTitle;

  private FlowDetailActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIV,
      @NonNull ImageView blurView, @NonNull ImageView blurView2, @NonNull FrameLayout flDots,
      @NonNull FlowCheckSeekBar flowCheckSeekBar, @NonNull ConstraintLayout flowDetailRootView,
      @NonNull ImageView ivFlowImage, @NonNull FrameLayout titleFL,
      @NonNull TextView tvFlowDetailTitle) {
    this.rootView = rootView;
    this.backIV = backIV;
    this.blurView = blurView;
    this.blurView2 = blurView2;
    this.flDots = flDots;
    this.flowCheckSeekBar = flowCheckSeekBar;
    this.flowDetailRootView = flowDetailRootView;
    this.ivFlowImage = ivFlowImage;
    this.titleFL = titleFL;
    this.tvFlowDetailTitle = tvFlowDetailTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent,
    // while attachment happens separately below. If attachToParent is true and parent is null, the
    // call fails at addView.
    View root = inflater.inflate(R.layout.flow_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowDetailActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id.
    int id;
    // Lookups run in field order and id always holds the last id tried, so the message names the
    // first absent child. For example, with backIV found but blurView absent, it reports blurView.
    missingId: {
      id = R.id.backIV;
      ImageView backIV = ViewBindings.findChildViewById(rootView, id);
      if (backIV == null) {
        break missingId;
      }

      id = R.id.blurView;
      ImageView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.blurView2;
      ImageView blurView2 = ViewBindings.findChildViewById(rootView, id);
      if (blurView2 == null) {
        break missingId;
      }

      id = R.id.flDots;
      FrameLayout flDots = ViewBindings.findChildViewById(rootView, id);
      if (flDots == null) {
        break missingId;
      }

      id = R.id.flowCheckSeekBar;
      FlowCheckSeekBar flowCheckSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (flowCheckSeekBar == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, but only after the
      // five lookups above have succeeded.
      ConstraintLayout flowDetailRootView = (ConstraintLayout) rootView;

      id = R.id.ivFlowImage;
      ImageView ivFlowImage = ViewBindings.findChildViewById(rootView, id);
      if (ivFlowImage == null) {
        break missingId;
      }

      id = R.id.titleFL;
      FrameLayout titleFL = ViewBindings.findChildViewById(rootView, id);
      if (titleFL == null) {
        break missingId;
      }

      id = R.id.tvFlowDetailTitle;
      TextView tvFlowDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowDetailTitle == null) {
        break missingId;
      }

      return new FlowDetailActivityBinding((ConstraintLayout) rootView, backIV, blurView, blurView2,
          flDots, flowCheckSeekBar, flowDetailRootView, ivFlowImage, titleFL, tvFlowDetailTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
