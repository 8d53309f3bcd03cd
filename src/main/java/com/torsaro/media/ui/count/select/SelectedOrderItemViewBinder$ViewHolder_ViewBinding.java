/*
 * Binds the five TextView fields of a SelectedOrderItemViewBinder.ViewHolder to the views with the
 * matching ids under a source view, and clears them again on unbind. The constructor fills the
 * fields once. unbind can run only once: it nulls the stored target, so a second call finds
 * nothing to clear and throws.
 */
package com.torsaro.media.ui.count.select;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torsaro.media.R;

public class SelectedOrderItemViewBinder$ViewHolder_ViewBinding implements Unbinder {

    private SelectedOrderItemViewBinder.ViewHolder target;

    public SelectedOrderItemViewBinder$ViewHolder_ViewBinding(SelectedOrderItemViewBinder.ViewHolder target, View source) {
        this.target = target;
        // findRequiredViewAsType fails if the id is absent under source or the view is not a
        // TextView, so the row layout must contain all five ids.
        target.tv_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", TextView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
        target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
        target.tv_action = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'tv_action'", TextView.class);
    }

    @Override
    public void unbind() {
        SelectedOrderItemViewBinder.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_code = null;
        target.tv_name = null;
        target.tv_status = null;
        target.tv_desc = null;
        target.tv_action = null;
    }
}
