/*
 * Wires the title and subtitle TextViews of a SearchItemViewBinder.ViewHolder row by id, and
 * unbinds them once, throwing on any repeated unbind.
 */
package com.torsaro.media.ui.putin.binder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torsaro.media.R;

public class SearchItemViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private SearchItemViewBinder.ViewHolder target;

  @UiThread
  public SearchItemViewBinder$ViewHolder_ViewBinding(SearchItemViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // Both lookups require a TextView with the given id in source and throw otherwise, naming the
    // field.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_sub_title = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tv_sub_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchItemViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder's fields are null, so using them before a new binding would fail.
    target.tv_title = null;
    target.tv_sub_title = null;
  }
}
