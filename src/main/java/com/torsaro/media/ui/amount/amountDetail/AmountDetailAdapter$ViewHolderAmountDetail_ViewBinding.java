/*
 * Fills the three text fields of an AmountDetailAdapter row holder from the row's view, and nulls
 * them in unbind. The binding runs through ButterKnife.bind in the holder's constructor. A missing
 * id or a wrong view type throws during binding, so the row layout must contain all three
 * TextViews.
 */
package com.torsaro.media.ui.amount.amountDetail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torsaro.media.R;

public class AmountDetailAdapter$ViewHolderAmountDetail_ViewBinding implements Unbinder {
    private AmountDetailAdapter.ViewHolderAmountDetail target;

    public AmountDetailAdapter$ViewHolderAmountDetail_ViewBinding(AmountDetailAdapter.ViewHolderAmountDetail target,
            View source) {
        this.target = target;

        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
    }

    @Override
    public void unbind() {
        AmountDetailAdapter.ViewHolderAmountDetail target = this.target;
        // A second unbind throws because target has already been set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDate = null;
        target.tvPhone = null;
        target.tvAmount = null;
    }
}
