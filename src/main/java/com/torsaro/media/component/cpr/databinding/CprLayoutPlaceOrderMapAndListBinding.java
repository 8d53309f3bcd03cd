/*
 * Binds the views of the cpr_layout_place_order_map_and_list layout to typed final fields, so
 * callers need no repeated id lookups or casts. Both inflate overloads create the layout and pass
 * its root to bind. bind looks up eleven child views by id in a fixed order and stops at the first
 * one it cannot find. The constructor is private and reached only from bind, so an instance exists
 * only when every field has been filled. A failed lookup ends in a NullPointerException that names
 * the missing id, so a layout edit that drops or renames an id fails at bind time.
 */
package com.torsaro.media.component.cpr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.TextureMapView;
import com.leon.android.widgets.MapScaleView;
import com.torsaro.media.component.cpr.R;

public final class CprLayoutPlaceOrderMapAndListBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the root to RelativeLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView currentLocationIV;

  @NonNull
  public final ImageView locationIV;

  @NonNull
  public final MapScaleView mapScaleView;

  @NonNull
  public final TextureMapView mapView;

  @NonNull
  public final TextView nbhdListEmptyTV;

  @NonNull
  public final LinearLayout nbhdListLL;

  @NonNull
  public final ImageView nbhdListPullIV;

  @NonNull
  public final RecyclerView nbhdListRV;

  @NonNull
  public final TextView refreshPointsTV;

  @NonNull
  public final LinearLayout shortageDetailLL;

  @NonNull
  public final TextView tipsInfoTV;

  /**
   * Only stores references; every lookup and null check has already happened in bind.
   */
  private CprLayoutPlaceOrderMapAndListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView currentLocationIV, @NonNull ImageView locationIV,
      @NonNull MapScaleView mapScaleView, @NonNull TextureMapView mapView,
      @NonNull TextView nbhdListEmptyTV, @NonNull LinearLayout nbhdListLL,
      @NonNull ImageView nbhdListPullIV, @NonNull RecyclerView nbhdListRV,
      @NonNull TextView refreshPointsTV, @NonNull LinearLayout shortageDetailLL,
      @NonNull TextView tipsInfoTV) {
    this.rootView = rootView;
    this.currentLocationIV = currentLocationIV;
    this.locationIV = locationIV;
    this.mapScaleView = mapScaleView;
    this.mapView = mapView;
    this.nbhdListEmptyTV = nbhdListEmptyTV;
    this.nbhdListLL = nbhdListLL;
    this.nbhdListPullIV = nbhdListPullIV;
    this.nbhdListRV = nbhdListRV;
    this.refreshPointsTV = refreshPointsTV;
    this.shortageDetailLL = shortageDetailLL;
    this.tipsInfoTV = tipsInfoTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add it somewhere itself.
   */
  @NonNull
  public static CprLayoutPlaceOrderMapAndListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CprLayoutPlaceOrderMapAndListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. attachToRoot stays
    // false, so the root view, not the parent, comes back to be bound.
    View root = inflater.inflate(R.layout.cpr_layout_place_order_map_and_list, parent, false);
    // Attaching is done by hand after inflating; with attachToParent true and a null parent, this
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout, not just one produced by inflate.
   */
  @NonNull
  public static CprLayoutPlaceOrderMapAndListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids are checked in field order. If both currentLocationIV and mapView were absent, only
      // currentLocationIV would be reported, since the block is left at the first miss.
      id = R.id.currentLocationIV;
      ImageView currentLocationIV = ViewBindings.findChildViewById(rootView, id);
      if (currentLocationIV == null) {
        break missingId;
      }

      id = R.id.locationIV;
      ImageView locationIV = ViewBindings.findChildViewById(rootView, id);
      if (locationIV == null) {
        break missingId;
      }

      id = R.id.mapScaleView;
      MapScaleView mapScaleView = ViewBindings.findChildViewById(rootView, id);
      if (mapScaleView == null) {
        break missingId;
      }

      id = R.id.mapView;
      TextureMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.nbhdListEmptyTV;
      TextView nbhdListEmptyTV = ViewBindings.findChildViewById(rootView, id);
      if (nbhdListEmptyTV == null) {
        break missingId;
      }

      id = R.id.nbhdListLL;
      LinearLayout nbhdListLL = ViewBindings.findChildViewById(rootView, id);
      if (nbhdListLL == null) {
        break missingId;
      }

      id = R.id.nbhdListPullIV;
      ImageView nbhdListPullIV = ViewBindings.findChildViewById(rootView, id);
      if (nbhdListPullIV == null) {
        break missingId;
      }

      id = R.id.nbhdListRV;
      RecyclerView nbhdListRV = ViewBindings.findChildViewById(rootView, id);
      if (nbhdListRV == null) {
        break missingId;
      }

      id = R.id.refreshPointsTV;
      TextView refreshPointsTV = ViewBindings.findChildViewById(rootView, id);
      if (refreshPointsTV == null) {
        break missingId;
      }

      id = R.id.shortageDetailLL;
      LinearLayout shortageDetailLL = ViewBindings.findChildViewById(rootView, id);
      if (shortageDetailLL == null) {
        break missingId;
      }

      id = R.id.tipsInfoTV;
      TextView tipsInfoTV = ViewBindings.findChildViewById(rootView, id);
      if (tipsInfoTV == null) {
        break missingId;
      }

      return new CprLayoutPlaceOrderMapAndListBinding((RelativeLayout) rootView,
          currentLocationIV, locationIV, mapScaleView, mapView, nbhdListEmptyTV, nbhdListLL,
          nbhdListPullIV, nbhdListRV, refreshPointsTV, shortageDetailLL, tipsInfoTV);
    }
    // Reached only through a break, so id holds the first missing view's id; getResourceName turns
    // it into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
