/*
 * Holds direct references to the views of one inflated analysis_fragment_flow_human_property
 * layout, so callers do not repeat id lookups. Both inflate overloads end in bind, and bind can
 * also be called on a view tree that is already inflated. bind checks eight child ids in a fixed
 * order and throws a NullPointerException that names the first one it cannot find. Because of
 * that, a returned instance never holds a null field. Every field is final and is set once in the
 * private constructor.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.torsaro.media.R;

public final class AnalysisFragmentFlowHumanPropertyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout contentCl;

  @NonNull
  public final LineChart lineChartAllFlow;

  @NonNull
  public final LinearLayout llCharts;

  @NonNull
  public final TextView placeHolderTv;

  /**
   * This is the same object that getRoot returns, because bind casts rootView itself instead of
   * looking up a child.
   */
  @NonNull
  public final FrameLayout rootFl;

  @NonNull
  public final TabLayout tlHumanPropertyLabel;

  @NonNull
  public final ViewPager vpFlowDetailContainer;

  private AnalysisFragmentFlowHumanPropertyBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout contentCl, @NonNull LineChart lineChartAllFlow,
      @NonNull LinearLayout llCharts, @NonNull TextView placeHolderTv,
      @NonNull FrameLayout rootFl, @NonNull TabLayout tlHumanPropertyLabel,
      @NonNull ViewPager vpFlowDetailContainer) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.contentCl = contentCl;
    this.lineChartAllFlow = lineChartAllFlow;
    this.llCharts = llCharts;
    this.placeHolderTv = placeHolderTv;
    this.rootFl = rootFl;
    this.tlHumanPropertyLabel = tlHumanPropertyLabel;
    this.vpFlowDetailContainer = vpFlowDetailContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnalysisFragmentFlowHumanPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnalysisFragmentFlowHumanPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. Attaching happens through
    // addView, and only when asked, so bind always receives the layout's own root rather than
    // parent.
    View root = inflater.inflate(R.layout.analysis_fragment_flow_human_property, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnalysisFragmentFlowHumanPropertyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so when the block breaks, id names exactly the view
    // that was missing. The order of the checks decides which id is reported when several are
    // absent: if both appbar and vp_flow_detail_container are missing, appbar is reported.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.content_cl;
      CoordinatorLayout contentCl = ViewBindings.findChildViewById(rootView, id);
      if (contentCl == null) {
        break missingId;
      }

      id = R.id.lineChartAllFlow;
      LineChart lineChartAllFlow = ViewBindings.findChildViewById(rootView, id);
      if (lineChartAllFlow == null) {
        break missingId;
      }

      id = R.id.llCharts;
      LinearLayout llCharts = ViewBindings.findChildViewById(rootView, id);
      if (llCharts == null) {
        break missingId;
      }

      id = R.id.placeHolderTv;
      TextView placeHolderTv = ViewBindings.findChildViewById(rootView, id);
      if (placeHolderTv == null) {
        break missingId;
      }

      // The root doubles as rootFl. This cast throws ClassCastException if the layout root is not
      // a FrameLayout, and it only runs after the first six children have been found.
      FrameLayout rootFl = (FrameLayout) rootView;

      id = R.id.tl_human_property_label;
      TabLayout tlHumanPropertyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tlHumanPropertyLabel == null) {
        break missingId;
      }

      id = R.id.vp_flow_detail_container;
      ViewPager vpFlowDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (vpFlowDetailContainer == null) {
        break missingId;
      }

      // The constructor gets rootView cast a second time and gets rootFl, so both refer to one
      // view.
      return new AnalysisFragmentFlowHumanPropertyBinding((FrameLayout) rootView, appbar,
          collapsingToolbar, contentCl, lineChartAllFlow, llCharts, placeHolderTv, rootFl,
          tlHumanPropertyLabel, vpFlowDetailContainer);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry. For
    // example, the name ends in id/collapsing_toolbar when appbar was found and that lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
