/*
 * Lets the user pick a delivery date range no more than 60 days ahead of today, a playback
 * schedule and a content duration, then writes all of it into the request held by SlotModule and
 * finishes with RESULT_OK. start() builds the calendar and month strip, renders the recommended,
 * all-day and self-chosen schedule panels from SlotModule data, restores the previously saved mode
 * and dates, and loads the duration list from CommonRepository. The calendar listeners fill
 * selectDateItems, and the duration list sets contentTime. The three mode headers and the
 * self-choose rows keep their state in view selection flags. refreshSaveButtonStatus and clickSave
 * both read this shared state.
 */
package com.torsaro.media.ui.putin;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.apkfuns.logutils.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.haibin.calendarview.CalendarView;
import com.leon.android.common.bean.DictItem;
import com.leon.android.common.bean.Frequency;
import com.leon.android.common.repository.CommonRepository;
import com.leon.android.common.utils.CustomToast;
import com.leon.android.common.utils.StatusBarUtil;
import com.leon.android.common.vo.Resource;
import com.leon.android.widgets.EasyGuideLayer;
import com.leon.android.widgets.GuideItem;
import com.torsaro.media.R;
import com.torsaro.media.app.ConfigManager;
import com.torsaro.media.ui.base.BaseActivity;
import com.torsaro.media.ui.putin.entity.SearchDeviceRequest;
import com.torsaro.media.ui.putin.entity.SelectSlotRequest;
import com.torsaro.media.ui.putin.entity.TimeFrequency;
import com.torsaro.media.util.Utils;
import com.leon.android.widgets.GridItemDecoration;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlinx.coroutines.GlobalScope;

/**
 * Screen state lives partly in fields and partly in view flags: the selected header marks the
 * mode, and a self-choose row's selected flag and count text mark its share of the 300 plays.
 */
