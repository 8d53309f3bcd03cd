/*
 * Shows a paged list of brokerage history entries with pull-to-refresh, load-more and a link to
 * the help screen. start() builds the presenter and the adapter over the shared listBeans list,
 * then asks the presenter for the first page. Refresh and load-more gestures call into the
 * presenter, which answers through getBrokerageHistorySuccess or getBrokerageHistoryFailed. The
 * success handler reads the refresh layout's current state to decide whether to clear the list
 * first or to end load-more, so that state must still be Refreshing or Loading when the answer
 * arrives.
 */
package com.torsaro.media.ui.amount.amountDetail;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.torsaro.media.R;
import com.torsaro.media.network.http.api.account.dto.RspBrokerageHistory;
import com.torsaro.media.ui.amount.amountHelp.AmountHelpActivity;
import com.torsaro.media.ui.base.BaseActivity;
import com.torsaro.media.ui.material.list.MaterialListItemDecoration;
import com.torsaro.media.util.CollectionUtils;
import com.torsaro.media.widget.EmptView;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 佣金明细
 */
public class AmountDetailActivity extends BaseActivity implements AmountDetailContract.View {

    private AmountDetailContract.Presenter presenter;

    @BindView(R.id.rvAmountDetail)
    RecyclerView rvAmountDetail;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.emptyView)
    EmptView emptyView;

    /**
     * Shared by reference with the adapter: rows are added and cleared here and the adapter is
     * then notified, so this field must not be replaced with a new list.
     */
    private List<RspBrokerageHistory.ListBean> listBeans = new ArrayList<>();
    AmountDetailAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_amount_detail;
    }

    @Override
    protected void start() {
        // The presenter is built before presenter.start() runs at the end, so the first request is
        // sent only after the adapter and the gesture listeners exist.
        presenter = new AmountDetailPresenter(this);
        adapter = new AmountDetailAdapter(listBeans);
        rvAmountDetail.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvAmountDetail.setAdapter(adapter);
        rvAmountDetail.addItemDecoration(new MaterialListItemDecoration(RecyclerView.VERTICAL, 8));
        initRefreshView();
        presenter.start();
    }

    private void initRefreshView() {
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            Log.i(TAG, "initRefreshView: ");
            presenter.onRefresh();
            // Clears a no-more-data flag left by an earlier empty load-more page, so load-more
            // works again after a refresh.
            refreshLayout.setNoMoreData(false);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            Log.i(TAG, "initRefreshView: ");
            presenter.onLoadMore();
        });
    }

    @Override
    public void setPresenter(AmountDetailContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @OnClick(R.id.tvHelp)
    void go2Help() {
        Intent intent = new Intent();
        intent.setClass(this, AmountHelpActivity.class);
        startActivity(intent);
    }

    @Override
    public void getBrokerageHistoryFailed() {
        // Both finishes are called because the failed request may have come from either gesture;
        // false marks the operation as unsuccessful.
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
    }

    @Override
    public void getBrokerageHistorySuccess(RspBrokerageHistory data) {
        // A refresh replaces the list: old rows are dropped before the new page is appended. The
        // first load from start() is neither refreshing nor loading, so it only appends.
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            listBeans.clear();
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.getState() == RefreshState.Loading) {
            // An empty page during load-more means the end was reached. For example, with 10 rows
            // per page, a second page that returns nothing disables load-more until the next
            // refresh.
            if (CollectionUtils.isEmpty(data.getList())) {
                refreshLayout.setNoMoreData(true);
            }
            refreshLayout.finishLoadMore();
        }
        if (!CollectionUtils.isEmpty(data.getList())) {
            listBeans.addAll(data.getList());
        }
        // Visibility depends on the whole accumulated list, not on this page, so a load-more that
        // returns nothing keeps the earlier rows on screen.
        if (CollectionUtils.isEmpty(listBeans)) {
            emptyView.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();

        }
    }
}
