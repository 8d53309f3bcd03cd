/*
 * Holds typed references to the views of the activity_ensure_order layout, so callers reach them
 * without their own id lookups. Both inflate overloads inflate that layout and hand its root to
 * bind. bind looks up each required child id in a fixed order, wraps the included
 * ensure_order_info view in its own binding, and then calls the private constructor. The first id
 * that is not found stops the lookups and raises a NullPointerException naming that id, so no
 * instance with a null field is ever returned.
 */
package com.torsaro.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.leon.android.widgets.CustomFontTextView;
import com.torsaro.media.R;
import com.torsaro.media.app.TitleBar;
import com.torsaro.media.widget.CustomViewPager;

public final class ActivityEnsureOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final LayoutBinderEnsureOrderTopBinding ensureOrderInfo;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final CustomViewPager listContainer;

  @NonNull
  public final RelativeLayout rlActivity;

  @NonNull
  public final RelativeLayout rlCoupon;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView screenTypeRV;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final RecyclerView topScreenTypeRV;

  @NonNull
  public final TextView tvActivity;

  @NonNull
  public final TextView tvActivityTitle;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final MaterialButton tvOk;

  @NonNull
  public final CustomFontTextView tvPrice;

  @NonNull
  public final CustomFontTextView tvRawPrice;

  @NonNull
  public final TextView tvResult;

  private ActivityEnsureOrderBinding(@NonNull ConstraintLayout rootView_,
      @NonNull LinearLayout bottomView, @NonNull NestedScrollView container,
      @NonNull LayoutBinderEnsureOrderTopBinding ensureOrderInfo, @NonNull ImageView ivSearch,
      @NonNull CustomViewPager listContainer, @NonNull RelativeLayout rlActivity,
      @NonNull RelativeLayout rlCoupon, @NonNull ConstraintLayout rootView,
      @NonNull RecyclerView screenTypeRV, @NonNull TitleBar titleBar,
      @NonNull RecyclerView topScreenTypeRV, @NonNull TextView tvActivity,
      @NonNull TextView tvActivityTitle, @NonNull TextView tvCoupon, @NonNull MaterialButton tvOk,
      @NonNull CustomFontTextView tvPrice, @NonNull CustomFontTextView tvRawPrice,
      @NonNull TextView tvResult) {
    this.rootView_ = rootView_;
    this.bottomView = bottomView;
    this.container = container;
    this.ensureOrderInfo = ensureOrderInfo;
    this.ivSearch = ivSearch;
    this.listContainer = listContainer;
    this.rlActivity = rlActivity;
    this.rlCoupon = rlCoupon;
    this.rootView = rootView;
    this.screenTypeRV = screenTypeRV;
    this.titleBar = titleBar;
    this.topScreenTypeRV = topScreenTypeRV;
    this.tvActivity = tvActivity;
    this.tvActivityTitle = tvActivityTitle;
    this.tvCoupon = tvCoupon;
    this.tvOk = tvOk;
    this.tvPrice = tvPrice;
    this.tvRawPrice = tvRawPrice;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityEnsureOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a container and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnsureOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // done by the explicit addView below. If attachToParent is true while parent is null, that
    // addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_ensure_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnsureOrderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // id is declared outside the labeled block, so after any break it still holds the id whose
    // lookup returned null. The message below reports that id.
    missingId: {
      id = R.id.bottomView;
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.container;
      NestedScrollView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ensure_order_info;
      View ensureOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (ensureOrderInfo == null) {
        break missingId;
      }
      // This runs only once the included view has been found. Any exception from this nested bind
      // leaves the method before the later ids are checked.
      LayoutBinderEnsureOrderTopBinding binding_ensureOrderInfo = LayoutBinderEnsureOrderTopBinding.bind(ensureOrderInfo);

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.listContainer;
      CustomViewPager listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.rl_activity;
      RelativeLayout rlActivity = ViewBindings.findChildViewById(rootView, id);
      if (rlActivity == null) {
        break missingId;
      }

      id = R.id.rl_coupon;
      RelativeLayout rlCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rlCoupon == null) {
        break missingId;
      }

      // The root is cast partway through the sequence. A root of another type therefore throws
      // ClassCastException here, even if a later id such as title_bar is also missing.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.screenTypeRV;
      RecyclerView screenTypeRV = ViewBindings.findChildViewById(rootView, id);
      if (screenTypeRV == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.topScreenTypeRV;
      RecyclerView topScreenTypeRV = ViewBindings.findChildViewById(rootView, id);
      if (topScreenTypeRV == null) {
        break missingId;
      }

      id = R.id.tv_activity;
      TextView tvActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvActivity == null) {
        break missingId;
      }

      id = R.id.tv_activity_title;
      TextView tvActivityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityTitle == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      MaterialButton tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_price;
      CustomFontTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_raw_price;
      CustomFontTextView tvRawPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRawPrice == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      // The same rootView object goes in both as the private root and as the public rootView
      // field.
      return new ActivityEnsureOrderBinding((ConstraintLayout) rootView, bottomView, container,
          binding_ensureOrderInfo, ivSearch, listContainer, rlActivity, rlCoupon, rootView_,
          screenTypeRV, titleBar, topScreenTypeRV, tvActivity, tvActivityTitle, tvCoupon, tvOk,
          tvPrice, tvRawPrice, tvResult);
    }
    // getResourceName turns the numeric id into its full resource name. For example, if rl_coupon
    // is absent, the lookups stop at rl_coupon and the message ends with id/rl_coupon. An id with
    // no resource name makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
