/*
 * Resolves the two RecyclerViews of AmountHelpFragment from its root view and clears them on
 * unbind. A missing id or a wrong view type throws while binding. Unbinding twice throws because
 * target is cleared first.
 */
package com.torsaro.media.ui.amount.amountHelp;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torsaro.media.R;

public class AmountHelpFragment_ViewBinding implements Unbinder {
    private AmountHelpFragment target;

    public AmountHelpFragment_ViewBinding(AmountHelpFragment target, View source) {
        this.target = target;

        target.rvBase = Utils.findRequiredViewAsType(source, R.id.rvBase, "field 'rvBase'", RecyclerView.class);
        target.rvAmount = Utils.findRequiredViewAsType(source, R.id.rvAmount, "field 'rvAmount'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        AmountHelpFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvBase = null;
        target.rvAmount = null;
    }
}
