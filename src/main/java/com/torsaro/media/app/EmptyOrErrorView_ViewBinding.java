/*
 * Fills and clears EmptyOrErrorView's tv_hint field for ButterKnife.bind, looking the TextView up
 * by id in the given source view.
 */
package com.torsaro.media.app;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torsaro.media.R;

public class EmptyOrErrorView_ViewBinding implements Unbinder {
    private EmptyOrErrorView target;

    public EmptyOrErrorView_ViewBinding(EmptyOrErrorView target) {
        this(target, target);
    }

    public EmptyOrErrorView_ViewBinding(EmptyOrErrorView target, View source) {
        this.target = target;

        target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    }

    @Override
    public void unbind() {
        EmptyOrErrorView target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_hint = null;
    }
}
