/*
 * Gives typed access to the layout_putin_top layout, whose LinearLayout root contains image, text,
 * frame and linear layout children plus a plain View. Both inflate overloads funnel into bind.
 * bind searches twelve ids in sequence beneath the root and takes the root itself as llTop. The
 * binding is returned only when every search succeeds; otherwise a NullPointerException names the
 * first id that was not found.
 */
package com.torsaro.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.media.R;

public final class LayoutPutinTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRadius;

  /**
   * Typed as FrameLayout, so the view carrying ll_city must be a FrameLayout or a subclass, or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout llCity;

  @NonNull
  public final LinearLayout llRadius;

  @NonNull
  public final LinearLayout llTargetPeople;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvRadius;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final FrameLayout typeFL;

  /**
   * Kept as a plain View, so any view class with the view_red_point id satisfies the lookup.
   */
  @NonNull
  public final View viewRedPoint;

  private LayoutPutinTopBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivRadius, @NonNull FrameLayout llCity, @NonNull LinearLayout llRadius,
      @NonNull LinearLayout llTargetPeople, @NonNull LinearLayout llTime,
      @NonNull LinearLayout llTop, @NonNull TextView tvAddress, @NonNull TextView tvCity,
      @NonNull TextView tvRadius, @NonNull TextView tvType, @NonNull FrameLayout typeFL,
      @NonNull View viewRedPoint) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivRadius = ivRadius;
    this.llCity = llCity;
    this.llRadius = llRadius;
    this.llTargetPeople = llTargetPeople;
    this.llTime = llTime;
    this.llTop = llTop;
    this.tvAddress = tvAddress;
    this.tvCity = tvCity;
    this.tvRadius = tvRadius;
    this.tvType = tvType;
    this.typeFL = typeFL;
    this.viewRedPoint = viewRedPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPutinTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPutinTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent gives the inflated view the parent's layout params, and false returns the
    // LinearLayout root itself instead of the parent. With attachToParent true, parent must not be
    // null, because addView is then called on it.
    View root = inflater.inflate(R.layout.layout_putin_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPutinTopBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be reported by name.
    int id;
    // A null lookup leaves id at the failing value and jumps past this block to the throw. Ids are
    // tried in the order written, so an absent iv_back is reported even if later views are also
    // absent.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_radius;
      ImageView ivRadius = ViewBindings.findChildViewById(rootView, id);
      if (ivRadius == null) {
        break missingId;
      }

      id = R.id.ll_city;
      FrameLayout llCity = ViewBindings.findChildViewById(rootView, id);
      if (llCity == null) {
        break missingId;
      }

      id = R.id.ll_radius;
      LinearLayout llRadius = ViewBindings.findChildViewById(rootView, id);
      if (llRadius == null) {
        break missingId;
      }

      id = R.id.ll_target_people;
      LinearLayout llTargetPeople = ViewBindings.findChildViewById(rootView, id);
      if (llTargetPeople == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      // llTop is the root view itself, not a child, so it is taken by cast instead of being
      // searched among the root's descendants. This cast throws ClassCastException for a
      // non-LinearLayout root before any later id is tried.
      LinearLayout llTop = (LinearLayout) rootView;

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_radius;
      TextView tvRadius = ViewBindings.findChildViewById(rootView, id);
      if (tvRadius == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.typeFL;
      FrameLayout typeFL = ViewBindings.findChildViewById(rootView, id);
      if (typeFL == null) {
        break missingId;
      }

      id = R.id.view_red_point;
      View viewRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (viewRedPoint == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as llTop, so both fields refer to the
      // same object.
      return new LayoutPutinTopBinding((LinearLayout) rootView, ivBack, ivRadius, llCity, llRadius,
          llTargetPeople, llTime, llTop, tvAddress, tvCity, tvRadius, tvType, typeFL, viewRedPoint);
    }
    // Turns the int id into its package:type/entry name, for example com.torsaro.media:id/tv_city,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
