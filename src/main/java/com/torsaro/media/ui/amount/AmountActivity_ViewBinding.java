/*
 * Wires AmountActivity's annotated fields and click handlers to views in its layout, and undoes
 * that in unbind. The constructor looks up each required view under a root view and stores it into
 * the activity's field. It then attaches debouncing click listeners that call go2AmountDetail,
 * go2PartnerSum and go2Help. The clickable views are kept so unbind can detach their listeners,
 * and unbind may run only once per instance.
 */
package com.torsaro.media.ui.amount;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.torsaro.media.R;
import com.torsaro.media.ui.home.home.banner.BannerLayout;

public class AmountActivity_ViewBinding implements Unbinder {
    private AmountActivity target;

    private View flAmountDetailView;
    private View flPartnerSumView;
    private View tvHelpView;

    public AmountActivity_ViewBinding(AmountActivity target) {
        // With no root given, it searches the window's decor view, so the activity's content view
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public AmountActivity_ViewBinding(final AmountActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, so the layout and
        // the fields must agree.
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
        target.tlAmount = Utils.findRequiredViewAsType(source, R.id.tlAmount, "field 'tlAmount'", TabLayout.class);
        target.vpAmount = Utils.findRequiredViewAsType(source, R.id.vpAmount, "field 'vpAmount'", ViewPager.class);
        target.blAmount = Utils.findRequiredViewAsType(source, R.id.blAmount, "field 'blAmount'", BannerLayout.class);
        target.tvPartnerSum = Utils.findRequiredViewAsType(source, R.id.tvPartnerSum, "field 'tvPartnerSum'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.flAmountDetail, "method 'go2AmountDetail'");
        flAmountDetailView = view;
        // The debouncing listener filters clicks that arrive back to back, so one tap opens one
        // screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.go2AmountDetail();
            }
        });
        view = Utils.findRequiredView(source, R.id.flPartnerSum, "method 'go2PartnerSum'");
        flPartnerSumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.go2PartnerSum();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvHelp, "method 'go2Help'");
        tvHelpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.go2Help();
            }
        });
    }

    @Override
    public void unbind() {
        AmountActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvAmount = null;
        target.tlAmount = null;
        target.vpAmount = null;
        target.blAmount = null;
        target.tvPartnerSum = null;

        // Detaching the listeners drops their references to the activity.
        flAmountDetailView.setOnClickListener(null);
        flAmountDetailView = null;
        flPartnerSumView.setOnClickListener(null);
        flPartnerSumView = null;
        tvHelpView.setOnClickListener(null);
        tvHelpView = null;
    }
}
