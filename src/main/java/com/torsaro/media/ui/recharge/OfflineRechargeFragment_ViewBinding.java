/*
 * Connects an OfflineRechargeFragment's btnCall view to its call() method through a debouncing
 * click listener; unbind() detaches that listener and drops both references.
 */
package com.torsaro.media.ui.recharge;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torsaro.media.R;

public class OfflineRechargeFragment_ViewBinding implements Unbinder {

    private OfflineRechargeFragment target;
    private View btnCallView;

    public OfflineRechargeFragment_ViewBinding(final OfflineRechargeFragment target, View source){
        this.target=target;

        View view;
        // findRequiredView throws if the layout has no btnCall view, and its message names the
        // method that needed it.
        view = Utils.findRequiredView(source, R.id.btnCall, "method 'call'");
        btnCallView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.call();
            }
        });
    }

    @Override
    public void unbind() {
        OfflineRechargeFragment target=this.target;
        // A second unbind() throws, because the first one cleared target.
        if (target==null){
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target=null;

        btnCallView.setOnClickListener(null);
        btnCallView = null;
    }

}
