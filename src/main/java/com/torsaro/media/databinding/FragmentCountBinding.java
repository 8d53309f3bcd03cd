/*
 * Wraps the count layout, with its tab bar, line chart, date and day/hour switches, three EmptView
 * views and several text labels, as typed fields that callers read directly. inflate creates the
 * view tree and hands its root to bind, and bind resolves each required child by id in a fixed
 * order before calling the private constructor. Any missing child stops binding with a
 * NullPointerException that names the id, so a returned binding always has every field filled. The
 * root FrameLayout is stored twice, as rootView for getRoot and as countRootFL, and no other state
 * is kept.
 */
package com.torsaro.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.tabs.TabLayout;
import com.torsaro.media.R;
import com.torsaro.media.ui.count.dataDetailView.DataDetailView;
import com.torsaro.media.widget.EmptView;

/**
 * Instances come only from bind, since the constructor is private; every public field is final and
 * refers to a view inside the root's tree or to the root itself.
 */
public final class FragmentCountBinding implements ViewBinding {
  /**
   * Returned by getRoot and set from the same object as countRootFL, so the two fields always
   * refer to one view.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TabLayout adTablayout;

  @NonNull
  public final TextView byDay;

  @NonNull
  public final TextView byHour;

  @NonNull
  public final LineChart chartView;

  /**
   * Filled by casting the root in bind rather than by an id lookup, so a layout change to this
   * view can only fail the cast, never the missing-view check.
   */
  @NonNull
  public final FrameLayout countRootFL;

  @NonNull
  public final DataDetailView dataDetailView;

  @NonNull
  public final EmptView emptLayout;

  @NonNull
  public final EmptView emptUnLogin;

  @NonNull
  public final EmptView emptUnregist;

  @NonNull
  public final LinearLayout oneStarView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView selectDate;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvMiddle;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSwitch;

  @NonNull
  public final TextView vipIntroduce;

  @NonNull
  public final RelativeLayout xDecription;

  private FragmentCountBinding(@NonNull FrameLayout rootView, @NonNull TabLayout adTablayout,
      @NonNull TextView byDay, @NonNull TextView byHour, @NonNull LineChart chartView,
      @NonNull FrameLayout countRootFL, @NonNull DataDetailView dataDetailView,
      @NonNull EmptView emptLayout, @NonNull EmptView emptUnLogin, @NonNull EmptView emptUnregist,
      @NonNull LinearLayout oneStarView, @NonNull NestedScrollView scrollView,
      @NonNull TextView selectDate, @NonNull TextView tvLeft, @NonNull TextView tvMiddle,
      @NonNull TextView tvMore, @NonNull TextView tvRight, @NonNull TextView tvSwitch,
      @NonNull TextView vipIntroduce, @NonNull RelativeLayout xDecription) {
    this.rootView = rootView;
    this.adTablayout = adTablayout;
    this.byDay = byDay;
    this.byHour = byHour;
    this.chartView = chartView;
    this.countRootFL = countRootFL;
    this.dataDetailView = dataDetailView;
    this.emptLayout = emptLayout;
    this.emptUnLogin = emptUnLogin;
    this.emptUnregist = emptUnregist;
    this.oneStarView = oneStarView;
    this.scrollView = scrollView;
    this.selectDate = selectDate;
    this.tvLeft = tvLeft;
    this.tvMiddle = tvMiddle;
    this.tvMore = tvMore;
    this.tvRight = tvRight;
    this.tvSwitch = tvSwitch;
    this.vipIntroduce = vipIntroduce;
    this.xDecription = xDecription;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no layout params from a parent and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the step below so that
    // bind receives the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.fragment_count, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCountBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in field order, so when several views are absent only the first one in this
    // sequence is named in the error.
    missingId: {
      id = R.id.ad_tablayout;
      // findChildViewById is generic, so a view found under this id but of another class fails
      // with ClassCastException on this assignment instead of taking the missing-view path.
      TabLayout adTablayout = ViewBindings.findChildViewById(rootView, id);
      if (adTablayout == null) {
        break missingId;
      }

      id = R.id.by_day;
      TextView byDay = ViewBindings.findChildViewById(rootView, id);
      if (byDay == null) {
        break missingId;
      }

      id = R.id.by_hour;
      TextView byHour = ViewBindings.findChildViewById(rootView, id);
      if (byHour == null) {
        break missingId;
      }

      id = R.id.chartView;
      LineChart chartView = ViewBindings.findChildViewById(rootView, id);
      if (chartView == null) {
        break missingId;
      }

      // The root has to be a FrameLayout; if it is not, this cast throws ClassCastException after
      // the first four lookups have passed.
      FrameLayout countRootFL = (FrameLayout) rootView;

      id = R.id.data_detail_view;
      DataDetailView dataDetailView = ViewBindings.findChildViewById(rootView, id);
      if (dataDetailView == null) {
        break missingId;
      }

      id = R.id.empt_layout;
      EmptView emptLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptLayout == null) {
        break missingId;
      }

      id = R.id.empt_un_login;
      EmptView emptUnLogin = ViewBindings.findChildViewById(rootView, id);
      if (emptUnLogin == null) {
        break missingId;
      }

      id = R.id.empt_unregist;
      EmptView emptUnregist = ViewBindings.findChildViewById(rootView, id);
      if (emptUnregist == null) {
        break missingId;
      }

      id = R.id.oneStarView;
      LinearLayout oneStarView = ViewBindings.findChildViewById(rootView, id);
      if (oneStarView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.select_date;
      TextView selectDate = ViewBindings.findChildViewById(rootView, id);
      if (selectDate == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_middle;
      TextView tvMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddle == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvSwitch;
      TextView tvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitch == null) {
        break missingId;
      }

      id = R.id.vip_introduce;
      TextView vipIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (vipIntroduce == null) {
        break missingId;
      }

      id = R.id.x_decription;
      RelativeLayout xDecription = ViewBindings.findChildViewById(rootView, id);
      if (xDecription == null) {
        break missingId;
      }

      // rootView and countRootFL receive the same object, so getRoot and countRootFL always agree.
      return new FragmentCountBinding((FrameLayout) rootView, adTablayout, byDay, byHour, chartView,
          countRootFL, dataDetailView, emptLayout, emptUnLogin, emptUnregist, oneStarView,
          scrollView, selectDate, tvLeft, tvMiddle, tvMore, tvRight, tvSwitch, vipIntroduce,
          xDecription);
    }
    // Only a break reaches this point, so id names the first missing view; if only tv_more is
    // absent, the lookups through tv_middle succeed and the message ends with tv_more's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
