/*
 * Shows a read-only list of orders passed in through the intent. Callers build the intent with
 * getJumpIntent, which stores the list under "list", and start reads the same key back, so both
 * sides must agree on it.
 */
package com.torsaro.media.ui.count.select;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.leon.android.common.data.model.response.OrderContentUsePage;
import com.torsaro.media.R;
import com.torsaro.media.ui.base.BaseActivity;

import java.util.ArrayList;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 多选显示窗口
 */
public class SelectedOrderActivity extends BaseActivity {
    @BindView(R.id.recyclerView) RecyclerView recyclerView;

    private Items items;

    /**
     * The ArrayList is stored as a Serializable extra, so its element type must be serializable.
     */
    public static Intent getJumpIntent(Context context, ArrayList<OrderContentUsePage> list) {
        Intent intent = new Intent(context, SelectedOrderActivity.class);
        intent.putExtra("list", list);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_selected_order;
    }

    @Override
    protected void start() {
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        adapter.register(OrderContentUsePage.class, new SelectedOrderItemViewBinder());
        items = new Items();
        adapter.setItems(items);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // Expects the intent built by getJumpIntent; the list extra must be present for addAll to
        // work.
        ArrayList<OrderContentUsePage> list = (ArrayList<OrderContentUsePage>) getIntent().getSerializableExtra("list");
        items.addAll(list);
        recyclerView.getAdapter().notifyDataSetChanged();
    }
}
