/*
 * Lets the user search for places within one city and returns the chosen place to the component
 * caller that opened the screen. Typing is debounced by 300 ms, then an AMap POI search runs for
 * the trimmed text in that city, and the results are filtered to the city and shown in a list.
 * Picking either a search result or a saved history label goes through handleHistoryClicked. That
 * method moves the pick to the front of the saved history, sends its title and coordinates back
 * through CC using the callId extra, and finishes the screen. The history panel is filled once at
 * start from DataHelper and can be cleared after the user confirms.
 */
package com.torsaro.media.ui.putin;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.android.flexbox.FlexboxLayout;
import com.leon.android.common.base.BaseActivity;
import com.umeng.analytics.MobclickAgent;
import com.torsaro.media.R;
import com.torsaro.media.ui.putin.binder.SearchItemViewBinder;
import com.torsaro.media.ui.putin.entity.SlotSearchWords;
import com.torsaro.media.util.DataHelper;
import com.torsaro.media.widget.NotifyDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class SlotSearchActivity extends BaseActivity implements TextWatcher {

    /**
     * The city sent with the POI query and used to filter its results. It comes from the cityName
     * extra or defaults to 杭州市, and 辖区 is stripped from it at the first search.
     */
    private String currentCity;
    /**
     * The latest trimmed input, read both by the delayed search and by its callback.
     */
    private String currentSearchWords;
    private Handler mHandler = new Handler();
    /**
     * Saved history, newest first; replaced with an empty list when cleared.
     */
    private List<SlotSearchWords> historyWords;

    @BindView(R.id.et_input)
    EditText et_input;


    @BindView(R.id.recyclerView_search)
    RecyclerView recyclerView_search;

    @BindView(R.id.fbl_searchHistory)
    FlexboxLayout searchHistoryView;

    @BindView(R.id.ll_history_panel)
    ViewGroup historyPanel;

    @BindView(R.id.img_search_cancel)
    ImageView img_search_cancel;

    private Items items_search;

    private SearchItemViewBinder searchItemViewBinder;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_slot_search;
    }

    @Override
    protected void bindModel() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    /**
     * The last result picked from the search list.
     */
    private PoiItem poiItem;

    @OnClick(R.id.img_search_cancel)
    void clickCancelSearch(){
        recyclerView_search.setVisibility(View.GONE);
        et_input.setText("");
    }


    @OnClick(R.id.tv_clear_history)
    void clearHistory() {
        // There is nothing to clear, so no dialog is shown.
        if (historyWords == null || historyWords.size() == 0) {
            return;
        }
        final NotifyDialog dialog = NotifyDialog.newInstance(getSupportFragmentManager());
        dialog.setTitle("温馨提醒").setBtnCancel("取消").setBtnConfirm("确定").setMessage("确定清空搜索记录吗?");
        dialog.setOnConfirmClickListener(() -> {
            historyWords = new ArrayList<>();
            // Persists the cleared history; the in-memory list, the labels and the panel are then
            // reset to match.
            DataHelper.saveSlotSearchWords(null);
            searchHistoryView.removeAllViews();
            historyPanel.setVisibility(View.GONE);
        });
        dialog.show();

    }

    /**
     * Looks for an existing entry with the same title and exactly the same latitude and longitude.
     * A match is removed and the pick is re-inserted at index 0, so clicking B in history [A, B,
     * C] gives [B, A, C]; a new pick is simply prepended.
     */
    private void handleHistoryClicked(String title, LatLonPoint latLonPoint) {

        int existIndex = -1;
        for (int i = 0; i < historyWords.size(); i++) {
            SlotSearchWords temp = historyWords.get(i);
            if (temp.getTitle().equals(title) && temp.getLatLonPoint().getLatitude() == latLonPoint.getLatitude() && temp.getLatLonPoint().getLongitude() == latLonPoint.getLongitude()) {
                existIndex = i;
                break;
            }
        }

        if (existIndex >= 0) {
            historyWords.remove(existIndex);
        }
        historyWords.add(0, new SlotSearchWords(title, latLonPoint));
        DataHelper.saveSlotSearchWords(historyWords);

        Map<String, String> params = new HashMap<>();
        params.put("使用了POI搜索", "");
        boolean privacyDisplayed= SPUtils.getInstance().getBoolean("privacyDisplayed", false);
        // The analytics event is sent only after the privacy flag has been set.
        if (privacyDisplayed ) {
            MobclickAgent.onEvent(this, "select_location_poi",params);
        }
        Map<String, Object> poiMap = new HashMap<>();
        poiMap.put("title", title);
        poiMap.put("latitude", latLonPoint.getLatitude());
        poiMap.put("longitude", latLonPoint.getLongitude());
        // The caller receives the title, latitude and longitude through the CC call identified by
        // the callId extra; RESULT_OK is also set for callers that use activity results.
        CC.sendCCResult(getIntent().getStringExtra("callId"), CCResult.success(poiMap));
        setResult(RESULT_OK);
        finish();
    }

    private void initHistoryView() {
        historyWords = DataHelper.getSlotSearchWords();
        // An empty history hides the whole panel and adds no labels.
        if (historyWords.size() == 0) {
            historyPanel.setVisibility(View.GONE);
            return;
        }

        LayoutInflater inflater = LayoutInflater.from(this);
        for (int i = 0; i < historyWords.size(); i++) {
            SlotSearchWords words = historyWords.get(i);
            TextView label = (TextView) inflater.inflate(R.layout.layout_label_history, searchHistoryView, false);
            // Each label carries its entry as its tag, so the shared listener reads the clicked
            // entry rather than relying on the loop index.
            label.setTag(words);
            label.setText(words.getTitle());
            searchHistoryView.addView(label);
            label.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SlotSearchWords temp = (SlotSearchWords) v.getTag();
                    handleHistoryClicked(temp.getTitle(), temp.getLatLonPoint());
                }
            });
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The text is trimmed, so input made only of spaces counts as empty and hides the result
        // list.
        String currentSearchWords = s.toString().trim();

        this.currentSearchWords = currentSearchWords;
        if (ObjectUtils.isNotEmpty(this.currentSearchWords)) {//用户改变搜索条件
            img_search_cancel.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the icon's space in the layout, so the input does not shift.
            img_search_cancel.setVisibility(View.INVISIBLE);
        }

        // Each keystroke cancels the pending search and schedules a new one, so typing "a" and
        // then "ab" within 300 ms runs a single search for "ab".
        mHandler.removeCallbacks(textChangeRunnable);
        // The placeholder is hidden while the user types and shown again only when a search finds
        // no places in the city.
        findViewById(com.torsaro.media.component.flow.R.id.tvPlaceHolder).setVisibility(View.GONE);
        mHandler.postDelayed(textChangeRunnable, 300);

    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    private Runnable textChangeRunnable = new Runnable() {

        public void run() {
            try {
                if (ObjectUtils.isNotEmpty(currentSearchWords)) {
                    // The stripped name is stored back, so it stays changed for later searches and
                    // for the city filter on the results.
                    if (currentCity.contains("辖区")) {
                        currentCity = currentCity.replace("辖区", "");
                    }
                    Log.d("test", "currentCity:" + currentCity);
                    PoiSearch.Query query = new PoiSearch.Query(currentSearchWords, "", currentCity);
                    // Requests only the first page of up to 20 places; later pages are never
                    // requested.
                    query.setPageSize(20);
                    query.setPageNum(1);

                    PoiSearch poiSearch = new PoiSearch(getApplicationContext(), query);
                    poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
                        @Override
                        public void onPoiSearched(PoiResult poiResult, int i) {
                            // Checked again when the result arrives, because the input may have
                            // been cleared during the search; an empty input then hides the list
                            // instead of showing results.
                            if (ObjectUtils.isNotEmpty(currentSearchWords)) {
                                // Results are applied only when the callback code is 1000; any
                                // other code leaves the list as it was.
                                if (i == 1000) {
                                    List<PoiItem> resultPoiItems = new ArrayList<>();
                                    for (PoiItem temp : poiResult.getPois()) {
                                        // Keeps only places whose city name equals the current
                                        // city after stripping, so fewer than 20 may be shown.
                                        if (TextUtils.equals(temp.getCityName(), currentCity)) {
                                            resultPoiItems.add(temp);
                                        }
                                    }
                                    // Passes the binder the query text this result was made for.
                                    searchItemViewBinder.setQueryString(poiResult.getQuery().getQueryString());
                                    items_search.clear();
                                    items_search.addAll(resultPoiItems);

                                    if (items_search.isEmpty()) {
                                        findViewById(com.torsaro.media.component.flow.R.id.tvPlaceHolder).setVisibility(View.VISIBLE);
                                    } else {
                                        findViewById(com.torsaro.media.component.flow.R.id.tvPlaceHolder).setVisibility(View.GONE);
                                    }

                                    recyclerView_search.getAdapter().notifyDataSetChanged();
                                    recyclerView_search.setVisibility(View.VISIBLE);
                                }
                            } else {
                                recyclerView_search.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onPoiItemSearched(PoiItem poiItem, int i) {
                        }
                    });
                    poiSearch.searchPOIAsyn();
                } else {
                    recyclerView_search.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    };

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // The extra is read and assigned inside the condition; when it is null or empty, the city
        // falls back to 杭州市.
        if (!TextUtils.isEmpty(currentCity = getIntent().getStringExtra("cityName"))) {
            currentCity = getIntent().getStringExtra("cityName");
        } else {
            currentCity = "杭州市";
        }
        initHistoryView();
        et_input.addTextChangedListener(this);

        MultiTypeAdapter adapter = new MultiTypeAdapter();
        // A picked search result takes the same path as a history click, so it is recorded in
        // history and returned to the caller.
        searchItemViewBinder = new SearchItemViewBinder(poiItem -> {
            SlotSearchActivity.this.poiItem = poiItem;
            recyclerView_search.setVisibility(View.GONE);
            handleHistoryClicked(SlotSearchActivity.this.poiItem.getTitle(), SlotSearchActivity.this.poiItem.getLatLonPoint());
        });
        adapter.register(PoiItem.class, searchItemViewBinder);
        items_search = new Items();
        adapter.setItems(items_search);
        recyclerView_search.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView_search.setAdapter(adapter);
        et_input.requestFocus();
        try {
            // Opens the keyboard for the focused input; any exception is only printed.
            InputMethodManager imm = (InputMethodManager) et_input.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(et_input, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
