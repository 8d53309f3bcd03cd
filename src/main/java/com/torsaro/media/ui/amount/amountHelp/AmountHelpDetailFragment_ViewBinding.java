/*
 * Resolves the title and content text views of AmountHelpDetailFragment from its root view and
 * nulls them on unbind. The fragment calls ButterKnife.bind in initView, so both views must exist
 * in its layout. A second unbind throws.
 */
package com.torsaro.media.ui.amount.amountHelp;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torsaro.media.R;

public class AmountHelpDetailFragment_ViewBinding implements Unbinder {
    private AmountHelpDetailFragment target;

    public AmountHelpDetailFragment_ViewBinding(AmountHelpDetailFragment target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    }

    @Override
    public void unbind() {
        AmountHelpDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvContent = null;
    }
}
