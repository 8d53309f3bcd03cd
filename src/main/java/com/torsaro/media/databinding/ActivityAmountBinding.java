/*
 * Holds typed references to the views of the activity_amount layout. inflate builds the view tree
 * from that layout and hands its root to bind, which looks up eight required descendants by ID and
 * passes them with the root to the private constructor. An instance can only be obtained through
 * inflate or bind, so every public field is non-null once a binding exists. The root must be a
 * LinearLayout, and getRoot returns that same object.
 */
package com.torsaro.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torsaro.media.R;
import com.torsaro.media.ui.home.home.banner.BannerLayout;

public final class ActivityAmountBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which keeps the LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerLayout blAmount;

  @NonNull
  public final FrameLayout flAmountDetail;

  @NonNull
  public final FrameLayout flPartnerSum;

  @NonNull
  public final TabLayout tlAmount;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvPartnerSum;

  @NonNull
  public final ViewPager vpAmount;

  private ActivityAmountBinding(@NonNull LinearLayout rootView, @NonNull BannerLayout blAmount,
      @NonNull FrameLayout flAmountDetail, @NonNull FrameLayout flPartnerSum,
      @NonNull TabLayout tlAmount, @NonNull TextView tvAmount, @NonNull TextView tvHelp,
      @NonNull TextView tvPartnerSum, @NonNull ViewPager vpAmount) {
    this.rootView = rootView;
    this.blAmount = blAmount;
    this.flAmountDetail = flAmountDetail;
    this.flPartnerSum = flPartnerSum;
    this.tlAmount = tlAmount;
    this.tvAmount = tvAmount;
    this.tvHelp = tvHelp;
    this.tvPartnerSum = tvPartnerSum;
    this.vpAmount = vpAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the root gets no layout params from a parent
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view by hand afterwards still lets parent
    // supply layout params. If attachToParent is true, parent must not be null, or addView throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.activity_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAmountBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the latest lookup, so when a lookup fails and the block is left
    // early, the message below names that view. Lookups run in field order, so the first absent
    // view in that order is the one reported.
    missingId: {
      id = R.id.blAmount;
      BannerLayout blAmount = ViewBindings.findChildViewById(rootView, id);
      if (blAmount == null) {
        break missingId;
      }

      id = R.id.flAmountDetail;
      FrameLayout flAmountDetail = ViewBindings.findChildViewById(rootView, id);
      if (flAmountDetail == null) {
        break missingId;
      }

      id = R.id.flPartnerSum;
      FrameLayout flPartnerSum = ViewBindings.findChildViewById(rootView, id);
      if (flPartnerSum == null) {
        break missingId;
      }

      id = R.id.tlAmount;
      TabLayout tlAmount = ViewBindings.findChildViewById(rootView, id);
      if (tlAmount == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvHelp;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tvPartnerSum;
      TextView tvPartnerSum = ViewBindings.findChildViewById(rootView, id);
      if (tvPartnerSum == null) {
        break missingId;
      }

      id = R.id.vpAmount;
      ViewPager vpAmount = ViewBindings.findChildViewById(rootView, id);
      if (vpAmount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout, even after
      // all eight children were found.
      return new ActivityAmountBinding((LinearLayout) rootView, blAmount, flAmountDetail,
          flPartnerSum, tlAmount, tvAmount, tvHelp, tvPartnerSum, vpAmount);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
