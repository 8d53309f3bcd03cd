/*
 * Shows delivery statistics for the selected orders. It has four animated totals and a line chart
 * that switches between a per-day series and a per-hour series for one picked date. It also shows
 * a short preview of daily detail rows and placeholder views for logged-out, unregistered and
 * other states. Data arrives from an activity-scoped CountViewModel through LiveData: the daily
 * result fills byDayList, rebuilds the date picker and requests the hourly series, whose result
 * fills byTimeList. The shared fields isByDay, type and isOneStarUser decide which list the chart
 * draws, which captions show and whether a placeholder replaces the chart.
 */
package com.torsaro.media.ui.count;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.apkfuns.logutils.LogUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.tabs.TabLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.leon.android.common.data.local.LocalUserDataSource;
import com.leon.android.common.data.model.response.OrderContentUsePage;
import com.leon.android.common.utils.LoginHelper;
import com.leon.android.common.utils.NumUtils;
import com.torsaro.media.MediaApplication;
import com.torsaro.media.R;
import com.torsaro.media.app.Navigator;
import com.torsaro.media.components.analysis.FlowDetailActivity;
import com.torsaro.media.components.analysis.entity.OrderFlowrate;
import com.torsaro.media.components.analysis.entity.OrderFlowrateTime;
import com.torsaro.media.network.http.util.TimeUtil;
import com.torsaro.media.ui.base.BaseFragment;
import com.torsaro.media.ui.count.bean.DataDetailBean;
import com.torsaro.media.ui.count.dataDetailView.DataDetailActivity;
import com.torsaro.media.ui.count.dataDetailView.DataDetailView;
import com.torsaro.media.ui.putin.LoadingDialogFragment;
import com.torsaro.media.ui.user.authentication.AuthenticationInfoActivity;
import com.torsaro.media.util.Utils;
import com.torsaro.media.widget.CustomChartView.LineChartManager;
import com.torsaro.media.widget.EmptView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CountFragment extends BaseFragment {
    /**
     * Codes passed to showNumAnimation. Each code picks which total is animated and which TextView
     * receives it; the field that each code writes to is set by the branches there, not by these
     * names.
     */
    private static final int TOTAL_FLOW = 0;
    private static final int MATCHING_RATE = 2;
    private static final int TARGET_FORWRATE = 1;
    private static final int AD_PLAY_TIMES = 3;

    private static final String TAG = "CountFragment";

    private static final int BIGNUM = 1000000;

    /**
     * Placeholder shown by showEmptView(1) on logout; its listener starts the forced login
     * component.
     */
    @BindView(2131296724)
    EmptView empt_unLogin;
    @BindView(R.id.empt_unregist)
    EmptView empt_unregist;
    @BindView(R.id.countRootFL)
    FrameLayout countRootFL;
    @BindView(R.id.vip_introduce)
    TextView vipIntroduce;

    /**
     * One dialog instance is reused for every loading cycle, shown and dismissed by the loading
     * LiveData observer in bindModel.
     */
    private LoadingDialogFragment loadingDialogFragment = new LoadingDialogFragment();

    private CountViewModel viewModel;
    @BindView(R.id.ad_tablayout)
    TabLayout adTablayout;
    @BindView(R.id.tv_ad_name)
    TextView tvAdName;
    @BindView(R.id.tvSwitch)
    TextView tvSwitch;
    @BindView(R.id.total_flow)
    TextView totalFlow;
    @BindView(R.id.tv_ad_play_times)
    TextView tvAdPlayTimes;
    @BindView(R.id.tv_ad_cost)
    TextView tvAdCost;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.chartView)
    LineChart lineChart;
    @BindView(R.id.x_decription)
    RelativeLayout xDecription;
    @BindView(R.id.tv_matching_rate)
    TextView tvMatchingRate;
    @BindView(R.id.data_detail_view)
    DataDetailView dataDetailView;
    @BindView(R.id.flOrderItem)
    CardView flOrderItem;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.by_hour)
    TextView byHour;
    @BindView(R.id.tv_middle)
    TextView tvMiddle;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.oneStarView)
    LinearLayout oneStarView;
    @BindView(R.id.by_day)
    TextView byDay;
    @BindView(R.id.select_date)
    TextView selectDateView;
    @BindView(R.id.empt_layout)
    EmptView empt_layout;
    @BindView(R.id.unknown_flow)
    ImageView unknownFlow;
    @BindView(R.id.unknown_rate)
    ImageView unknownRate;
    Unbinder unbinder;

    /**
     * Tab captions. Their positions become the value of type, so only 0 and 1 are ever assigned
     * from the tabs.
     */
    private String[] titles = {"广告流量", "匹配率"};

    /**
     * Daily series from the latest flowrate result. It is cleared and refilled only when that
     * result and its time list are non-null.
     */
    private List<OrderFlowrateTime> byDayList = new ArrayList<>();
    /**
     * True while the chart shows the per-day series. onDayClick and onTimeClick are the only
     * writers.
     */
    private boolean isByDay = true;
    /**
     * Set when the total flow number equals -1. For such users the flow and matching figures show
     * a placeholder text and the chart is swapped for oneStarView.
     */
    private boolean isOneStarUser = false;

    private OptionsPickerView optionsPickerView;
    /**
     * Date picked in the picker, kept in the dash form it came in. It is emptied after switching
     * orders, so the hourly view falls back to the earliest daily date.
     */
    private String selectDateText;
    private List<OrderFlowrateTime> byTimeList = new ArrayList<>();

    /**
     * Every non-short daily row, in reversed order, handed to the detail screen when more rows are
     * requested.
     */
    private List<DataDetailBean> dataDetailActivityBeans = new ArrayList<>();
    private LineChartManager lineChartManager;

    /**
     * Index of the selected tab: 0 for flow, 1 for matching. It steers the chart kind and the
     * middle caption.
     */
    private int type;

    private ValueAnimator valueAnimator1;
    private ValueAnimator valueAnimator2;
    private ValueAnimator valueAnimator3;
    private ValueAnimator valueAnimator4;

    /**
     * Created only in getOrderFlowratesSucceed when the user is a one-star user.
     */
    private PopupWindowManager popupWindowManager;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_count;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        lineChartManager = new LineChartManager(lineChart);

        byDay.setEnabled(false);
        byDay.setSelected(true);

        byHour.setEnabled(true);
        byHour.setSelected(false);

        // Display fonts are loaded from the app assets once per view creation and applied to the
        // four totals.
        Typeface boldTypeface = Typeface.createFromAsset(getActivity().getAssets(),
                "font/Akrobat-Bold.otf");
        Typeface extraBoldTypeface = Typeface.createFromAsset(getActivity().getAssets(), "font/Akrobat-ExtraBold.otf");
        totalFlow.setTypeface(extraBoldTypeface);
        tvAdPlayTimes.setTypeface(boldTypeface);
        tvMatchingRate.setTypeface(boldTypeface);
        tvAdCost.setTypeface(boldTypeface);

        empt_unLogin.setLinstener(() -> CC.obtainBuilder("login")
                .setActionName("login_force")
                .build()
                .callAsync());
        // A non-null customer record with a check status other than 0 opens the authentication
        // screen with true; otherwise it opens with false.
        empt_unregist.setLinstener(() -> {
            if (ObjectUtils.isNotEmpty(LocalUserDataSource.getCustomerInfo()) && LocalUserDataSource.getCustomerInfo().getCheckStatus() != 0) {
                AuthenticationInfoActivity.go(requireContext(), true, null);
            } else {
                AuthenticationInfoActivity.go(requireContext(), false, null);
            }
        });

        // Initial chart: kind 0 in daily mode, matching the by-day button selected above.
        lineChartManager.showChart(0, true);

        // Tabs are added before the listener is attached, so the automatic selection of the first
        // tab does not trigger the redraw below.
        for (int i = 0; i < titles.length; i++) {
            TabLayout.Tab tab = adTablayout.newTab();
            tab.setText(titles[i]);
            adTablayout.addTab(tab);
        }

        adTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();

                // type changes before showContentByStar and showChart, which both read the new
                // value.
                type = position;

                showContentByStar();
                lineChartManager.cleanChartData(lineChart);

                lineChartManager.showChart(type, isByDay);

                String dateText;
                // The picked date is shown with dots instead of dashes. Without a picked date, the
                // earliest daily date is used as it stands.
                if (ObjectUtils.isNotEmpty(selectDateText)) {
                    dateText = selectDateText.replace("-", ".");
                } else {
                    dateText = getStartDate();
                }
                selectDateView.setText(getString(R.string.select_date, dateText));

                if (position == 0) {
                    if (isByDay) {
                        tvMiddle.setText("总广告流量分布");
                    } else {
                        setMiddleText(dateText);
                    }
                } else {
                    if (isByDay) {
                        tvMiddle.setText("总有效匹配分布");
                    } else {
                        setMiddleText(dateText);
                    }
                }

                // The axis legend is hidden when the list for the current mode is empty, or when a
                // one-star user is on either tab.
                if ((isByDay && ObjectUtils.isEmpty(byDayList)) || (!isByDay && ObjectUtils.isEmpty(byTimeList)) || (isOneStarUser && (type == 0 || type == 1))) {
                    xDecription.setVisibility(View.INVISIBLE);
                } else {
                    xDecription.setVisibility(View.VISIBLE);
                }

                // In hourly mode the legend stays hidden whatever the check above decided.
                if (!isByDay) {
                    xDecription.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * For one-star users on tab 0 or 1, the chart is replaced by the placeholder and the legend is
     * hidden. In all other cases the chart and legend are shown.
     */
    private void showContentByStar() {
        if (isOneStarUser && (type == 0 || type == 1)) {
            xDecription.setVisibility(View.INVISIBLE);
            lineChart.setVisibility(View.GONE);
            oneStarView.setVisibility(View.VISIBLE);
        } else {
            lineChart.setVisibility(View.VISIBLE);
            oneStarView.setVisibility(View.GONE);

            xDecription.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Scoped to the activity, so the model and its LiveData survive this fragment's view being
        // recreated and are shared with the activity's other users of CountViewModel.
        viewModel = ViewModelProviders.of(requireActivity()).get(CountViewModel.class);
    }

    @Override
    protected void initData() {
        // On logout: show the not-logged-in placeholder, clear the model, drop the one-star flag
        // and scroll back to the top, so the next login starts from a clean screen.
        LiveEventBus.get("logout").observe(this, o -> {
            showEmptView(1);
            viewModel.reset();
            isOneStarUser = false;
            scrollView.fullScroll(View.FOCUS_UP);
        });

        LiveEventBus.get("first_enter_count").observe(this, o -> {

        });

        // On login: show state 3 and reload.
        LiveEventBus.get("login", String.class).observe(this, s -> {
            showEmptView(3);
            viewModel.start();
        });

        bindModel();
    }

    /**
     * Each observer is tied to this fragment's lifecycle. The flowrate observer starts the chain:
     * its handler requests the hourly series, which later arrives through the time-segment
     * observer.
     */
    private void bindModel() {
        viewModel.getLoading().observe(this, (b) -> {
            if (b) {
                loadingDialogFragment.show(requireActivity().getSupportFragmentManager(), TAG);
            } else {
                loadingDialogFragment.dismiss();
            }
        });

        viewModel.getAdName().observe(this, s -> tvAdName.setText(s));

        viewModel.getViewStatus().observe(this, this::showEmptView);

        viewModel.getOrderFlowrate().observe(this, this::getOrderFlowratesSucceed);

        viewModel.getOrderFlowrateTimeSegments().observe(this, this::getOrderGraphByTimeSuccess);
    }

    @Override
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokeInResumeOrPause) {
        super.onVisibleToUserChanged(isVisibleToUser, invokeInResumeOrPause);
        // Reloads only for visibility changes that do not come from resume or pause, and only once
        // onCreate has set the model.
        if (!invokeInResumeOrPause) {
            if (isVisibleToUser && ObjectUtils.isNotEmpty(viewModel)) {
                viewModel.start();
            }
        }
    }

    void go2Detail() {
        // Works on a copy of the model's list. With one order it opens that order's detail by
        // guid; with several it opens a selection screen; with none it does nothing.
        ArrayList<OrderContentUsePage> list = new ArrayList<>(viewModel.getOrderList());
        if (list.isEmpty()) {
            return;
        }

        if (list.size() == 1) {
            int gid = list.get(0).getGuid();
            Navigator.navigateToOrderDetailActivityFromList(getContext(), gid);
        } else {
            Navigator.navigateToSelectedOrderActivity(requireContext(), list);
        }
    }

    @OnClick(R.id.tvSwitch)
    void switchOrder() {
        // Only logged-in, real-name users can switch. The current orders are passed to the
        // selector component, and the callback runs on the main thread so it can touch views.
        if (LoginHelper.isLogin(requireActivity()) && LoginHelper.isRealName(requireActivity())) {
            CC.obtainBuilder("flow").setActionName("flow_select_order")
                    .addParam("orders", viewModel.getOrderList())
                    .build()
                    .callAsyncCallbackOnMainThread(new IComponentCallback() {
                        @Override
                        public void onResult(CC cc, CCResult result) {
                            LogUtils.d(result);
                            if (result.isSuccess()) {
                                // Clearing the picked date makes the next hourly request use the
                                // earliest date of the new orders' data.
                                selectDateText = "";
                                viewModel.setOrderList((ArrayList<OrderContentUsePage>) result.getDataItem("orders"));
                                viewModel.start();
                            }
                        }
                    });
        }
    }

    void changeDate() {
        // Does nothing until the first flowrate result has built the picker, and does nothing
        // while it is already open.
        if (optionsPickerView != null && !optionsPickerView.isShowing()) {
            optionsPickerView.show();
        }
    }

    public void getOrderFlowratesSucceed(OrderFlowrate orderFlowrate) {
        // These two calls run before the null check and read the view model's current value, not
        // the parameter. The hourly request keeps a picked date; with no picked date and no data,
        // the start date is "" and the hourly request is made with an empty date.
        setDateView();
        viewModel.getOrderDataByTimeSegment(ObjectUtils.isNotEmpty(selectDateText) ? selectDateText : getStartDate());
        if (ObjectUtils.isNotEmpty(orderFlowrate) && orderFlowrate.getOrderFlowrateTimeList() != null) {
            byDayList.clear();
            byDayList.addAll(orderFlowrate.getOrderFlowrateTimeList());
            // The one-star state is recomputed from every result, so a later result without -1
            // restores the normal view.
            isOneStarUser = orderFlowrate.getTotalFlowrateNum() == -1;
            boolean isFirstEnterCount = Utils.isFirstEnterApp();
            unknownFlow.setVisibility(isOneStarUser ? View.VISIBLE : View.INVISIBLE);
            unknownRate.setVisibility(isOneStarUser ? View.VISIBLE : View.INVISIBLE);
            vipIntroduce.setVisibility(isOneStarUser ? View.VISIBLE : View.INVISIBLE);
            // In daily mode the chart is redrawn right away from the new byDayList. In hourly mode
            // it waits for the hourly result.
            if (isByDay) {
                xDecription.setVisibility(isOneStarUser ? View.INVISIBLE : View.VISIBLE);
                onDayClick();
            }

            if (isOneStarUser) {
                popupWindowManager = new PopupWindowManager(getActivity());
                totalFlow.setText(R.string.vip);
                tvMatchingRate.setText(R.string.vip);
                // The first-entry popup appears only when the fragment is not hidden and the
                // application reports index 2 as current.
                if (isFirstEnterCount && !isHidden() && MediaApplication.getIns().getCurIndex() == 2) {
                    popupWindowManager.showPop(1, unknownFlow);
                }
            } else {
                valueAnimator1 = showNumAnimation(TOTAL_FLOW, orderFlowrate);
                valueAnimator2 = showNumAnimation(MATCHING_RATE, orderFlowrate);
            }

            // These two totals animate for every user. Flow and matching rate animate only for
            // users who are not one-star.
            valueAnimator3 = showNumAnimation(TARGET_FORWRATE, orderFlowrate);
            valueAnimator4 = showNumAnimation(AD_PLAY_TIMES, orderFlowrate);

            dataDetailActivityBeans.clear();

            if (ObjectUtils.isNotEmpty(byDayList)) {
                List<DataDetailBean> dataDetailBeans = new ArrayList<>();
                DataDetailBean dataDetailBean;

                // Short rows are skipped. The preview takes kept rows whose index in byDayList is
                // below 3, so a skipped row among the first three shortens the preview; for
                // example, with row 1 short, the preview holds rows 0 and 2.
                for (int i = 0; i < byDayList.size(); i++) {
                    OrderFlowrateTime orderFlowrateTime = byDayList.get(i);
                    if (orderFlowrateTime.isShort()) {
                        continue;
                    }

                    dataDetailBean = new DataDetailBean();
                    dataDetailBean.setDate(orderFlowrateTime.getTimeRemark());
                    dataDetailBean.setEstateAmount(orderFlowrateTime.getNbhdNum());
                    dataDetailBean.setScreenAmount(orderFlowrateTime.getDeviceNum());
                    dataDetailBean.setTotalFlow(orderFlowrateTime.getFlowrateNum());
                    dataDetailBean.setValidFlow(orderFlowrateTime.getTargetFlowrateNum());
                    dataDetailActivityBeans.add(dataDetailBean);
                    if (i < 3) {
                        dataDetailBeans.add(dataDetailBean);
                    }
                }

                // Only the full list is reversed. The preview keeps the original order.
                Collections.reverse(dataDetailActivityBeans);

                dataDetailView.setDataDetailList(dataDetailBeans, isOneStarUser);
                // More is enabled only with four or more kept rows, since up to three already
                // appear in the preview.
                if (dataDetailActivityBeans.size() <= 3) {
                    tvMore.setText("无更多数据啦～");
                    tvMore.setEnabled(false);
                } else {
                    tvMore.setText("查看更多");
                    tvMore.setEnabled(true);
                }
            } else {
                lineChartManager.setGraphBeans(null);
            }
        } else {
            // A null result or null time list clears the chart, the legend and the preview rows.
            lineChartManager.cleanChartData(lineChart);
            lineChartManager.setGraphBeans(null);
            xDecription.setVisibility(View.INVISIBLE);
            dataDetailView.removeAllViews();
        }
    }

    public void getOrderGraphByTimeSuccess(List<OrderFlowrateTime> orderGraphItemBeans) {
        // Rows are cleared before the empty check, so an empty result leaves byTimeList empty. In
        // hourly mode onTimeClick then redraws with nothing. In daily mode the data is only kept
        // for a later switch to hourly.
        xDecription.setVisibility(isOneStarUser ? View.INVISIBLE : View.VISIBLE);

        byTimeList.clear();
        if (ObjectUtils.isEmpty(orderGraphItemBeans)) {
            if (isByDay) {
                return;
            } else {
                onTimeClick();
                return;
            }
        }

        byTimeList.addAll(orderGraphItemBeans);

        if (isByDay) {
            return;
        }
        onTimeClick();
    }

    /**
     * Values 1 to 4 each make exactly one of the four views visible and hide the rest: 1 not
     * logged in, 2 unregistered, 3 the empty layout, 4 the scroll view holding the statistics. Any
     * other value changes nothing.
     */
    public void showEmptView(int type) {
        if (type == 1) {
            showView(View.VISIBLE, View.GONE, View.GONE, View.GONE);
        } else if (type == 2) {
            showView(View.GONE, View.VISIBLE, View.GONE, View.GONE);
        } else if (type == 3) {
            showView(View.GONE, View.GONE, View.VISIBLE, View.GONE);
        } else if (type == 4) {
            showView(View.GONE, View.GONE, View.GONE, View.VISIBLE);
        }
    }

    private void showView(int noLogin, int unRegist, int login, int noData) {
        empt_unLogin.setVisibility(noLogin);
        empt_unregist.setVisibility(unRegist);
        empt_layout.setVisibility(login);
        scrollView.setVisibility(noData);
    }

    public void setDateView() {
        // Range caption from the earliest to the latest daily date. Both are empty when the model
        // holds no daily rows.
        tvDate.setText(getStartDate() + "～" + getEndDate());
        List<String> selectDateList = TimeUtil.getDays(getStartDate(), getEndDate());
        // The picker is rebuilt on each flowrate result. Its options are the list from
        // TimeUtil.getDays for the current range, and the chosen index reads from that same list.
        optionsPickerView = new OptionsPickerBuilder(getContext(), (options1, option2, options3, v) -> {
            String selectDate = selectDateList.get(options1);
            //选择日期
            viewModel.getOrderDataByTimeSegment(selectDate);
            selectDateText = selectDate;
            selectDateView.setText(getString(R.string.select_date, selectDate));
            setMiddleText(selectDate);
        }).setSubCalSize(15)
                .setContentTextSize(20)
                .setLayoutRes(R.layout.widget_pick_view, layoutView -> {
                    TextView tvFinish = layoutView.findViewById(R.id.tvFinish);
                    TextView tvCancel = layoutView.findViewById(R.id.tvCancel);

                    // Finish hands the current option to the selection callback above before
                    // closing. Cancel closes without selecting.
                    tvFinish.setOnClickListener(v -> {
                        optionsPickerView.returnData();
                        optionsPickerView.dismiss();
                    });
                    tvCancel.setOnClickListener(v -> optionsPickerView.dismiss());
                })
                .setDecorView(countRootFL).build();

        optionsPickerView.setPicker(selectDateList);
    }


    /**
     * Reads the model's current value, not a parameter. The first row seeds the result, and any
     * later row whose yyyy-MM-dd remark parses to an earlier time replaces it. For rows A, B, C
     * where B is earliest, B's remark is returned; with no data it returns "".
     */
    private String getStartDate() {
        OrderFlowrate orderFlowrate = viewModel.getOrderFlowrate().getValue();

        String startTime = "";
        if (orderFlowrate != null && orderFlowrate.getOrderFlowrateTimeList() != null) {
            for (OrderFlowrateTime flowrateTime : orderFlowrate.getOrderFlowrateTimeList()) {
                if (TextUtils.isEmpty(startTime)) {
                    startTime = flowrateTime.getTimeRemark();
                } else {
                    long flowStartTime = TimeUtils.string2Millis(flowrateTime.getTimeRemark(), new SimpleDateFormat("yyyy-MM-dd"));
                    long currentStartTime = TimeUtils.string2Millis(startTime, new SimpleDateFormat("yyyy-MM-dd"));
                    if (flowStartTime < currentStartTime) {
                        startTime = flowrateTime.getTimeRemark();
                    }
                }
            }
        }

        return startTime;
    }

    /**
     * Mirror of getStartDate that keeps the latest remark; for rows A, B, C where C is latest, C's
     * remark is returned.
     */
    private String getEndDate() {
        OrderFlowrate orderFlowrate = viewModel.getOrderFlowrate().getValue();

        String endTime = "";
        if (orderFlowrate != null && orderFlowrate.getOrderFlowrateTimeList() != null) {
            for (OrderFlowrateTime flowrateTime : orderFlowrate.getOrderFlowrateTimeList()) {
                if (TextUtils.isEmpty(endTime)) {
                    endTime = flowrateTime.getTimeRemark();
                } else {
                    long flowEndTime = TimeUtils.string2Millis(flowrateTime.getTimeRemark(), new SimpleDateFormat("yyyy-MM-dd"));
                    long currentEndTime = TimeUtils.string2Millis(endTime, new SimpleDateFormat("yyyy-MM-dd"));
                    if (flowEndTime > currentEndTime) {
                        endTime = flowrateTime.getTimeRemark();
                    }
                }
            }
        }

        return endTime;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops the update listeners from writing text into views after the fragment is
        // gone.
        cancleAnim();
    }

    private void cancleAnim() {
        if (valueAnimator1 != null) {
            valueAnimator1.cancel();
        }
        if (valueAnimator2 != null) {
            valueAnimator2.cancel();
        }
        if (valueAnimator3 != null) {
            valueAnimator3.cancel();
        }
        if (valueAnimator4 != null) {
            valueAnimator4.cancel();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView so the fragment does not hold them after its
        // view is destroyed.
        unbinder.unbind();
    }

    @OnClick({R.id.tv_order_detail, R.id.by_day, R.id.by_hour, R.id.select_date,
            R.id.unknown_flow, R.id.unknown_rate, R.id.vip_introduce, R.id.tv_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_order_detail:
                go2Detail();
                break;
            case R.id.unknown_flow:
                // These three info icons reuse the popup manager with a different popup index for
                // each.
                popupWindowManager.showPop(1, unknownFlow);
                break;
            case R.id.unknown_rate:
                popupWindowManager.showPop(2, unknownRate);
                break;
            case R.id.vip_introduce:
                popupWindowManager.showPop(3, vipIntroduce);
                break;
            case R.id.tv_more:
                go2DataDetailActivity();
                break;
            case R.id.by_day:
                onDayClick();
                break;
            case R.id.by_hour:
                onTimeClick();
                break;
            case R.id.select_date:
                changeDate();
                break;
            default:
                break;
        }
    }

    private void go2DataDetailActivity() {
        DataDetailActivity.Companion.launcn(getActivity(), dataDetailActivityBeans, isOneStarUser);
    }

    /**
     * Enabling only the inactive mode button keeps the active one from being clicked again.
     */
    private void onTimeClick() {
        isByDay = false;

        byHour.setEnabled(false);
        byHour.setSelected(true);

        byDay.setEnabled(true);
        byDay.setSelected(false);

        byHour.setTextColor(Color.parseColor("#ff282729"));
        byDay.setTextColor(Color.parseColor("#ff999999"));
        selectDateView.setVisibility(View.VISIBLE);
        // Hourly axis labels are fixed. The middle caption names the picked date, or the earliest
        // daily date if none is picked.
        tvLeft.setText("06:00");
        tvRight.setText("24:00");

        String date;

        if (ObjectUtils.isNotEmpty(selectDateText)) {
            date = selectDateText.replace("-", ".");
        } else {
            date = getStartDate();
        }

        setMiddleText(date);

        selectDateView.setText(getString(R.string.select_date, date));
        lineChartManager.setGraphBeans(byTimeList, false);
        lineChartManager.showChart(type, isByDay);
        // The star check only runs when hourly rows exist; with none, the chart is redrawn empty
        // and the placeholder is left as it was.
        if (ObjectUtils.isNotEmpty(byTimeList) && !isByDay) {
            showContentByStar();
        }

        // The legend is always hidden in hourly mode.
        xDecription.setVisibility(View.INVISIBLE);
    }

    /**
     * Tab 0 gets the flow caption; any other type gets the matching caption.
     */
    private void setMiddleText(String text) {
        if (type == 0) {
            tvMiddle.setText(text + "号广告流量分布");
        } else {
            tvMiddle.setText(text + "号有效匹配分布");
        }

    }

    private void onDayClick() {
        isByDay = true;

        byDay.setEnabled(false);
        byDay.setSelected(true);

        byHour.setEnabled(true);
        byHour.setSelected(false);

        byDay.setTextColor(Color.parseColor("#ff282729"));
        byHour.setTextColor(Color.parseColor("#ff999999"));

        selectDateView.setVisibility(View.INVISIBLE);
        // Daily axis labels are the earliest and latest dates of the daily rows.
        tvLeft.setText(getStartDate());

        if (type == 0) {
            tvMiddle.setText("总广告流量分布");
        } else {
            tvMiddle.setText("总有效匹配分布");
        }

        lineChartManager.setGraphBeans(byDayList, true);
        lineChartManager.showChart(type, isByDay);
        // isByDay was just set to true, so only the list being non-empty decides between the star
        // check and hiding the legend.
        if (ObjectUtils.isNotEmpty(byDayList) && isByDay) {
            showContentByStar();
        } else {
            xDecription.setVisibility(View.INVISIBLE);
        }

        tvRight.setText(getEndDate());
    }

    @OnClick(2131296630)
    public void onViewClicked() {
        // Without daily data both dates are empty, so the flow detail screen is not opened.
        if (TextUtils.isEmpty(getStartDate()) || TextUtils.isEmpty(getEndDate())) {
            return;
        }

        LogUtils.d(getStartDate() + getEndDate());
        // Opens the flow detail screen for the earliest-to-latest date range and the model's order
        // code.
        FlowDetailActivity.Companion.start(requireContext(), getStartDate(), getEndDate(), viewModel.getOrderCode());
    }

    /**
     * Animates the fraction from 0 to 1 over 1000 ms. Each frame multiplies the chosen total by
     * the fraction and formats it. For matching rate, a percent of 0.5 at fraction 0.4 gives 0.5 ×
     * 100 × 0.4 = 20, shown as "20%", and the last frame shows "50%". The parameter type shadows
     * the tab field.
     */
    private ValueAnimator showNumAnimation(final int type, final OrderFlowrate orderFlowrate) {
        ValueAnimator valueAnimator = new ValueAnimator();
        ValueAnimator.AnimatorUpdateListener updateListener = animation -> {
            Float percent = (Float) animation.getAnimatedValue();
            if (type == TOTAL_FLOW) {
                String flow = NumUtils.INSTANCE.formatFlowNum(orderFlowrate.getTotalFlowrateNum() * percent);
                totalFlow.setText(Utils.getSpannableStringSuffix(flow, 18));
            } else if (type == TARGET_FORWRATE) {
                String flow = NumUtils.INSTANCE.formatFlowNum(orderFlowrate.getTargetFlowrateNum() * percent);
                tvAdPlayTimes.setText(Utils.getSpannableStringSuffix(flow, 15));
            } else if (type == MATCHING_RATE) {
                String value = String.format("%.0f", orderFlowrate.getPercent() * 100.0 * percent) + "%";
                tvMatchingRate.setText(Utils.getSpannableString(value, 15, 15));
            } else if (type == AD_PLAY_TIMES) {
                String flow = NumUtils.INSTANCE.formatFlowNum(orderFlowrate.getTotalPlayCount() * percent);
                tvAdCost.setText(Utils.getSpannableStringSuffix(flow, 15));
            }
        };
        // The animation starts here, and the animator is returned so onDestroy can cancel it.
        valueAnimator.setFloatValues(0.0f, 1.0f);
        valueAnimator.addUpdateListener(updateListener);
        valueAnimator.setDuration(1000);
        valueAnimator.start();
        return valueAnimator;
    }
}
