/*
 * Shows a paged list of account history entries under a percentage header, with pull-to-refresh
 * and load-more. start builds the presenter and adapter, wires the refresh callbacks and asks the
 * presenter for the first page; the presenter answers through the success or failure callback. The
 * listBeans list is shared with the adapter, so each result is added to it in place and the
 * adapter is then told to redraw. A refresh clears the list when its result arrives, while a
 * load-more appends to it.
 */
package com.torsaro.media.ui.amount.partnerSum;

import android.graphics.Typeface;
import android.util.Log;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.torsaro.media.R;
import com.torsaro.media.network.http.api.account.dto.RspAccountHistoryFromData;
import com.torsaro.media.ui.base.BaseActivity;
import com.torsaro.media.widget.EmptView;

import java.util.ArrayList;
import java.util.List;

public class PartnerSumActivity extends BaseActivity implements PartnerSumContract.View {


    @BindView(R.id.tvProperty)
    TextView tvProperty;
    @BindView(R.id.tvPropertyUnit)
    TextView tvPropertyUnit;
    @BindView(R.id.rvPartner)
    RecyclerView rvPartner;
    @BindView(R.id.emptyView)
    EmptView emptyView;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private PartnerSumContract.Presenter presenter;
    private PartnerSumAdapter adapter;
    /**
     * Same list object the adapter reads; it is only cleared or added to, never replaced, so the
     * adapter always sees the current items.
     */
    private List<RspAccountHistoryFromData.PageInfo.ListBean> listBeans = new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_partner_sum;
    }

    @Override
    protected void start() {
        // Made before initRefreshView and presenter.start, since both the refresh callbacks and
        // the first request go through it.
        presenter = new PartnerSumPresenter(this);
        Typeface typeface = Typeface.createFromAsset(this.getAssets(),"font/Akrobat-ExtraBold.otf");
        tvProperty.setTypeface(typeface);
        tvPropertyUnit.setTypeface(typeface);
        adapter = new PartnerSumAdapter(listBeans);
        rvPartner.setAdapter(adapter);
        rvPartner.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        initRefreshView();
        presenter.start();
    }

    private void initRefreshView(){
        // Clearing the no-more-data flag lets load-more work again after the end was reached; the
        // presenter then restarts from page one.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            Log.i(TAG, "initRefreshView: " );
            refreshLayout.setNoMoreData(false);
            presenter.onRefresh();
        });
        // The presenter keeps its page number, so each load-more asks for the page after the last
        // one that loaded.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            Log.i(TAG, "initRefreshView: " );
            presenter.onLoadMore();
        });
    }

    @Override
    public void setPresenter(PartnerSumContract.Presenter presenter) {
            this.presenter = presenter;
    }

    @Override
    public void getAccountHistoryFromDataFailed() {
        // Passing false ends the refresh or load-more as failed; the presenter's page number is
        // unchanged, so the next try asks for the same page.
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
    }

    @Override
    public void getAccountHistoryFromDataSuccess(RspAccountHistoryFromData getAccountHistoryFromData) {
        // The ratio is scaled to percent and cut at the decimal point, not rounded: 0.256 gives
        // 25.6, shown as 25.
        String historyPercent = String.valueOf(getAccountHistoryFromData.getHistoryPercent()*100.0);
        if(historyPercent.contains(".")){
            historyPercent =  historyPercent.substring(0,historyPercent.indexOf('.'));
        }
        tvProperty.setText(historyPercent);
        RspAccountHistoryFromData.PageInfo pageInfo = getAccountHistoryFromData.getPageInfo();
        // An empty page after earlier items means the end was reached; this check reads the list
        // as it was before a refresh clears it below.
        if(ObjectUtils.isEmpty(pageInfo)||ObjectUtils.isEmpty(pageInfo.getList())){
            if(!listBeans.isEmpty()) {
                refreshLayout.setNoMoreData(true);
            }else{
                refreshLayout.setNoMoreData(false);
            }
        }else{
            refreshLayout.setNoMoreData(false);
        }

        // The state is read before the new page is added, so on a refresh the old items are
        // removed first and the result replaces them instead of being appended.
        if (refreshLayout.getState() == RefreshState.Refreshing){
            refreshLayout.finishRefresh();
            listBeans.clear();
        }
        if (refreshLayout.getState() == RefreshState.Loading){
            refreshLayout.finishLoadMore();
        }


        if(ObjectUtils.isNotEmpty(pageInfo) && ObjectUtils.isNotEmpty(pageInfo.getList())) {
            for (RspAccountHistoryFromData.PageInfo.ListBean listBean : pageInfo.getList()) {
                // Each item goes at the end, so a page keeps its order and each later
                // page sits below the earlier ones.
                listBeans.add(listBean);
            }
        }
        // With no items the empty view takes the place of the refresh layout.
        if (listBeans == null || listBeans.size() == 0) {
            emptyView.setVisibility(android.view.View.VISIBLE);
            refreshLayout.setVisibility(android.view.View.GONE);
        } else {
            emptyView.setVisibility(android.view.View.GONE);
            refreshLayout.setVisibility(android.view.View.VISIBLE);
        }
        // Needed because the list was changed in place without item-level notices.
        adapter.notifyDataSetChanged();
    }
}
