/*
 * Binds the cpr_layout_place_order_top_info layout to thirteen typed fields. Twelve are views
 * found by id under the root; the thirteenth is llTop, which is the LinearLayout root itself. Both
 * inflate overloads end in bind, which checks ids one after another, stops at the first absent
 * one, and reports it by resource name in a NullPointerException. The constructor is private and
 * called only after every check passes, so a caller holding an instance can use any field without
 * null checks.
 */
package com.torsaro.media.component.cpr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.media.component.cpr.R;

public final class CprLayoutPlaceOrderTopInfoBinding implements ViewBinding {
  /**
   * The same object as llTop; getRoot returns it typed as LinearLayout, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIV;

  @NonNull
  public final TextView currentAddressTV;

  @NonNull
  public final LinearLayout currentCityLL;

  @NonNull
  public final TextView currentCityNameTV;

  @NonNull
  public final ConstraintLayout displayModeCL;

  @NonNull
  public final TextView displayModeTV;

  /**
   * Not looked up by id; bind fills it from the root view, so it and getRoot refer to one view.
   */
  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout placeOrderDateLL;

  @NonNull
  public final ImageView placeOrderRadiusIV;

  @NonNull
  public final LinearLayout placeOrderRadiusLL;

  @NonNull
  public final TextView placeOrderRadiusTV;

  @NonNull
  public final LinearLayout targetLabelsLL;

  /**
   * Declared as plain View, so any view type with this id satisfies the lookup; callers must cast
   * to use anything beyond View.
   */
  @NonNull
  public final View tipsPiontView;

  /**
   * bind passes the same root object as both rootView and llTop.
   */
  private CprLayoutPlaceOrderTopInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backIV, @NonNull TextView currentAddressTV,
      @NonNull LinearLayout currentCityLL, @NonNull TextView currentCityNameTV,
      @NonNull ConstraintLayout displayModeCL, @NonNull TextView displayModeTV,
      @NonNull LinearLayout llTop, @NonNull LinearLayout placeOrderDateLL,
      @NonNull ImageView placeOrderRadiusIV, @NonNull LinearLayout placeOrderRadiusLL,
      @NonNull TextView placeOrderRadiusTV, @NonNull LinearLayout targetLabelsLL,
      @NonNull View tipsPiontView) {
    this.rootView = rootView;
    this.backIV = backIV;
    this.currentAddressTV = currentAddressTV;
    this.currentCityLL = currentCityLL;
    this.currentCityNameTV = currentCityNameTV;
    this.displayModeCL = displayModeCL;
    this.displayModeTV = displayModeTV;
    this.llTop = llTop;
    this.placeOrderDateLL = placeOrderDateLL;
    this.placeOrderRadiusIV = placeOrderRadiusIV;
    this.placeOrderRadiusLL = placeOrderRadiusLL;
    this.placeOrderRadiusTV = placeOrderRadiusTV;
    this.targetLabelsLL = targetLabelsLL;
    this.tipsPiontView = tipsPiontView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CprLayoutPlaceOrderTopInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CprLayoutPlaceOrderTopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false gives the root correct layout params
    // while still returning the root itself, which bind needs.
    View root = inflater.inflate(R.layout.cpr_layout_place_order_top_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CprLayoutPlaceOrderTopInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.backIV;
      ImageView backIV = ViewBindings.findChildViewById(rootView, id);
      if (backIV == null) {
        break missingId;
      }

      id = R.id.currentAddressTV;
      TextView currentAddressTV = ViewBindings.findChildViewById(rootView, id);
      if (currentAddressTV == null) {
        break missingId;
      }

      id = R.id.currentCityLL;
      LinearLayout currentCityLL = ViewBindings.findChildViewById(rootView, id);
      if (currentCityLL == null) {
        break missingId;
      }

      id = R.id.currentCityNameTV;
      TextView currentCityNameTV = ViewBindings.findChildViewById(rootView, id);
      if (currentCityNameTV == null) {
        break missingId;
      }

      id = R.id.displayModeCL;
      ConstraintLayout displayModeCL = ViewBindings.findChildViewById(rootView, id);
      if (displayModeCL == null) {
        break missingId;
      }

      id = R.id.displayModeTV;
      TextView displayModeTV = ViewBindings.findChildViewById(rootView, id);
      if (displayModeTV == null) {
        break missingId;
      }

      // Assigned mid-sequence, after the first six lookups succeed. If the root is not a
      // LinearLayout, the cast throws ClassCastException here instead of the missing-id exception,
      // and only when those six ids are all present.
      LinearLayout llTop = (LinearLayout) rootView;

      id = R.id.placeOrderDateLL;
      LinearLayout placeOrderDateLL = ViewBindings.findChildViewById(rootView, id);
      if (placeOrderDateLL == null) {
        break missingId;
      }

      id = R.id.placeOrderRadiusIV;
      ImageView placeOrderRadiusIV = ViewBindings.findChildViewById(rootView, id);
      if (placeOrderRadiusIV == null) {
        break missingId;
      }

      id = R.id.placeOrderRadiusLL;
      LinearLayout placeOrderRadiusLL = ViewBindings.findChildViewById(rootView, id);
      if (placeOrderRadiusLL == null) {
        break missingId;
      }

      id = R.id.placeOrderRadiusTV;
      TextView placeOrderRadiusTV = ViewBindings.findChildViewById(rootView, id);
      if (placeOrderRadiusTV == null) {
        break missingId;
      }

      id = R.id.targetLabelsLL;
      LinearLayout targetLabelsLL = ViewBindings.findChildViewById(rootView, id);
      if (targetLabelsLL == null) {
        break missingId;
      }

      // This is the last lookup: if every earlier id is present but this one is absent, the
      // exception message ends in the tipsPiontView entry name.
      id = R.id.tipsPiontView;
      View tipsPiontView = ViewBindings.findChildViewById(rootView, id);
      if (tipsPiontView == null) {
        break missingId;
      }

      return new CprLayoutPlaceOrderTopInfoBinding((LinearLayout) rootView, backIV,
          currentAddressTV, currentCityLL, currentCityNameTV, displayModeCL, displayModeTV, llTop,
          placeOrderDateLL, placeOrderRadiusIV, placeOrderRadiusLL, placeOrderRadiusTV,
          targetLabelsLL, tipsPiontView);
    }
    // getResourceName resolves the int id to its package:type/entry form, so the message names the
    // view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
