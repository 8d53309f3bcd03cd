/*
 * Sets the issue text view of an AmountHelpAdapter row holder from the row's view and nulls it on
 * unbind. A row layout without a TextView under that id throws during binding.
 */
package com.torsaro.media.ui.amount.amountHelp;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torsaro.media.R;

public class AmountHelpAdapter$ViewHolderAmountHelp_ViewBinding implements Unbinder {
    private AmountHelpAdapter.ViewHolderAmountHelp target;

    public AmountHelpAdapter$ViewHolderAmountHelp_ViewBinding(AmountHelpAdapter.ViewHolderAmountHelp target,
            View source) {
        this.target = target;

        target.tvIssue = Utils.findRequiredViewAsType(source, R.id.tvIssue, "field 'tvIssue'", TextView.class);
    }

    @Override
    public void unbind() {
        AmountHelpAdapter.ViewHolderAmountHelp target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvIssue = null;
    }
}
