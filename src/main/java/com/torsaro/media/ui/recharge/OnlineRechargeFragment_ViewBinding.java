/*
 * Wires OnlineRechargeFragment's fields and handlers to views found under a source view, and
 * unbind() undoes the wiring. Each required view is looked up by id and cast to its field's type.
 * The etCount watcher calls watchCount and then isClickable on every text change; the six tiles
 * share selectCount, while btnPay, flAliPay and flWeChatPay each get their own debounced handler.
 * Views are kept in private fields so that unbind() can detach each listener and null the
 * fragment's fields.
 */
package com.torsaro.media.ui.recharge;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torsaro.media.R;

public class OnlineRechargeFragment_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind, after which a second unbind throws.
     */
    private OnlineRechargeFragment target;

    /**
     * Kept with etCountTextWatcher so unbind can remove that exact watcher instance.
     */
    private View etCountView;
    private TextWatcher etCountTextWatcher;
    private View tvCount100View;
    private View tvCount300View;
    private View tvCount500View;
    private View tvCount1000View;
    private View tvCount2000View;
    private View tvCount3000View;
    private View btnPayView;
    private View flAliPayView;
    private View flWeChatPayView;

    public OnlineRechargeFragment_ViewBinding(final OnlineRechargeFragment target, View source){
        this.target=target;

        View view;
        // One lookup serves the etCount field and both text-change methods; the description string
        // is used only in the error raised when the id is missing.
        view = Utils.findRequiredView(source, R.id.etCount, "field 'etCount', method 'watchCount', and method 'isClickable'");
        // castView throws with a message naming the field when the view is not an EditText.
        target.etCount = Utils.castView(view, R.id.etCount, "field 'etCount'", EditText.class);
        etCountView = view;
        // Only onTextChanged does anything: tile highlights update before btnPay is re-checked,
        // and the fragment's own setText calls, as in selectCount, arrive here too.
        etCountTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                target.watchCount();
                target.isClickable();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        };
        ((TextView) view).addTextChangedListener(etCountTextWatcher);

        // All six tiles route to selectCount with the clicked view, which selectCount needs to
        // read the tile's label.
        view = Utils.findRequiredView(source, R.id.tvCount100, "field 'tvCount100' and method 'selectCount'");
        target.tvCount100 = Utils.castView(view, R.id.tvCount100, "field 'tvCount100'", TextView.class);
        tvCount100View = view;
        // DebouncingOnClickListener ignores further clicks on any debounced view until the main
        // thread has processed the first, so a fast double tap runs selectCount once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectCount(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tvCount300, "field 'tvCount300' and method 'selectCount'");
        target.tvCount300 = Utils.castView(view, R.id.tvCount300, "field 'tvCount300'", TextView.class);
        tvCount300View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectCount(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tvCount500, "field 'tvCount500' and method 'selectCount'");
        target.tvCount500 = Utils.castView(view, R.id.tvCount500, "field 'tvCount500'", TextView.class);
        tvCount500View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectCount(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tvCount1000, "field 'tvCount1000' and method 'selectCount'");
        target.tvCount1000 = Utils.castView(view, R.id.tvCount1000, "field 'tvCount1000'", TextView.class);
        tvCount1000View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectCount(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tvCount2000, "field 'tvCount2000' and method 'selectCount'");
        target.tvCount2000 = Utils.castView(view, R.id.tvCount2000, "field 'tvCount2000'", TextView.class);
        tvCount2000View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectCount(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tvCount3000, "field 'tvCount3000' and method 'selectCount'");
        target.tvCount3000 = Utils.castView(view, R.id.tvCount3000, "field 'tvCount3000'", TextView.class);
        tvCount3000View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectCount(p0);
            }
        });

        // The two marks are fields only, with no listeners, so unbind nulls them without anything
        // to detach; taps reach flAliPay and flWeChatPay instead.
        target.ivAliPaySel = Utils.findRequiredViewAsType(source, R.id.ivAliPaySel, "field 'ivAliPaySel'", ImageView.class);
        target.ivWeChatSel = Utils.findRequiredViewAsType(source, R.id.ivWeChatSel, "field 'ivWeChatSel'", ImageView.class);

        view = Utils.findRequiredView(source, R.id.btnPay, "field 'btnPay' and method 'pay'");
        target.btnPay = Utils.castView(view, R.id.btnPay, "field 'btnPay'", Button.class);
        btnPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.pay();
            }
        });

        // The containers are looked up only for their click handlers and are not stored in any
        // fragment field.
        view = Utils.findRequiredView(source, R.id.flAliPay, "method 'selectAliPay'");
        flAliPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectAliPay();
            }
        });

        view = Utils.findRequiredView(source, R.id.flWeChatPay, "method 'selectWeChatPay'");
        flWeChatPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectWeChatPay();
            }
        });
    }

    @Override
    public void unbind() {
        OnlineRechargeFragment target=this.target;
        if (target==null){
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target=null;

        // After this, any fragment method that touches these views gets a NullPointerException.
        target.etCount = null;
        target.tvCount100 = null;
        target.tvCount300 = null;
        target.tvCount500 = null;
        target.tvCount1000 = null;
        target.tvCount2000 = null;
        target.tvCount3000 = null;
        target.ivAliPaySel = null;
        target.ivWeChatSel = null;
        target.btnPay = null;

        ((TextView) etCountView).removeTextChangedListener(etCountTextWatcher);
        // The watcher is removed from the same view before the references are dropped, so later
        // text changes no longer call into the fragment.
        etCountTextWatcher = null;
        etCountView = null;

        // Each listener is set to null before its view reference is cleared, so the views no
        // longer hold the anonymous listeners that capture target.
        tvCount100View.setOnClickListener(null);
        tvCount100View = null;
        tvCount300View.setOnClickListener(null);
        tvCount300View = null;
        tvCount500View.setOnClickListener(null);
        tvCount500View = null;
        tvCount1000View.setOnClickListener(null);
        tvCount1000View = null;
        tvCount2000View.setOnClickListener(null);
        tvCount2000View = null;
        tvCount3000View.setOnClickListener(null);
        tvCount3000View = null;
        btnPayView.setOnClickListener(null);
        btnPayView = null;
        flAliPayView.setOnClickListener(null);
        flAliPayView = null;
        flWeChatPayView.setOnClickListener(null);
        flWeChatPayView = null;
    }
}
