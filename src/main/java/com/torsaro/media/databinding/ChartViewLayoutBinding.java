/*
 * Binds chart_view_layout: a RelativeLayout root holding a TextView adCost, a LinearLayout
 * bottom_layout and a CombinedChart from MPAndroidChart under id chartView. Both inflate overloads
 * end in bind. bind checks the three ids in that order and throws a NullPointerException naming
 * the first one it cannot find.
 */
package com.torsaro.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.CombinedChart;
import com.torsaro.media.R;

public final class ChartViewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView adCost;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final CombinedChart chartView;

  private ChartViewLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView adCost,
      @NonNull LinearLayout bottomLayout, @NonNull CombinedChart chartView) {
    this.rootView = rootView;
    this.adCost = adCost;
    this.bottomLayout = bottomLayout;
    this.chartView = chartView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChartViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChartViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only lends layout params. The addView below is the single
    // point of attachment.
    View root = inflater.inflate(R.layout.chart_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChartViewLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before its lookup. If adCost and bottom_layout are both present but
    // chartView is not, id ends as chartView and that name is reported.
    missingId: {
      id = R.id.adCost;
      TextView adCost = ViewBindings.findChildViewById(rootView, id);
      if (adCost == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.chartView;
      CombinedChart chartView = ViewBindings.findChildViewById(rootView, id);
      if (chartView == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all three children were found. A root of another
      // type throws ClassCastException here.
      return new ChartViewLayoutBinding((RelativeLayout) rootView, adCost, bottomLayout, chartView);
    }
    // Converts the failing id into a name of the form package:id/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
