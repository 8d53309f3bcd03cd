/*
 * Connects the back button view to AmountHelpActivity.back with debounced clicks, using the
 * window's decor view as the root by default. The activity has no bound fields, so unbind only
 * removes the listener and drops the stored view.
 */
package com.torsaro.media.ui.amount.amountHelp;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torsaro.media.R;

public class AmountHelpActivity_ViewBinding implements Unbinder {
    private AmountHelpActivity target;

    private View backView;

    public AmountHelpActivity_ViewBinding(AmountHelpActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AmountHelpActivity_ViewBinding(final AmountHelpActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tvBack, "method 'back'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        AmountHelpActivity target = this.target;
        // Throws when the bindings were already cleared, so unbind can run only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        backView.setOnClickListener(null);
        backView = null;
    }
}
