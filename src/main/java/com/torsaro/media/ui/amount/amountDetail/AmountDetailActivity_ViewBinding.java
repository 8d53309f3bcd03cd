/*
 * Binds AmountDetailActivity's annotated view fields and its help click handler to views found
 * under a root view, and clears them again in unbind. The one-argument constructor uses the
 * window's decor view as the root, so the activity's content must already be set. Each lookup
 * throws if no view has that id or if the view has the wrong type, so the layout and the field
 * declarations must match.
 */
package com.torsaro.media.ui.amount.amountDetail;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torsaro.media.R;
import com.torsaro.media.widget.EmptView;

public class AmountDetailActivity_ViewBinding implements Unbinder {
    private AmountDetailActivity target;

    /**
     * Kept so that unbind can remove the click listener from the same view.
     */
    private View tvHelpView;

    public AmountDetailActivity_ViewBinding(AmountDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AmountDetailActivity_ViewBinding(final AmountDetailActivity target, View source) {
        this.target = target;

        View view;
        target.rvAmountDetail = Utils.findRequiredViewAsType(source, R.id.rvAmountDetail, "field 'rvAmountDetail'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", EmptView.class);
        view = Utils.findRequiredView(source, R.id.tvHelp, "method 'go2Help'");
        tvHelpView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a fast double tap opens the help
        // screen once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.go2Help();
            }
        });
    }

    @Override
    public void unbind() {
        AmountDetailActivity target = this.target;
        // Clearing target first makes a second unbind fail fast instead of nulling the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvAmountDetail = null;
        target.refreshLayout = null;
        target.emptyView = null;

        tvHelpView.setOnClickListener(null);
        tvHelpView = null;
    }
}
