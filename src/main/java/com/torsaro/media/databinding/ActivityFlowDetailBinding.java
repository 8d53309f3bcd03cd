/*
 * Holds typed references to the five child views of the activity_flow_detail layout and its
 * ConstraintLayout root. The inflate overloads inflate that layout and pass its root to bind. bind
 * resolves each id in order and throws a NullPointerException naming the first one that is
 * missing.
 */
package com.torsaro.media.databinding;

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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torsaro.media.R;

public final class ActivityFlowDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TabLayout humanPropertyTl;

  @NonNull
  public final ViewPager humanPropertyVp;

  @NonNull
  public final TextView selectDateTv;

  @NonNull
  public final TextView tvTitle;

  private ActivityFlowDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIv,
      @NonNull TabLayout humanPropertyTl, @NonNull ViewPager humanPropertyVp,
      @NonNull TextView selectDateTv, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.humanPropertyTl = humanPropertyTl;
    this.humanPropertyVp = humanPropertyVp;
    this.selectDateTv = selectDateTv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlowDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlowDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater builds layout params from the parent, and attaching happens through addView
    // only when requested. attachToParent true with a null parent throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_flow_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlowDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // After a break, id holds the id whose lookup came back null.
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.human_property_tl;
      TabLayout humanPropertyTl = ViewBindings.findChildViewById(rootView, id);
      if (humanPropertyTl == null) {
        break missingId;
      }

      id = R.id.human_property_vp;
      ViewPager humanPropertyVp = ViewBindings.findChildViewById(rootView, id);
      if (humanPropertyVp == null) {
        break missingId;
      }

      id = R.id.select_date_tv;
      TextView selectDateTv = ViewBindings.findChildViewById(rootView, id);
      if (selectDateTv == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is reached only after all five lookups succeed.
      return new ActivityFlowDetailBinding((ConstraintLayout) rootView, backIv, humanPropertyTl,
          humanPropertyVp, selectDateTv, tvTitle);
    }
    // For example, if select_date_tv is missing, the message ends with id/select_date_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
