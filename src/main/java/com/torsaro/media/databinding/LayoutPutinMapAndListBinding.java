/*
 * Gives typed access to the layout_putin_map_and_list layout: a RelativeLayout root over a
 * TextureMapView with a MapScaleView, several ImageViews, two LinearLayouts, a RecyclerView, two
 * TextViews and an EmptyOrErrorView. Both inflate overloads produce a root view and hand it to
 * bind. bind looks up each of the twelve children by id in a fixed order. It returns the binding
 * only when all twelve are present and otherwise throws, naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.TextureMapView;
import com.leon.android.widgets.MapScaleView;
import com.torsaro.media.R;
import com.torsaro.media.app.EmptyOrErrorView;

public final class LayoutPutinMapAndListBinding implements ViewBinding {
  /**
   * The object given to bind, returned unchanged by getRoot; every other field is a descendant of
   * it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyOrErrorView emptyOrErrorView;

  @NonNull
  public final ImageView ivLocationMy;

  @NonNull
  public final ImageView ivPullDownList;

  @NonNull
  public final ImageView ivScreenCenter;

  @NonNull
  public final ImageView ivVipMy;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llShortage;

  @NonNull
  public final MapScaleView mapScaleView;

  /**
   * Held only as a view reference; this class does not call any of its lifecycle methods.
   */
  @NonNull
  public final TextureMapView mapView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvScreenCenterWindow;

  private LayoutPutinMapAndListBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyOrErrorView emptyOrErrorView, @NonNull ImageView ivLocationMy,
      @NonNull ImageView ivPullDownList, @NonNull ImageView ivScreenCenter,
      @NonNull ImageView ivVipMy, @NonNull LinearLayout llContent, @NonNull LinearLayout llShortage,
      @NonNull MapScaleView mapScaleView, @NonNull TextureMapView mapView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvEmpty,
      @NonNull TextView tvScreenCenterWindow) {
    this.rootView = rootView;
    this.emptyOrErrorView = emptyOrErrorView;
    this.ivLocationMy = ivLocationMy;
    this.ivPullDownList = ivPullDownList;
    this.ivScreenCenter = ivScreenCenter;
    this.ivVipMy = ivVipMy;
    this.llContent = llContent;
    this.llShortage = llShortage;
    this.mapScaleView = mapScaleView;
    this.mapView = mapView;
    this.recyclerView = recyclerView;
    this.tvEmpty = tvEmpty;
    this.tvScreenCenterWindow = tvScreenCenterWindow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPutinMapAndListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPutinMapAndListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent lets the inflater build layout params of the parent's type, while false keeps
    // the inflated RelativeLayout as the returned view rather than the parent. When attachToParent
    // is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.layout_putin_map_and_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPutinMapAndListBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be reported by name.
    int id;
    // Each lookup stores its id before searching, and a null result breaks out of this block. The
    // code after the block therefore knows which id failed. Lookups stop at the first miss, so if
    // both iv_vip_my and tv_empty are absent, only iv_vip_my is reported.
    missingId: {
      id = R.id.empty__or_error_view;
      // The result's type is inferred from the variable, so a view with this id of another class
      // fails here with ClassCastException rather than a null.
      EmptyOrErrorView emptyOrErrorView = ViewBindings.findChildViewById(rootView, id);
      if (emptyOrErrorView == null) {
        break missingId;
      }

      id = R.id.iv_location_my;
      ImageView ivLocationMy = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationMy == null) {
        break missingId;
      }

      id = R.id.iv_pull_down_list;
      ImageView ivPullDownList = ViewBindings.findChildViewById(rootView, id);
      if (ivPullDownList == null) {
        break missingId;
      }

      id = R.id.iv_screen_center;
      ImageView ivScreenCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivScreenCenter == null) {
        break missingId;
      }

      id = R.id.iv_vip_my;
      ImageView ivVipMy = ViewBindings.findChildViewById(rootView, id);
      if (ivVipMy == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_shortage;
      LinearLayout llShortage = ViewBindings.findChildViewById(rootView, id);
      if (llShortage == null) {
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_screen_center_window;
      TextView tvScreenCenterWindow = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenCenterWindow == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. Casting the root throws ClassCastException
      // if it is not a RelativeLayout.
      return new LayoutPutinMapAndListBinding((RelativeLayout) rootView, emptyOrErrorView,
          ivLocationMy, ivPullDownList, ivScreenCenter, ivVipMy, llContent, llShortage,
          mapScaleView, mapView, recyclerView, tvEmpty, tvScreenCenterWindow);
    }
    // getResourceName gives the full package:type/entry form, so a missing tv_empty is reported as
    // com.torsaro.media:id/tv_empty in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
