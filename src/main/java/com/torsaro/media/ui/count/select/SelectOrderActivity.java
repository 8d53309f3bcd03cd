/*
 * Lists orders in a pull-to-refresh list, lets the user tick some, and returns the ticked ones to
 * the caller as an activity result. start sets up the help button, shows the tips dialog on first
 * entry, registers this screen for refresh and load-more, builds the adapter over a shared items
 * list, and asks the presenter for the first page. The presenter calls renderData to replace the
 * rows or renderMoreData to append them. Selection state lives on each OrderContentUsePage, so the
 * confirm handler reads it straight from items.
 */
package com.torsaro.media.ui.count.select;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.leon.android.common.data.model.response.OrderContentUsePage;
import com.leon.android.common.utils.CustomToast;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.torsaro.media.R;
import com.torsaro.media.app.TitleBar;
import com.torsaro.media.ui.base.BaseActivity;
import com.torsaro.media.ui.count.TipsDialogFragment;
import com.torsaro.media.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 选择订单
 */

public class SelectOrderActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.refreshLayout) RefreshLayout refreshLayout;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.titleBar) TitleBar titleBar;

    private SelectOrderPresenter presenter;
    /**
     * Backing list handed to the adapter; both render methods change it in place and then notify,
     * so the adapter must keep this same instance.
     */
    private Items items;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_order;
    }

    @Override
    protected void start() {
        titleBar.addRightImgBtn(R.drawable.problem_icon, v -> {
            TipsDialogFragment.Companion.showTipsDialogFragment(this,new SelectOrderTipsFragmentDialog());
            onPageEvent("statisitcs_select_order_notice",null);
        });
        // Shows the tips automatically on first entry, in addition to the title-bar help button.
        if(Utils.isFirstEnterOrderActivity()){
            TipsDialogFragment.Companion.showTipsDialogFragment(this,new SelectOrderTipsFragmentDialog());
        }
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);


        MultiTypeAdapter adapter = new MultiTypeAdapter();
        adapter.register(OrderContentUsePage.class, new SelectOrderItemViewBinder());
        items = new Items();
        adapter.setItems(items);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // Created only after the adapter and items exist, since its callbacks write into them.
        presenter = new SelectOrderPresenter(this);
        presenter.start();
    }


    @Override
    protected String getPageName() {
        return "统计分析—选择订单";
    }

    /**
     * Collects the ticked orders. With none ticked it warns and stays; with more than five it
     * warns and stays; with one to five it logs whether the choice was single or multiple and
     * finishes with the list. Example: ticking 6 of 10 orders shows the limit warning.
     */
    @OnClick(R.id.tv_sure)
    void sure() {
        ArrayList<OrderContentUsePage> list = new ArrayList<>();
        for(int i=0;i<items.size();i++){
            // The cast holds because only OrderContentUsePage lists are ever added to items.
            OrderContentUsePage page = (OrderContentUsePage)items.get(i);
            if(page.isSelected()){
                list.add(page);
            }
        }
        if(ObjectUtils.isNotEmpty(list)){
            if(list.size() > 5){
                CustomToast.warning("最多只能选择5个订单");
            }else {
                HashMap<String, String> map = new HashMap<>();
                map.put("是否选择订单", "已选");
                map.put("是否多选", list.size() == 1 ? "单选" : "多选");
                onPageEvent("statisitcs_select_order", map);

                int number = list.size();

                Intent intent = new Intent();
                // The ArrayList goes in as a Serializable extra, so OrderContentUsePage must be
                // serializable for the result to reach the caller.
                intent.putExtra("list", list);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        }else {
            CustomToast.warning("请至少选择一个订单");
        }
    }


    /**
     * Replaces every row, dropping earlier selections; used for the first load and for
     * pull-to-refresh.
     */
    public void renderData(List<OrderContentUsePage> list) {
        items.clear();
        items.addAll(list);
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    public void renderMoreData(List<OrderContentUsePage> list) {
        items.addAll(list);
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh restarts paging with a new request, so the list goes back to its first page.
        presenter.start();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        presenter.loadMore();
    }
}