public class SelectDateActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.calendarView)
    CalendarView calendarView;
    @BindView(R.id.tv_year)
    TextView tv_year;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.timeSlotRV)
    RecyclerView timeSlotRV;
    @BindView(R.id.gridLayout_bottom)
    GridLayout gridLayout_bottom;
    @BindView(R.id.iv_recommend_right)
    ImageView iv_recommend_right;
    @BindView(R.id.iv_all_day_right)
    ImageView iv_all_day_right;
    @BindView(R.id.iv_self_choose_right)
    ImageView iv_self_choose_right;
    @BindView(R.id.monthRV)
    RecyclerView monthRV;
    @BindView(R.id.tv_all_day_bottom)
    TextView tv_all_day_bottom;
    @BindView(R.id.ll_self_choose_bottom)
    LinearLayout ll_self_choose_bottom;
    @BindView(R.id.tv_slot_count)
    TextView tv_slot_count;
    @BindView(R.id.ll_recommend_top)
    LinearLayout ll_recommend_top;
    @BindView(R.id.ll_all_day_top)
    LinearLayout ll_all_day_top;
    @BindView(R.id.ll_self_choose_top)
    LinearLayout ll_self_choose_top;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    /**
     * Range endpoints from the calendar: a range start clears the list and adds one item, and a
     * range end appends a second, so size 1 means only a start was tapped and size 2 means a
     * closed range; clickSave and refreshSaveButtonStatus branch on this size.
     */
    private List<com.haibin.calendarview.Calendar> selectDateItems = new ArrayList<>();
    private Calendar curCalendar = Calendar.getInstance();
    /**
     * Month is kept 1-based so it compares directly with the CalendarView's month numbers; the
     * month-change listener updates this and selectedYear to choose which strip item is
     * highlighted.
     */
    private int selectedMonth = curCalendar.get(Calendar.MONTH) + 1;
    private int selectedYear = curCalendar.get(Calendar.YEAR);

    /**
     * Month strip adapter, fed by initMonthRv with one Calendar per month; the item matching
     * selectedYear and selectedMonth gets the dark text and the dot, and the others are greyed.
     */
    BaseQuickAdapter<Calendar, BaseViewHolder> monthRvAdapter = new BaseQuickAdapter<Calendar, BaseViewHolder>(R.layout.select_date_month_view) {

        @Override
        protected void convert(BaseViewHolder holder, Calendar item) {
            if (selectedMonth == getItemMonth(item) && selectedYear == getItemYear(item)) {
                holder.setText(R.id.tv_month, "" + getItemMonth(item))
                        .setTextColor(R.id.tv_month, Color.parseColor("#282729"))
                        .setTextColor(R.id.tv_month_suffix, Color.parseColor("#282729"))
                        .setVisible(R.id.view_point, true);
            } else {
                holder.setText(R.id.tv_month, "" + getItemMonth(item))
                        .setTextColor(R.id.tv_month, Color.parseColor("#999999"))
                        .setTextColor(R.id.tv_month_suffix, Color.parseColor("#999999"))
                        .setVisible(R.id.view_point, false);
            }
            // The year label is rewritten on every bind, so it follows selectedYear even after the
            // calendar's own year listener has changed it.
            tv_year.setText("" + selectedYear);
            // Tapping a month scrolls the calendar to day 1 of that month, or to today's day if it
            // is the current month; for example, tapping the current month on the 15th goes to the
            // 15th.
            int day = 1;
            if (getItemMonth(item) == calendarView.getCurMonth() && getItemYear(item) == calendarView.getCurYear()) {
                day = calendarView.getCurDay();
            }
            int finalDay = day;
            holder.itemView.setOnClickListener(v -> {
                calendarView.scrollToCalendar(getItemYear(item), getItemMonth(item), finalDay, true);
            });
        }

        private int getItemYear(Calendar item) {
            return item.get(Calendar.YEAR);
        }

        private int getItemMonth(Calendar item) {
            return item.get(Calendar.MONTH) + 1;
        }
    };
    /**
     * Chosen content duration, parsed from a dictionary item name; -1 means none chosen yet.
     * start() seeds it from the saved request and clickSave writes it back.
     */
    int contentTime = -1;
    /**
     * Duration chips: each tap sets contentTime and rebinds every item, so exactly the chip whose
     * parsed name equals contentTime shows as selected.
     */
    private BaseQuickAdapter<DictItem, BaseViewHolder> adapter = new BaseQuickAdapter<DictItem, BaseViewHolder>(R.layout.item_time_slot_in_select_date) {
        @Override
        protected void convert(BaseViewHolder helper, DictItem item) {
            TextView timeSlotTv = helper.getView(R.id.timeSlotTv);
            timeSlotTv.setText(item.getDictItemName() + "秒");

            // A name that is not a whole number makes parseInt throw; the catch only prints the
            // trace, so that chip keeps whatever enabled and selected state its view last had.
            try {
                timeSlotTv.setOnClickListener(v -> {

                    // In free-mark mode taps change nothing, and the binding below enables only
                    // the chip matching contentTime, so the saved duration stays fixed.
                    if (!SlotModule.getInstance().isFreeMark()) {
                        contentTime = Integer.parseInt(item.getDictItemName());
                        notifyDataSetChanged();
                    }
                });
                if (SlotModule.getInstance().isFreeMark()) {
                    timeSlotTv.setEnabled(contentTime == Integer.parseInt(item.getDictItemName()));
                } else {
                    timeSlotTv.setEnabled(true);
                }
                LogUtils.d("contentTime : "+ contentTime + "  selected : "  + (contentTime == Integer.parseInt(item.getDictItemName())));
                timeSlotTv.setSelected(contentTime == Integer.parseInt(item.getDictItemName()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    CommonRepository commonRepository = new CommonRepository(GlobalScope.INSTANCE);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_date;
    }

    /**
     * Order matters here: contentTime is read from the request before the duration list is
     * requested, so the first bind of the loaded data already marks the saved duration.
     */
    @Override
    protected void start() {
        StatusBarUtil.setTranslucent(this);
        StatusBarUtil.setDarkMode(this);
        StatusBarUtil.setColor(this, Color.WHITE);
        initCalendarView();
        renderTimeSlotView();

        contentTime = SlotModule.getInstance().getSearchDeviceRequest().getContentTime();
        initTimeSlotList();

        // The guide appears only while the stored marker is empty; showGuideLayer writes a
        // non-empty value, so the guide shows once per install of that config.
        if (TextUtils.isEmpty(ConfigManager.getInstance().getString("select_data_guide", ""))) {
            showGuideLayer();
        }
    }

    private void initCalendarView() {
        tv_year.setText(calendarView.getCurYear() + "");
        calendarView.setOnYearChangeListener(year -> tv_year.setText("" + year));
        calendarView.setOnCalendarInterceptListener(new CalendarView.OnCalendarInterceptListener() {
            // only today up to 60 days ahead can be picked
            @Override
            public boolean onCalendarIntercept(com.haibin.calendarview.Calendar calendar) {
                // Builds today as a library calendar and blocks any date whose difference from
                // today is negative (past) or above 60; for example, today plus 61 days gives 61
                // and is blocked.
                Calendar calendarCalendar = Calendar.getInstance(Locale.CHINA);
                com.haibin.calendarview.Calendar tempCalendar = new com.haibin.calendarview.Calendar();
                tempCalendar.setYear(calendarCalendar.get(Calendar.YEAR));
                tempCalendar.setMonth(calendarCalendar.get(Calendar.MONTH) + 1);
                tempCalendar.setDay(calendarCalendar.get(Calendar.DAY_OF_MONTH));
                return calendar.differ(tempCalendar) > 60 || calendar.differ(tempCalendar) < 0;
            }

            @Override
            public void onCalendarInterceptClick(com.haibin.calendarview.Calendar calendar, boolean isClick) {

            }
        });
        // Keeps the month strip in sync with calendar paging: it updates the highlighted month,
        // rebinds the strip and scrolls it to the item for the shown month, if that month is in
        // the list.
        calendarView.setOnMonthChangeListener((year, month) -> {
            selectedYear = year;
            selectedMonth = month;
            monthRV.getAdapter().notifyDataSetChanged();
            List<Calendar> data = monthRvAdapter.getData();
            for (Calendar datum : data) {
                if (datum.get(Calendar.YEAR) == year && datum.get(Calendar.MONTH) + 1 == month) {
                    monthRV.scrollToPosition(data.indexOf(datum));
                    break;
                }
            }
        });
        calendarView.setOnCalendarRangeSelectListener(new CalendarView.OnCalendarRangeSelectListener() {
            @Override
            public void onCalendarSelectOutOfRange(com.haibin.calendarview.Calendar calendar) {
                // Called when a tapped date lies outside the bounds passed to setRange below.
                CustomToast.warning("仅支持60天以内的投放时间段选择！");
            }

            @Override
            public void onSelectOutOfRange(com.haibin.calendarview.Calendar calendar, boolean isOutOfMinRange) {
                // Called when the picked span breaks the range-size limit configured on the
                // CalendarView.
                CustomToast.warning("最多只能选择30天");
            }

            @Override
            public void onCalendarRangeSelect(com.haibin.calendarview.Calendar calendar, boolean isEnd) {
                // A range start clears earlier endpoints, so an abandoned selection never leaves
                // stale items behind.
                if (isEnd) {
                    selectDateItems.add(calendar);
                } else {
                    selectDateItems.clear();
                    selectDateItems.add(calendar);
                }
                refreshSaveButtonStatus();
            }
        });
        // The saved start and end strings must be in yyyy-MM-dd form. If either fails to parse,
        // the catch skips both setRange and the restored selection. initMonthRv runs first in the
        // try, so the month strip is built either way.
        SelectSlotRequest selectSlotRequest = SlotModule.getInstance().getSearchDeviceRequest().getSelectSlotRequest();
        String startDate = selectSlotRequest.getStartDate();
        String endDate = selectSlotRequest.getEndDate();

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        try {
            initMonthRv();

            Calendar s = Calendar.getInstance(Locale.CHINA);
            s.setTime(format.parse(startDate));
            Calendar e = Calendar.getInstance(Locale.CHINA);
            e.setTime(format.parse(endDate));

            Calendar sx = Calendar.getInstance(Locale.CHINA);
            Calendar ex = Calendar.getInstance(Locale.CHINA);
            // The upper bound of today plus 60 days matches the 60-day check in the intercept
            // listener above.
            ex.add(Calendar.DAY_OF_YEAR, 60);
            calendarView.setRange(sx.get(Calendar.YEAR), sx.get(Calendar.MONTH) + 1, sx.get(Calendar.DAY_OF_MONTH), ex.get(Calendar.YEAR), ex.get(Calendar.MONTH) + 1, ex.get(Calendar.DAY_OF_MONTH));
            calendarView.setSelectCalendarRange(
                    s.get(Calendar.YEAR), s.get(Calendar.MONTH) + 1, s.get(Calendar.DAY_OF_MONTH),
                    e.get(Calendar.YEAR), e.get(Calendar.MONTH) + 1, e.get(Calendar.DAY_OF_MONTH)
            );
        } catch (ParseException parseException) {
            parseException.printStackTrace();
        }
    }

    /**
     * Builds one Calendar per month from this month through the month of today plus 60 days. For
     * example, starting on Jan 31 in a non-leap year, the end falls on Apr 1, and the list holds
     * Jan, Feb, Mar and Apr. Adding a month to Jan 31 gives Feb 28, but only year and month are
     * compared, so no month is skipped.
     */
    private void initMonthRv() {
        Calendar start = Calendar.getInstance(Locale.CHINA);
        Calendar end = Calendar.getInstance(Locale.CHINA);
        end.add(Calendar.DAY_OF_YEAR, 60);
        List<Calendar> list = new ArrayList<>();
        while (true) {
            if (start.get(Calendar.YEAR) != end.get(Calendar.YEAR) || start.get(Calendar.MONTH) != end.get(Calendar.MONTH)) {
                // Each entry is a copy of the moving start instant, so later add() calls on start
                // do not change items already in the list.
                Calendar temp = Calendar.getInstance();
                temp.setTimeInMillis(start.getTimeInMillis());
                list.add(temp);
                start.add(Calendar.MONTH, 1);
            } else {
                Calendar temp = Calendar.getInstance();
                temp.setTimeInMillis(start.getTimeInMillis());
                list.add(temp);
                break;
            }
        }
        // The data is set before the adapter is attached, so the first layout pass already has
        // every month.
        monthRvAdapter.setNewInstance(list);
        monthRV.setAdapter(monthRvAdapter);
        int indexOf = list.indexOf(calendarView.getCurMonth());
        if (indexOf > -1) {
            monthRV.scrollToPosition(indexOf);
        }
    }

    /**
     * Duration chips get 8dp gaps on both axes. On success the list replaces the adapter data; on
     * failure a toast is shown and the screen closes, since saving needs a duration. Other
     * resource states are ignored.
     */
    private void initTimeSlotList() {
        GridItemDecoration.Builder builder = new GridItemDecoration.Builder(this);
        builder.setVerticalSpan(Utils.dp2px(this, 8)).setHorizontalSpan(Utils.dp2px(this, 8)).setShowLastLine(false).setColor(Color.WHITE);
        timeSlotRV.addItemDecoration(builder.build());
        timeSlotRV.setAdapter(adapter);

        final LiveData<Resource<List<DictItem>>> listLiveData = commonRepository.getSlotTimeList(false);
        listLiveData.observe(this, listResource -> {
            if (listResource.succeed()) {
                adapter.setNewInstance(listResource.getData());
            }

            if (listResource.failed()) {
                CustomToast.error("获取投放时长数据失败！");
                finish();
            }
        });
    }

    /**
     * Works as a radio group: all three headers are cleared and only the tapped one is selected,
     * then the matching bottom panel is shown. The total label is hidden with INVISIBLE rather
     * than GONE, so it keeps its space.
     */
    @OnClick({R.id.ll_recommend_top, R.id.ll_all_day_top, R.id.ll_self_choose_top})
    void clickRadioButton(View view) {
        ll_recommend_top.setSelected(false);
        ll_all_day_top.setSelected(false);
        ll_self_choose_top.setSelected(false);
        view.setSelected(true);
        if (ll_recommend_top.isSelected()) {
            gridLayout_bottom.setVisibility(View.VISIBLE);
            tv_all_day_bottom.setVisibility(View.GONE);
            ll_self_choose_bottom.setVisibility(View.GONE);
            tv_slot_count.setVisibility(View.INVISIBLE);
        } else if (ll_all_day_top.isSelected()) {
            gridLayout_bottom.setVisibility(View.GONE);
            tv_all_day_bottom.setVisibility(View.VISIBLE);
            ll_self_choose_bottom.setVisibility(View.GONE);
            tv_slot_count.setVisibility(View.INVISIBLE);
        } else {
            gridLayout_bottom.setVisibility(View.GONE);
            tv_all_day_bottom.setVisibility(View.GONE);
            ll_self_choose_bottom.setVisibility(View.VISIBLE);
            tv_slot_count.setVisibility(View.VISIBLE);
            // Only self-choose mode shows the running total, so it is recomputed whenever that
            // mode is entered.
            resolveSelectTimeSlot();
        }
        refreshSaveButtonStatus();
        if (ll_self_choose_top.isSelected()) {
            // The 100ms delay lets the newly visible self-choose panel lay out before scrolling to
            // the bottom, so its rows come into view.
            scrollView.postDelayed(() -> scrollView.fullScroll(View.FOCUS_DOWN), 100);
        }
    }

    /**
     * Fills the recommended grid and the self-choose list from SlotModule, then selects the saved
     * mode through clickRadioButton. That call comes after the rows exist, so the restored total
     * and save state see them.
     */
    private void renderTimeSlotView() {
        List<Frequency> recommendTimeSlot = SlotModule.getInstance().getRecommendTimeSlot();
        SearchDeviceRequest searchDeviceRequest = SlotModule.getInstance().getSearchDeviceRequest();
        List<TimeFrequency> timeFrequency = SlotModule.getInstance().getTimeFrequency();
        if (ObjectUtils.isNotEmpty(recommendTimeSlot)) {
            for (int i = 0; i < recommendTimeSlot.size(); i++) {
                Frequency frequency = recommendTimeSlot.get(i);
                TextView view = (TextView) LayoutInflater.from(this).inflate(R.layout.layout_select_time_item, gridLayout_bottom, false);
                view.setText(PutInUtil.getTimeSlotDesc(frequency.getFrequencyTime()) + "(播" + frequency.getPlayCount() + "次)");
                gridLayout_bottom.addView(view);
                // i / 2 == 0 holds only for i = 0 and 1, so just the first two recommended items
                // lose their top margin.
                if (i / 2 == 0) {
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                    layoutParams.topMargin = 0;
                    view.setLayoutParams(layoutParams);
                }
            }
        }
        for (int i = 0; i < timeFrequency.size(); i++) {
            TimeFrequency frequency = timeFrequency.get(i);
            // Each self-choose row is tagged with the TimeFrequency guid. That tag is later read
            // back as an int and matched against Frequency.getFrequencyTime(), both when restoring
            // here and when saving.
            View view = (View) LayoutInflater.from(this).inflate(R.layout.layout_select_time_self_choose_item, ll_self_choose_bottom, false);
            ImageView iv_indicator = view.findViewById(R.id.iv_indicator);
            TextView tv_name = view.findViewById(R.id.tv_name);
            TextView tv_count = view.findViewById(R.id.tv_count);
            ImageView iv_cut = view.findViewById(R.id.iv_cut);
            ImageView iv_add = view.findViewById(R.id.iv_add);
            view.setTag(frequency.getGuid());
            refreshCutAndAdd(view);
            // Toggling a row sets its count to 50 when selected or 0 when cleared, then updates
            // the total, the step buttons and the save button, in that order.
            View.OnClickListener onClickListener = v -> {
                view.setSelected(!view.isSelected());
                if (view.isSelected()) {
                    tv_count.setText("50");
                } else {
                    tv_count.setText("0");
                }
                iv_indicator.setImageResource(view.isSelected() ? R.mipmap.common_ic_checkbox_all : R.mipmap.common_ic_checkbox_none);
                resolveSelectTimeSlot();
                refreshCutAndAdd(view);
                refreshSaveButtonStatus();
            };
            tv_name.setOnClickListener(onClickListener);
            iv_indicator.setOnClickListener(onClickListener);

            iv_cut.setOnClickListener(v -> {
                // Steps are 50 plays. refreshCutAndAdd disables the button that would leave the 50
                // to 300 range; for example, 250 plus 50 gives 300, which then disables add.
                tv_count.setText(String.valueOf(Integer.parseInt(tv_count.getText().toString()) - 50));
                resolveSelectTimeSlot();
                refreshCutAndAdd(view);
                refreshSaveButtonStatus();
            });
            iv_add.setOnClickListener(v -> {
                tv_count.setText(String.valueOf(Integer.parseInt(tv_count.getText().toString()) + 50));
                resolveSelectTimeSlot();
                refreshCutAndAdd(view);
                refreshSaveButtonStatus();
            });
            tv_name.setText(frequency.getFrequencyName());
            ll_self_choose_bottom.addView(view);
        }
        // Saved type 0 restores recommended, 1 restores all-day, and any other value restores
        // self-choose. For self-choose, each row whose tag matches a saved Frequency is selected
        // and given its saved play count before the mode is applied.
        int timeSlotType = searchDeviceRequest.getTimeSlotType();
        if (timeSlotType == 0) {
            clickRadioButton(ll_recommend_top);
        } else if (timeSlotType == 1) {
            clickRadioButton(ll_all_day_top);
        } else {
            List<Frequency> frequencyList = searchDeviceRequest.getSelectSlotRequest().getFrequencyList();

            for (int i = 0; i < ll_self_choose_bottom.getChildCount(); i++) {
                View view = ll_self_choose_bottom.getChildAt(i);
                int frequencyTime = (int) view.getTag();
                Frequency findItem = null;

                for (int j = 0; j < frequencyList.size(); j++) {
                    Frequency frequency = frequencyList.get(j);
                    if (frequency.getFrequencyTime() == frequencyTime) {
                        findItem = frequency;
                        break;
                    }
                }

                if (findItem != null) {
                    view.setSelected(true);
                    TextView tv_count = view.findViewById(R.id.tv_count);
                    tv_count.setText(findItem.getPlayCount() + "");
                    refreshCutAndAdd(view);
                }
            }
            clickRadioButton(ll_self_choose_top);
        }

        // Free mark locks the recommended and self-choose headers and their children, leaving only
        // all-day tappable; the mode already restored above is not changed.
        if (SlotModule.getInstance().isFreeMark()) {
            ll_self_choose_top.setEnabled(false);
            for (int i = 0; i < ll_self_choose_top.getChildCount(); i++) {
                ll_self_choose_top.getChildAt(i).setEnabled(false);
            }
            ll_recommend_top.setEnabled(false);
            for (int i = 0; i < ll_recommend_top.getChildCount(); i++) {
                ll_recommend_top.getChildAt(i).setEnabled(false);
            }
        }
    }

    /**
     * Count 0 (row not selected) disables both buttons; 1 to 50 allows only add; 51 to 299 allows
     * both; 300 and above allows only cut.
     */
    private void refreshCutAndAdd(View view) {
        TextView tv_count = view.findViewById(R.id.tv_count);
        ImageView iv_cut = view.findViewById(R.id.iv_cut);
        ImageView iv_add = view.findViewById(R.id.iv_add);
        int count = Integer.parseInt(tv_count.getText().toString());
        if (count == 0) {
            iv_cut.setEnabled(false);
            iv_add.setEnabled(false);
        } else if (count <= 50) {
            iv_cut.setEnabled(false);
            iv_add.setEnabled(true);
        } else if (count < 300) {
            iv_cut.setEnabled(true);
            iv_add.setEnabled(true);
        } else {
            iv_cut.setEnabled(true);
            iv_add.setEnabled(false);
        }
    }

    /**
     * Sums the counts of selected rows only and shows the sum out of 300, with the sum colored;
     * for example, rows at 150 and 100 show 250/300.
     */
    private void resolveSelectTimeSlot() {
        int count = 0;
        for (int i = 0; i < ll_self_choose_bottom.getChildCount(); i++) {
            View view = ll_self_choose_bottom.getChildAt(i);
            TextView tv_count = view.findViewById(R.id.tv_count);
            if (view.isSelected()) {
                count += Integer.parseInt(tv_count.getText().toString());
            }
        }
        SpannableStringBuilder ssb = new SpanUtils().append("总次数 ").append(count + "").setForegroundColor(0xFFFF3973).append("/300").create();
        tv_slot_count.setText(ssb);
    }


    private void showGuideLayer() {
        EasyGuideLayer.Companion.with(this)
                .setBackgroundColor(0x66000000)
                .setDismissOnClickOutside(true)
                .addItem(GuideItem.Companion.newInstance()
                        .setLayout(R.layout.select_date_guide))
                .show();
        // Stores a non-empty marker under the same key start() checks, so the guide is skipped on
        // later visits.
        ConfigManager.getInstance().put("select_data_guide", String.valueOf(2022061712));
    }

    /**
     * Writes the dates, schedule and duration into the shared request and logs two time_select
     * page events before returning RESULT_OK.
     */
    @OnClick(R.id.tv_save)
    void clickSave() {
        SearchDeviceRequest searchDeviceRequest = SlotModule.getInstance().getSearchDeviceRequest();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        int day = 1;
        if (selectDateItems.size() > 1) {
            com.haibin.calendarview.Calendar s = selectDateItems.get(0);
            com.haibin.calendarview.Calendar e = selectDateItems.get(selectDateItems.size() - 1);
            // Month and day are zero-padded to the yyyy-MM-dd form that initCalendarView parses;
            // month 3 and day 5 become -03-05.
            searchDeviceRequest.getSelectSlotRequest().setStartDate(s.getYear() + "-" + (s.getMonth() < 10 ? "0" + s.getMonth() : s.getMonth()) + "-" + (s.getDay() < 10 ? "0" + s.getDay() : s.getDay()));
            searchDeviceRequest.getSelectSlotRequest().setEndDate(e.getYear() + "-" + (e.getMonth() < 10 ? "0" + e.getMonth() : e.getMonth()) + "-" + (e.getDay() < 10 ? "0" + e.getDay() : e.getDay()));
            // The day count is the millisecond gap divided by 86,400,000. Endpoints 7 days apart
            // give 7, while a single date keeps the default 1. With no dates picked, the stored
            // dates stay unchanged.
            long l = e.getTimeInMillis() - s.getTimeInMillis();
            day = (int) (l / (60 * 60 * 1000 * 24));
        } else if (selectDateItems.size() == 1) {
            com.haibin.calendarview.Calendar s = selectDateItems.get(0);
            searchDeviceRequest.getSelectSlotRequest().setStartDate(s.getYear() + "-" + (s.getMonth() < 10 ? "0" + s.getMonth() : s.getMonth()) + "-" + (s.getDay() < 10 ? "0" + s.getDay() : s.getDay()));
            searchDeviceRequest.getSelectSlotRequest().setEndDate(s.getYear() + "-" + (s.getMonth() < 10 ? "0" + s.getMonth() : s.getMonth()) + "-" + (s.getDay() < 10 ? "0" + s.getDay() : s.getDay()));
        }
        String timeSlotType = null;
        HashMap<String, String> map = new HashMap<>();
        map.put("投放日期选择了几天", day + "天");
        onPageEvent("time_select", map);
        if (ll_recommend_top.isSelected()) {
            timeSlotType = "推荐时段";
            // Recommended mode saves an empty frequency list with type 0.
            SlotModule.getInstance().getSearchDeviceRequest().getSelectSlotRequest().setFrequencyList(new ArrayList<>());
            SlotModule.getInstance().getSearchDeviceRequest().setTimeSlotType(0);/*推荐时段*/

        } else if (ll_all_day_top.isSelected()) {
            timeSlotType = "全天轮播";
            ArrayList<Frequency> frequencies = new ArrayList<>();
            List<TimeFrequency> timeFrequency = SlotModule.getInstance().getTimeFrequency();
            for (int i = 0; i < timeFrequency.size(); i++) {
                TimeFrequency frequency = timeFrequency.get(i);
                // All-day mode saves every TimeFrequency with arguments guid, 50 and 1. This
                // matches the self-choose form below, since 50 / 50 = 1.
                Frequency f = new Frequency(frequency.getGuid(), 50, 1);
                frequencies.add(f);
            }
            SlotModule.getInstance().getSearchDeviceRequest().getSelectSlotRequest().setFrequencyList(frequencies);
            SlotModule.getInstance().getSearchDeviceRequest().setTimeSlotType(1);/*全天轮播*/

        } else {
            timeSlotType = "自选时段";
            ArrayList<Frequency> frequencies = new ArrayList<>();
            for (int i = 0; i < ll_self_choose_bottom.getChildCount(); i++) {
                View view = ll_self_choose_bottom.getChildAt(i);
                ImageView imageView = view.findViewById(R.id.iv_indicator);
                TextView tv_count = view.findViewById(R.id.tv_count);
                if (imageView.isSelected()) {
                    int frequencyTime = (int) view.getTag();
                    int count = Integer.parseInt(tv_count.getText().toString());
                    // Each saved entry carries the row tag, its play count and count / 50; for
                    // example, 150 plays give 3.
                    Frequency frequency = new Frequency(frequencyTime, count, count / 50);
                    frequencies.add(frequency);
                }
            }
            SlotModule.getInstance().getSearchDeviceRequest().getSelectSlotRequest().setFrequencyList(frequencies);
            SlotModule.getInstance().getSearchDeviceRequest().setTimeSlotType(2);/*自选时段*/
        }


        HashMap<String, String> map2 = new HashMap<>();
        map2.put("选择了哪个投放时段", timeSlotType);
        onPageEvent("time_select", map2);
        // contentTime is written even if it is still -1, so a screen closed with no duration
        // chosen saves -1.
        SlotModule.getInstance().getSearchDeviceRequest().setContentTime(contentTime);

        setResult(RESULT_OK);
        finish();
    }

    /**
     * Rechecks the save button and logs a date-change page event for any view that uses this
     * activity as its click listener.
     */
    @Override
    public void onClick(View v) {
        refreshSaveButtonStatus();

        Map<String, String> map = new HashMap<>();
        map.put("更改了投放日期", "");
        onPageEvent("time_select", map);
    }

    /**
     * Shows a popup anchored to the top of the window that holds v; tapping outside it closes it.
     */
    private void showToadayPop(View v) {
        PopupWindow popupWindow = new PopupWindow();
        View view = getLayoutInflater().inflate(R.layout.layout_select_today_pop, null);
        popupWindow.setContentView(view);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(v, Gravity.TOP, 0, 0);
    }

    /**
     * Save needs at least one picked date. In self-choose mode the selected rows must also total
     * exactly 300 plays, so a total of 250 keeps it disabled.
     */
    private void refreshSaveButtonStatus() {
        boolean enable = true;
        if (selectDateItems.size() == 0) enable = false;

        if (ll_self_choose_top.isSelected()) {
            int count = 0;
            for (int i = 0; i < ll_self_choose_bottom.getChildCount(); i++) {
                View view = ll_self_choose_bottom.getChildAt(i);
                TextView tv_count = view.findViewById(R.id.tv_count);
                if (view.isSelected()) {
                    count += Integer.parseInt(tv_count.getText().toString());
                }
            }
            enable = enable && count == 300;
        }
        tv_save.setEnabled(enable);
    }
}
