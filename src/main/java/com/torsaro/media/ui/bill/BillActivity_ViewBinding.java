/*
 * Binds BillActivity's tab layout and pager: the constructors find tlBill and vpBill in the given
 * view, or in the window's decor view, and assign them, and unbind clears both fields.
 */
package com.torsaro.media.ui.bill;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.torsaro.media.R;

public class BillActivity_ViewBinding implements Unbinder {

    private BillActivity target;

    public BillActivity_ViewBinding(BillActivity billActivity) {
        this(billActivity, billActivity.getWindow().getDecorView());
    }

    public BillActivity_ViewBinding(BillActivity target, View view) {
        this.target = target;
        target.tlBill = Utils.findRequiredViewAsType(view, R.id.tlBill, "field 'tlBill'", TabLayout.class);
        target.vpBill = Utils.findRequiredViewAsType(view, R.id.vpBill, "field 'vpBill'", ViewPager.class);
    }

    @Override
    public void unbind() {
        BillActivity target = this.target;
        // A second unbind throws, since target is cleared on the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.tlBill = null;
        target.vpBill = null;
    }
}
