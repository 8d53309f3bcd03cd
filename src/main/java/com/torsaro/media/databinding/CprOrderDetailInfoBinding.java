/*
 * Binds the cpr_order_detail_info layout, a ConstraintLayout root holding two divider views, an
 * icon and five text views, to final fields. Callers either inflate the layout or pass an existing
 * tree to bind. bind checks all eight children in declaration order and builds the instance
 * through the private constructor only when every one was found.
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

import com.torsaro.media.R;

public final class CprOrderDetailInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * div1 and div2 are plain View fields, so no particular view class is required for them.
   */
  @NonNull
  public final View div1;

  @NonNull
  public final View div2;

  @NonNull
  public final ImageView ivCprPackageIcon;

  @NonNull
  public final TextView tvCprLocation;

  @NonNull
  public final TextView tvCprPackageDuration;

  @NonNull
  public final TextView tvCprPackageName;

  @NonNull
  public final TextView tvCprUnitPrice;

  @NonNull
  public final TextView tvPackagePeople;

  /**
   * Private, so instances come only from bind, which passes arguments only after each null check
   * has succeeded.
   */
  private CprOrderDetailInfoBinding(@NonNull ConstraintLayout rootView, @NonNull View div1,
      @NonNull View div2, @NonNull ImageView ivCprPackageIcon, @NonNull TextView tvCprLocation,
      @NonNull TextView tvCprPackageDuration, @NonNull TextView tvCprPackageName,
      @NonNull TextView tvCprUnitPrice, @NonNull TextView tvPackagePeople) {
    this.rootView = rootView;
    this.div1 = div1;
    this.div2 = div2;
    this.ivCprPackageIcon = ivCprPackageIcon;
    this.tvCprLocation = tvCprLocation;
    this.tvCprPackageDuration = tvCprPackageDuration;
    this.tvCprPackageName = tvCprPackageName;
    this.tvCprUnitPrice = tvCprUnitPrice;
    this.tvPackagePeople = tvPackagePeople;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CprOrderDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the returned root has no parent and no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CprOrderDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true the view is added below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.cpr_order_detail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CprOrderDetailInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.div1;
      View div1 = ViewBindings.findChildViewById(rootView, id);
      if (div1 == null) {
        break missingId;
      }

      id = R.id.div2;
      View div2 = ViewBindings.findChildViewById(rootView, id);
      if (div2 == null) {
        break missingId;
      }

      id = R.id.ivCprPackageIcon;
      ImageView ivCprPackageIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCprPackageIcon == null) {
        break missingId;
      }

      id = R.id.tvCprLocation;
      TextView tvCprLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvCprLocation == null) {
        break missingId;
      }

      id = R.id.tvCprPackageDuration;
      TextView tvCprPackageDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvCprPackageDuration == null) {
        break missingId;
      }

      id = R.id.tvCprPackageName;
      TextView tvCprPackageName = ViewBindings.findChildViewById(rootView, id);
      if (tvCprPackageName == null) {
        break missingId;
      }

      id = R.id.tvCprUnitPrice;
      TextView tvCprUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCprUnitPrice == null) {
        break missingId;
      }

      id = R.id.tvPackagePeople;
      TextView tvPackagePeople = ViewBindings.findChildViewById(rootView, id);
      if (tvPackagePeople == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; another root type throws ClassCastException after
      // all eight lookups have succeeded.
      return new CprOrderDetailInfoBinding((ConstraintLayout) rootView, div1, div2, ivCprPackageIcon,
          tvCprLocation, tvCprPackageDuration, tvCprPackageName, tvCprUnitPrice, tvPackagePeople);
    }
    // Reached only via break, so id holds the first missing ID. For example, with no
    // tvCprUnitPrice the first six lookups pass and its name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
