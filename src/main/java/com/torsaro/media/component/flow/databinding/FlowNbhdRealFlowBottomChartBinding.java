/*
 * Binds the flow_nbhd_real_flow_bottom_chart layout to typed fields under a
 * NestedCoordinatorLayout root. The fields cover its app bar, collapsing toolbar, nested scroll
 * view, image list, line and bar charts, range view and switch. Either inflate overload builds the
 * tree and calls bind, which resolves the eleven children in a fixed order and throws with the
 * first absent id, or else passes them to the private constructor. The root has no public field,
 * so getRoot is its only accessor. Each field is final and points into the single tree passed to
 * bind.
 */
package com.torsaro.media.component.flow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.leon.android.widgets.NestedCoordinatorLayout;
import com.leon.android.widgets.rangeview.RangeView;
import com.suke.widget.SwitchButton;
import com.torsaro.media.component.flow.R;

public final class FlowNbhdRealFlowBottomChartBinding implements ViewBinding {
  /**
   * Held only for getRoot; none of the public fields duplicates it.
   */
  @NonNull
  private final NestedCoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final NestedScrollView bottomNSV;

  @NonNull
  public final ImageView bottomSheetSwitchIV;

  @NonNull
  public final FrameLayout chartContainerLL;

  /**
   * The field and its resource id share this exact spelling, and bind resolves it through
   * R.id.collapasingToolbar.
   */
  @NonNull
  public final CollapsingToolbarLayout collapasingToolbar;

  @NonNull
  public final RecyclerView flowPicRV;

  @NonNull
  public final TextView imgListTimeTV;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final RangeView rangeView;

  @NonNull
  public final SwitchButton switchBtn;

  @NonNull
  public final BarChart totalFlowChart;

  private FlowNbhdRealFlowBottomChartBinding(@NonNull NestedCoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull NestedScrollView bottomNSV,
      @NonNull ImageView bottomSheetSwitchIV, @NonNull FrameLayout chartContainerLL,
      @NonNull CollapsingToolbarLayout collapasingToolbar, @NonNull RecyclerView flowPicRV,
      @NonNull TextView imgListTimeTV, @NonNull LineChart lineChart, @NonNull RangeView rangeView,
      @NonNull SwitchButton switchBtn, @NonNull BarChart totalFlowChart) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bottomNSV = bottomNSV;
    this.bottomSheetSwitchIV = bottomSheetSwitchIV;
    this.chartContainerLL = chartContainerLL;
    this.collapasingToolbar = collapasingToolbar;
    this.flowPicRV = flowPicRV;
    this.imgListTimeTV = imgListTimeTV;
    this.lineChart = lineChart;
    this.rangeView = rangeView;
    this.switchBtn = switchBtn;
    this.totalFlowChart = totalFlowChart;
  }

  @Override
  @NonNull
  public NestedCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowNbhdRealFlowBottomChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, returning a detached root without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowNbhdRealFlowBottomChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent feeds layout params only. Attachment happens through addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.flow_nbhd_real_flow_bottom_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowNbhdRealFlowBottomChartBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id.
    int id;
    // Each lookup calls findViewById on every direct child in turn. So a view nested at any depth
    // is found, the first match in child order wins, and the root itself is never matched.
    missingId: {
      id = R.id.appbar;
      // A root that is not a ViewGroup returns null here, so the error names appbar rather than
      // the root type.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bottomNSV;
      NestedScrollView bottomNSV = ViewBindings.findChildViewById(rootView, id);
      if (bottomNSV == null) {
        break missingId;
      }

      id = R.id.bottomSheetSwitchIV;
      ImageView bottomSheetSwitchIV = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetSwitchIV == null) {
        break missingId;
      }

      id = R.id.chartContainerLL;
      FrameLayout chartContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (chartContainerLL == null) {
        break missingId;
      }

      id = R.id.collapasingToolbar;
      // If appbar through chartContainerLL are found and this id is absent, the break leaves id as
      // R.id.collapasingToolbar and the message names it.
      CollapsingToolbarLayout collapasingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapasingToolbar == null) {
        break missingId;
      }

      id = R.id.flowPicRV;
      RecyclerView flowPicRV = ViewBindings.findChildViewById(rootView, id);
      if (flowPicRV == null) {
        break missingId;
      }

      id = R.id.imgListTimeTV;
      TextView imgListTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (imgListTimeTV == null) {
        break missingId;
      }

      id = R.id.lineChart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.rangeView;
      RangeView rangeView = ViewBindings.findChildViewById(rootView, id);
      if (rangeView == null) {
        break missingId;
      }

      id = R.id.switchBtn;
      // The inferred SwitchButton type turns this assignment into a cast, so a different view
      // class under this id throws ClassCastException before the null check.
      SwitchButton switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.totalFlowChart;
      BarChart totalFlowChart = ViewBindings.findChildViewById(rootView, id);
      if (totalFlowChart == null) {
        break missingId;
      }

      // The root is cast only here, after all eleven lookups, so a ViewGroup of another class
      // fails with ClassCastException at construction.
      return new FlowNbhdRealFlowBottomChartBinding((NestedCoordinatorLayout) rootView, appbar,
          bottomNSV, bottomSheetSwitchIV, chartContainerLL, collapasingToolbar, flowPicRV,
          imgListTimeTV, lineChart, rangeView, switchBtn, totalFlowChart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
