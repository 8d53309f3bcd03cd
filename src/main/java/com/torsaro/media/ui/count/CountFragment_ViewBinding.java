/*
 * Wires a CountFragment to its layout. Each view id is looked up in the source root, cast, and
 * stored in a fragment field. Clickable views get a listener that calls back into the fragment.
 * Those views are also kept in fields of this binding so that unbind can detach their listeners.
 * unbind first nulls every fragment field, then removes each listener and drops the kept view. A
 * second call to unbind throws.
 */
package com.torsaro.media.ui.count;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.tabs.TabLayout;
import com.torsaro.media.R;
import com.torsaro.media.ui.count.dataDetailView.DataDetailView;
import com.torsaro.media.widget.EmptView;

public class CountFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the binding has already been
   * released.
   */
  private CountFragment target;

  /**
   * Each ClickTarget field holds a view that got a listener from this binding, so unbind can
   * remove the listener even from views that have no field in the fragment.
   */
  private View selectDateClickTarget;

  private View byDayClickTarget;

  private View byHourClickTarget;

  private View tvMoreClickTarget;

  private View tvSwitchClickTarget;

  private View unknownFlowClickTarget;

  private View unknownRateClickTarget;

  private View vipIntroduceClickTarget;

  private View orderDetailClickTarget;

  private View crowdDistributionClickTarget;

  /**
   * The target is final because the anonymous listeners capture it. Each lookup throws if its id
   * is missing from source or has the wrong type, and the quoted description in the message names
   * the field or method involved.
   */
  public CountFragment_ViewBinding(final CountFragment target, View source) {
    this.target = target;

    target.adTablayout = Utils.findRequiredViewAsType(source, R.id.ad_tablayout, "field 'adTablayout'", TabLayout.class);
    // Holder reused for each clickable view: the view is found, cast into its field, kept as a
    // click target, and then given its listener.
    View view;
    // The view is fetched untyped so that one instance can be cast for the field and also kept for
    // the listener.
    view = Utils.findRequiredView(source, R.id.select_date, "field 'selectDateView' and method 'onViewClicked'");
    target.selectDateView = Utils.castView(view, R.id.select_date, "field 'selectDateView'", TextView.class);
    selectDateClickTarget = view;
    // After one click, ButterKnife's debouncing listener ignores further clicks on any debounced
    // view until the main thread runs its next posted task, so a fast double tap fires only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Most views here share onViewClicked and pass the clicked view, so the fragment tells
        // them apart by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.by_day, "field 'byDay' and method 'onViewClicked'");
    target.byDay = Utils.castView(view, R.id.by_day, "field 'byDay'", TextView.class);
    byDayClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.by_hour, "field 'byHour' and method 'onViewClicked'");
    target.byHour = Utils.castView(view, R.id.by_hour, "field 'byHour'", TextView.class);
    byHourClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cast to DataDetailView fails here if the layout declares a different view type at this
    // id.
    target.dataDetailView = Utils.findRequiredViewAsType(source, R.id.data_detail_view, "field 'dataDetailView'", DataDetailView.class);
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onViewClicked'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    tvMoreClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAdName = Utils.findRequiredViewAsType(source, R.id.tv_ad_name, "field 'tvAdName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.totalFlow = Utils.findRequiredViewAsType(source, R.id.total_flow, "field 'totalFlow'", TextView.class);
    target.tvAdPlayTimes = Utils.findRequiredViewAsType(source, R.id.tv_ad_play_times, "field 'tvAdPlayTimes'", TextView.class);
    target.tvMatchingRate = Utils.findRequiredViewAsType(source, R.id.tv_matching_rate, "field 'tvMatchingRate'", TextView.class);
    target.tvAdCost = Utils.findRequiredViewAsType(source, R.id.tv_ad_cost, "field 'tvAdCost'", TextView.class);
    target.flOrderItem = Utils.findRequiredViewAsType(source, R.id.flOrderItem, "field 'flOrderItem'", CardView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvMiddle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'tvMiddle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.xDecription = Utils.findRequiredViewAsType(source, R.id.x_decription, "field 'xDecription'", RelativeLayout.class);
    target.empt_layout = Utils.findRequiredViewAsType(source, R.id.empt_layout, "field 'empt_layout'", EmptView.class);
    target.empt_unLogin = Utils.findRequiredViewAsType(source, R.id.empt_unLogin, "field 'empt_unLogin'", EmptView.class);
    target.empt_unregist = Utils.findRequiredViewAsType(source, R.id.empt_unregist, "field 'empt_unregist'", EmptView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    // tvSwitch is the only view routed to switchOrder instead of onViewClicked, and its listener
    // ignores the clicked view.
    view = Utils.findRequiredView(source, R.id.tvSwitch, "field 'tvSwitch' and method 'switchOrder'");
    target.tvSwitch = Utils.castView(view, R.id.tvSwitch, "field 'tvSwitch'", TextView.class);
    tvSwitchClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchOrder();
      }
    });
    // The field lineChart is bound to the layout id chartView, so the field name and the id
    // differ.
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.chartView, "field 'lineChart'", LineChart.class);
    view = Utils.findRequiredView(source, R.id.unknown_flow, "field 'unknownFlow' and method 'onViewClicked'");
    target.unknownFlow = Utils.castView(view, R.id.unknown_flow, "field 'unknownFlow'", ImageView.class);
    unknownFlowClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.unknown_rate, "field 'unknownRate' and method 'onViewClicked'");
    target.unknownRate = Utils.castView(view, R.id.unknown_rate, "field 'unknownRate'", ImageView.class);
    unknownRateClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vip_introduce, "field 'vipIntroduce' and method 'onViewClicked'");
    target.vipIntroduce = Utils.castView(view, R.id.vip_introduce, "field 'vipIntroduce'", TextView.class);
    vipIntroduceClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.oneStarView = Utils.findRequiredViewAsType(source, R.id.oneStarView, "field 'oneStarView'", LinearLayout.class);
    target.countRootFL = Utils.findRequiredViewAsType(source, R.id.countRootFL, "field 'countRootFL'", FrameLayout.class);
    // The order detail view and the crowd distribution view have no fragment field; only their
    // listeners are set, and the views are kept here for unbind.
    view = Utils.findRequiredView(source, R.id.tv_order_detail, "method 'onViewClicked'");
    orderDetailClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.crowd_distribution, "method 'onViewClicked'");
    crowdDistributionClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other views, this one calls the no-argument onViewClicked, so the fragment's
        // handler that takes a view is never called for it.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CountFragment target = this.target;
    // The check runs before anything is changed, so a repeated unbind throws and leaves every
    // field as it was.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views of a layout that is being torn
    // down.
    target.adTablayout = null;
    target.selectDateView = null;
    target.byDay = null;
    target.byHour = null;
    target.dataDetailView = null;
    target.tvMore = null;
    target.tvAdName = null;
    target.tvDate = null;
    target.totalFlow = null;
    target.tvAdPlayTimes = null;
    target.tvMatchingRate = null;
    target.tvAdCost = null;
    target.flOrderItem = null;
    target.tvLeft = null;
    target.tvMiddle = null;
    target.tvRight = null;
    target.xDecription = null;
    target.empt_layout = null;
    target.empt_unLogin = null;
    target.empt_unregist = null;
    target.scrollView = null;
    target.tvSwitch = null;
    target.lineChart = null;
    target.unknownFlow = null;
    target.unknownRate = null;
    target.vipIntroduce = null;
    target.oneStarView = null;
    target.countRootFL = null;

    // The constructor set all ten click targets before it could return, so they need no null
    // checks here. The listeners are removed because they capture the fragment, and a view that
    // outlives the binding would otherwise still call into it.
    selectDateClickTarget.setOnClickListener(null);
    selectDateClickTarget = null;
    byDayClickTarget.setOnClickListener(null);
    byDayClickTarget = null;
    byHourClickTarget.setOnClickListener(null);
    byHourClickTarget = null;
    tvMoreClickTarget.setOnClickListener(null);
    tvMoreClickTarget = null;
    tvSwitchClickTarget.setOnClickListener(null);
    tvSwitchClickTarget = null;
    unknownFlowClickTarget.setOnClickListener(null);
    unknownFlowClickTarget = null;
    unknownRateClickTarget.setOnClickListener(null);
    unknownRateClickTarget = null;
    vipIntroduceClickTarget.setOnClickListener(null);
    vipIntroduceClickTarget = null;
    orderDetailClickTarget.setOnClickListener(null);
    orderDetailClickTarget = null;
    crowdDistributionClickTarget.setOnClickListener(null);
    crowdDistributionClickTarget = null;
  }
}
