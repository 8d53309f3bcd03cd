/*
 * Assigns AmountFragment's two TextView fields from the given root view and clears them in unbind.
 * A lookup throws if an id is missing or the view has the wrong type. A second unbind throws
 * because target is already null.
 */
package com.torsaro.media.ui.amount;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torsaro.media.R;

public class AmountFragment_ViewBinding implements Unbinder {
    private AmountFragment target;

    public AmountFragment_ViewBinding(AmountFragment target, View source) {
        this.target = target;

        target.tvAmountCount = Utils.findRequiredViewAsType(source, R.id.tvAmountCount, "field 'tvAmountCount'", TextView.class);
        target.tvOrderCount = Utils.findRequiredViewAsType(source, R.id.tvOrderCount, "field 'tvOrderCount'", TextView.class);
    }

    @Override
    public void unbind() {
        AmountFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvAmountCount = null;
        target.tvOrderCount = null;
    }
}
