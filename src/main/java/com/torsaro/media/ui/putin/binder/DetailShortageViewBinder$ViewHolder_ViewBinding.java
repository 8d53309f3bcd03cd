/*
 * Binds the shortage row's single date TextView by id onto DetailShortageViewBinder.ViewHolder and
 * clears it on unbind. A layout without that id fails when the holder is built, and a second
 * unbind throws.
 */
package com.torsaro.media.ui.putin.binder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torsaro.media.R;

public class DetailShortageViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private DetailShortageViewBinder.ViewHolder target;

  public DetailShortageViewBinder$ViewHolder_ViewBinding(DetailShortageViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
  }

  @Override
  public void unbind() {
    DetailShortageViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_date = null;
  }
}
