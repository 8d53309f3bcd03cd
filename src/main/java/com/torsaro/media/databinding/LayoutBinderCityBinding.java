/*
 * Binds the city layout, whose LinearLayout root contains a GridLayout, a RelativeLayout, two
 * image views, a city text view and a segment view. inflate builds the tree and delegates to bind,
 * which resolves the six children in a fixed order and throws on the first one it cannot find.
 * Callers keep the returned object to reach those views directly for as long as they hold it.
 */
package com.torsaro.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.media.R;

public final class LayoutBinderCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the platform android.widget.GridLayout, so the view with this id must be that class
   * for the assignment in bind to succeed.
   */
  @NonNull
  public final GridLayout gridLayout;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final View viewSegment;

  private LayoutBinderCityBinding(@NonNull LinearLayout rootView, @NonNull GridLayout gridLayout,
      @NonNull ImageView ivArrow, @NonNull ImageView ivIndicator, @NonNull RelativeLayout rlTop,
      @NonNull TextView tvCity, @NonNull View viewSegment) {
    this.rootView = rootView;
    this.gridLayout = gridLayout;
    this.ivArrow = ivArrow;
    this.ivIndicator = ivIndicator;
    this.rlTop = rlTop;
    this.tvCity = tvCity;
    this.viewSegment = viewSegment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBinderCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBinderCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; the addView below attaches, and it requires parent to
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_binder_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBinderCityBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // Lookups run in this order, so when several ids are missing, the error names the first one
      // in this sequence.
      id = R.id.gridLayout;
      GridLayout gridLayout = ViewBindings.findChildViewById(rootView, id);
      if (gridLayout == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_indicator;
      ImageView ivIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicator == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      // view_segment is bound as a plain View, so any widget with this id passes the lookup.
      id = R.id.view_segment;
      View viewSegment = ViewBindings.findChildViewById(rootView, id);
      if (viewSegment == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutBinderCityBinding((LinearLayout) rootView, gridLayout, ivArrow, ivIndicator,
          rlTop, tvCity, viewSegment);
    }
    // id still holds the failed lookup, so the message names that view's resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
