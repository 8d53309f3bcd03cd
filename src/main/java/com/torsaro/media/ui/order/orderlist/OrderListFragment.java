/*
 * Shows a paged order list, filtered by one status, in a RecyclerView inside a pull-to-refresh
 * layout. Pulling down calls the presenter's onRefresh and pulling up calls its onLoadMore. The
 * presenter answers through showOrderList, which fills the orders list the adapter was given,
 * stops both spinners and toggles the placeholder text. The list refreshes itself each time the
 * fragment becomes visible while a token is stored. A logout event empties it.
 */
package com.torsaro.media.ui.order.orderlist;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torsaro.media.component.flow.R;
import com.torsaro.media.network.http.api.order.dto.RspGetOrderPage;
import com.torsaro.media.ui.base.BaseFragment;
import com.torsaro.media.ui.material.list.MaterialListItemDecoration;
import com.torsaro.media.util.DataHelper;
import com.torsaro.media.util.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class OrderListFragment extends BaseFragment implements OrderListContract.View {

    @BindView(R.id.rv_order_list)
    RecyclerView rvOrderList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tvPlaceHolder)
    TextView tvPlaceHolder;

    RecyclerView.Adapter adapter;
    RecyclerView.LayoutManager layoutManager;
    OrderListContract.Presenter presenter;
    /**
     * Handed to the adapter in initView. showOrderList and the logout handler change this list in
     * place and then call notifyDataSetChanged; the field itself is never reassigned.
     */
    private List<RspGetOrderPage.ListBean> orders = new ArrayList<>();
    private int status;
    private Map<String, String> statusMap;


    @Override
    protected int getLayoutId() {
        return com.torsaro.media.R.layout.order_fragment_list;
    }

    @Override
    public void setPresenter(Object presenter) {
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        ButterKnife.bind(this, rootView);
        adapter = new OrderListAdapter(orders, getParentFragmentManager());
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvOrderList.setLayoutManager(layoutManager);
        rvOrderList.setAdapter(adapter);
        rvOrderList.addItemDecoration(new MaterialListItemDecoration(
                LinearLayoutManager.VERTICAL,
                (int) Utils.dp2px(requireContext(), 12)
        ));
        initRefreshView();
        // On a logout event every row is dropped. Observing with this fragment as the lifecycle
        // owner ties the subscription to the fragment's lifecycle.
        LiveEventBus.get("logout").observe(this, o -> {
            orders.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void initRefreshView() {
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            Log.i(TAG, "initRefreshView: ");
            presenter.onRefresh();
            // Clears the no-more-data flag so load-more works again after an earlier empty page
            // had switched it off.
            refreshLayout.setNoMoreData(false);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            Log.i(TAG, "initRefreshView: ");
            presenter.onLoadMore();
        });
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStateMap(Map<String, String> stateMap) {
        this.statusMap = stateMap;
    }

    @Override
    protected String getPageName() {
        // Example: with status 2 and a map holding key "2", the result is the list-page prefix
        // plus that entry's name. With no map, or no matching key, the class's simple name is used
        // instead.
        if (statusMap != null) {
            String s = String.valueOf(status);
            if (statusMap.containsKey(s)) {
                return "订单列表页-" + statusMap.get(s);
            }
        }
        return getClass().getSimpleName();
    }

    @Override
    protected void initData() {
        // Status is copied into the presenter here, so setStatus must be called before initData; a
        // later call does not change the requests.
        presenter = new OrderListPresenter(this, status);
    }

    @Override
    public void showOrderList(List<RspGetOrderPage.ListBean> list, boolean isFresh) {
        // An empty page on refresh keeps load-more enabled, and any non-empty page re-enables it.
        // Example: page 3 comes back empty with isFresh false, so setNoMoreData(true) blocks
        // load-more until the next refresh.
        if (list == null || list.isEmpty()) {
            if (isFresh) {
                refreshLayout.setNoMoreData(false);
            } else {
                refreshLayout.setNoMoreData(true);
            }
        } else {
            refreshLayout.setNoMoreData(false);
        }
        // The list is cleared only on refresh, so load-more pages append after the rows already
        // shown.
        if (isFresh) {
            orders.clear();
        }
        if (list != null && list.size()!=0) {
            orders.addAll(list);
        }
        // A full notify is used because a single call may both clear the list and append to it.
        adapter.notifyDataSetChanged();
        addNoDataView();
        // Both finish calls run so that whichever spinner started this request stops, whether it
        // was a refresh or a load-more.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokeInResumeOrPause) {
        super.onVisibleToUserChanged(isVisibleToUser, invokeInResumeOrPause);
        // Nothing is requested when no token is stored. autoRefresh fires the refresh listener,
        // and that listener calls presenter.onRefresh.
        if(isVisibleToUser && !TextUtils.isEmpty(DataHelper.getToken())) {
            refreshList();
        }
    }

    @Override
    public void refreshList() {
        // Guards calls made before the views are bound or after they are cleared.
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    private void addNoDataView() {
        if (orders == null || orders.size() == 0) {
            tvPlaceHolder.setVisibility(View.VISIBLE);
        } else {
            tvPlaceHolder.setVisibility(View.GONE);
        }
    }
}
