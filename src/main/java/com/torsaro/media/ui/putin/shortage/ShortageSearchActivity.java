/*
 * Lets the user filter a shortage dataset by community name and then open a result screen for the
 * matches. The full dataset arrives as a serializable intent extra. Each edit of the input runs
 * search, which builds filteData from allDatas by substring match for every device type and merges
 * rows that share a guid into one list entry per community. The search button, a result row and a
 * history label each open the result screen, but only when filteData's type 0 list is not empty.
 * Past search words are kept most recent first, saved through DataHelper and shown as labels in a
 * flexbox.
 */
package com.torsaro.media.ui.putin.shortage;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import butterknife.OnClick;

import com.amap.api.services.core.PoiItem;
import com.blankj.utilcode.util.ObjectUtils;
import com.google.android.flexbox.FlexboxLayout;
import com.leon.android.common.bean.DeviceTypeKt;
import com.leon.android.common.utils.CustomToast;
import com.torsaro.media.R;
import com.torsaro.media.app.Navigator;
import com.torsaro.media.ui.base.BaseActivity;
import com.torsaro.media.util.CollectionUtils;
import com.torsaro.media.util.DataHelper;
import com.torsaro.media.widget.EmptView;
import com.torsaro.media.widget.NotifyDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class ShortageSearchActivity extends BaseActivity implements TextWatcher {

    @BindView(R.id.et_input)
    EditText et_input;
    @BindView(R.id.recyclerView_search)
    RecyclerView recyclerView_search;
    @BindView(R.id.img_search_cancel)
    ImageView img_search_cancel;
    @BindView(R.id.ll_history_panel)
    ViewGroup historyPanel;
    @BindView(R.id.fbl_searchHistory)
    FlexboxLayout searchHistoryView;
    @BindView(R.id.emptyView)
    EmptView emptyView;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    /**
     * Search history in display order, with the most recent word first; it is filled from
     * DataHelper in start and replaced by an empty list when cleared.
     */
    private List<String> historyWords = new LinkedList<>();

    /**
     * Full unfiltered dataset read from the "list" extra; every search filters from it and
     * getDetailItem looks names up in it.
     */
    private NbhdSlotShortageRsp allDatas;
    private Items items_search;

    private PoiItem poiItem;
    private NbhdSearchBinder searchItemViewBinder;
    /**
     * Result of the latest search. It starts from two empty lists and is replaced on each
     * non-empty search, and the navigation checks read its type 0 list.
     */
    private NbhdSlotShortageRsp filteData = new NbhdSlotShortageRsp(new ArrayList<>(), new ArrayList<>());

    /**
     * Does nothing when there is no history. Otherwise it asks for confirmation, and only on
     * confirm it empties the in-memory list, saves null through DataHelper, removes the labels and
     * hides the panel.
     */
    @OnClick(R.id.btn_clearhistory)
    void clearHistory() {
        if (historyWords == null || historyWords.size() == 0) {
            return;
        }
        NotifyDialog dialog = NotifyDialog.newInstance(getSupportFragmentManager());
        dialog.setTitle("温馨提醒").setBtnCancel("取消").setBtnConfirm("确定")
                .setMessage("确定清空搜索记录吗?");
        dialog.setOnConfirmClickListener(()->{
            historyWords = new ArrayList<>();
            DataHelper.saveShortageNbhdSearchWords(null);
            searchHistoryView.removeAllViews();
            historyPanel.setVisibility(View.GONE);
        });
        dialog.show();
    }

    /**
     * Puts rsp under the "list" key, which start reads back with getSerializableExtra, so both
     * sides must use the same key.
     */
    public static Intent getJumpIntent(Context context, NbhdSlotShortageRsp rsp) {
        Intent intent = new Intent(context, ShortageSearchActivity.class);
        intent.putExtra("list", rsp);
        return intent;
    }

    /**
     * Clearing the input also fires afterTextChanged with empty text. The history panel is shown
     * again only when there are words to show.
     */
    @OnClick(R.id.img_search_cancel)
    void clickCancelSearch() {
        recyclerView_search.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
        img_search_cancel.setVisibility(View.INVISIBLE);
        et_input.setText("");
        if (CollectionUtils.isEmpty(historyWords)) {
            historyPanel.setVisibility(View.GONE);
        } else {
            historyPanel.setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_shortage_search;
    }

    @Override
    protected void start() {
        // History is loaded first so the panel reflects cached words before any typing.
        refreshHistoryView();
        allDatas = (NbhdSlotShortageRsp) getIntent().getSerializableExtra("list");
        // allDatas is read before the listener is attached because every text change filters it.
        et_input.addTextChangedListener(this);


        //设置列表
        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter();

        //添加搜索条目item事件
        searchItemViewBinder = new NbhdSearchBinder(vo -> searchNbhdItemClicked(vo.getName()));
        multiTypeAdapter.register(NbhdSearchBinder.HolderVO.class, searchItemViewBinder);

        items_search = new Items();
        multiTypeAdapter.setItems(items_search);
        recyclerView_search.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView_search.setAdapter(multiTypeAdapter);

        et_input.requestFocus();

        // Failing to show the soft keyboard is only printed and does not stop setup.
        try {
            InputMethodManager imm = (InputMethodManager) et_input.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(et_input, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The button passes the raw input without trimming to search and to the history, unlike
        // afterTextChanged. It opens the result screen only when the search found entries in the
        // type 0 list.
        tvSearch.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(et_input.getText())) {
                search(et_input.getText().toString());
                saveSearchWord(et_input.getText().toString());
                if (!ObjectUtils.isEmpty(filteData.getBuildList(0))) {
                    Navigator.navigateToShortageSearchResultActivity(this, filteData);
                }
            }
        });
    }

    /**
     * Acts only when the name exactly matches an entry in the full type 0 list. Otherwise it shows
     * a warning toast and neither searches nor records history.
     */
    private void searchNbhdItemClicked(String name) {
        if (getDetailItem(name) == null) {
            CustomToast.warning("该小区暂无缺货数据");
            return;
        }
        search(name);
        saveSearchWord(name);
        if (!ObjectUtils.isEmpty(filteData.getBuildList(0))) {
            Navigator.navigateToShortageSearchResultActivity(this, filteData);
        }
    }

    /**
     * Moves the word to the front so no word is listed twice; for example, saving "b" into ["a",
     * "b"] gives ["b", "a"]. The list is persisted and the labels are rebuilt after each save.
     */
    private void saveSearchWord(String word) {
        if (TextUtils.isEmpty(word)) return;

        if (historyWords.contains(word)) {
            historyWords.remove(word);
        }
        historyWords.add(0, word);

        DataHelper.saveShortageNbhdSearchWords(historyWords);

        renderSearchHistoryView();
    }

    private void showError() {
        CustomToast.showToast("获取缺货数据失败", 1);
    }

    private void refreshHistoryView() {
        loadDataFromCache();
        renderSearchHistoryView();
    }

    /**
     * When the cache is empty, it hides the panel and leaves historyWords untouched rather than
     * clearing it.
     */
    void loadDataFromCache() {
        List<String> words = DataHelper.getShortageNbhdSearchWords();
        if (CollectionUtils.isEmpty(words)) {
            historyPanel.setVisibility(View.GONE);
            return;
        }
        historyWords.clear();
        historyWords.addAll(words);
    }

    /**
     * When the history is empty, it returns early and leaves any existing labels in place.
     * Otherwise it removes all labels and inflates one per word in list order.
     */
    void renderSearchHistoryView() {
        if (CollectionUtils.isEmpty(historyWords)) {
            return;
        }

        if (searchHistoryView.getChildCount() > 0) {
            searchHistoryView.removeAllViews();
        }

        LayoutInflater layoutInflater = LayoutInflater.from(this);
        for (int i = 0; i < historyWords.size(); i++) {
            String word = historyWords.get(i);
            TextView view = (TextView) layoutInflater.inflate(R.layout.layout_label_history, searchHistoryView,
                    false);
            // The word is stored as the tag, so the click handler reads it from the clicked view
            // rather than from the loop variable.
            view.setTag(word);
            view.setText(word);

            searchHistoryView.addView(view);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String searchText = (String) v.getTag();
                    // Setting the text already fires afterTextChanged, which searches the trimmed
                    // text. The explicit search below then runs again on the stored word before
                    // the navigation check.
                    et_input.setText(searchText);
                    search(searchText);
                    if (!ObjectUtils.isEmpty(filteData.getBuildList(0))) {
                        Navigator.navigateToShortageSearchResultActivity(ShortageSearchActivity.this, filteData);
                    }
                }
            });
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Hides the empty view at the start of every edit; search shows it again if nothing
        // matches.
        emptyView.setVisibility(View.GONE);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Trimming means input made only of spaces counts as empty. That input hides the cancel
        // button and shows history only when words exist.
        String searchText = s.toString().trim();
        if (ObjectUtils.isNotEmpty(searchText)) {
            img_search_cancel.setVisibility(View.VISIBLE);
            historyPanel.setVisibility(View.GONE);
            search(searchText);
        } else {
            img_search_cancel.setVisibility(View.INVISIBLE);
            if (CollectionUtils.isEmpty(historyWords)) {
                return;
            }
            historyPanel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets the binder's query string and clears the shown items before filtering. A keyword with
     * no matches in the type 0 list shows the empty view and hides the list.
     */
    private void search(String keyword) {
        if (TextUtils.isEmpty(keyword)) return;
        clickSearchUmeng();

        searchItemViewBinder.setQueryString(keyword);
        items_search.clear();
        filteData = getFilterDatas(keyword);
        List<NbhdSearchBinder.HolderVO> list = new ArrayList<>();
        if (CollectionUtils.isEmpty(filteData.getBuildList(0))) {
            emptyView.setVisibility(View.VISIBLE);
            recyclerView_search.setVisibility(View.GONE);
        } else {
            // merge entries of the same community across device types
            List<Integer> guids = new ArrayList<>();
            // Type 0 is skipped and the remaining device types are merged by guid. The first entry
            // for a guid creates a row; later entries add their device count to the counter for
            // their type and overwrite the shortage amount. For example, guid 7 with 3 devices
            // under type 1 and 5 under type 2 yields one row with Tn 3, Tw 5 and the type 2
            // entry's shortage amount.
            for(Integer deviceType : DeviceTypeKt.deviceTypes()){
                if(deviceType == 0) {
                    continue;
                }
                for (NbhdSlotShortageRes shortageRes : filteData.getBuildList(deviceType)) {
                    if(guids.contains(shortageRes.getGuid())){
                        for(NbhdSearchBinder.HolderVO nbhdRes : list){
                            if(nbhdRes.getGuid() == shortageRes.getGuid()){
                                nbhdRes.setShortageAmount(shortageRes.getShortageAmount());
                                if(deviceType == 1) {
                                    nbhdRes.setTnDeviceCount(shortageRes.getDeviceCount() + nbhdRes.getTnDeviceCount());
                                } else if(deviceType == 2) {
                                    nbhdRes.setTwDeviceCount(shortageRes.getDeviceCount() + nbhdRes.getTwDeviceCount());
                                }
                                break;
                            }
                        }
                    } else {
                        guids.add(shortageRes.getGuid());
                        NbhdSearchBinder.HolderVO holderVO = new NbhdSearchBinder.HolderVO();
                        holderVO.setGuid(shortageRes.getGuid());
                        holderVO.setName(shortageRes.getName());
                        holderVO.setShortageAmount(shortageRes.getShortageAmount());
                        if(deviceType == 1) {
                            holderVO.setTnDeviceCount(shortageRes.getDeviceCount());
                        } else if(deviceType == 2) {
                            holderVO.setTwDeviceCount(shortageRes.getDeviceCount());
                        }
                        list.add(holderVO);
                    }
                }
            }
            // The adapter shares items_search, so it is told to redraw after the list is refilled.
            items_search.addAll(list);
            recyclerView_search.getAdapter().notifyDataSetChanged();

            emptyView.setVisibility(View.GONE);
            recyclerView_search.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Records an analytics page event named "select_location_poi" with a single key and an empty
     * value each time search runs.
     */
    private void clickSearchUmeng() {
        Map<String, String> maps = new HashMap<>();
        maps.put("使用了缺货详情搜索", "");
        onPageEvent("select_location_poi", maps);
    }

    /**
     * Builds a new response and, for each type from deviceTypes(), copies the entries whose name
     * contains the keyword as a case-sensitive substring, in their original order. For example,
     * "Park" matches "East Park" but not "east park".
     */
    private NbhdSlotShortageRsp getFilterDatas(String searchResult) {
        NbhdSlotShortageRsp resultList = new NbhdSlotShortageRsp(new ArrayList<>(), new ArrayList<>());
        for(Integer deviceType : DeviceTypeKt.deviceTypes()) {
            List<NbhdSlotShortageRes> list = new ArrayList<>();
            for (NbhdSlotShortageRes nbhd : allDatas.getBuildList(deviceType)) {
                if (nbhd.getName().contains(searchResult)) {
                    list.add(nbhd);
                }
            }
            resultList.getBuildList(deviceType).addAll(list);
        }
        return resultList;
    }

    /**
     * Returns the first type 0 entry whose name equals the argument exactly, or null when none
     * does or the name is null while no entry's name is null.
     */
    private NbhdSlotShortageRes getDetailItem(String name) {
        List<NbhdSlotShortageRes> list = allDatas.getBuildList(0);
        for (NbhdSlotShortageRes item : list) {
            if (TextUtils.equals(item.getName(), name)) {
                return item;
            }
        }

        return null;
    }
}
