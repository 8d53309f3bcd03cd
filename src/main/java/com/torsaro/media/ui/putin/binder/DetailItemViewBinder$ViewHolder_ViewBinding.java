/*
 * Binds the detail row's views by id onto the fields of DetailItemViewBinder.ViewHolder and clears
 * them again on unbind. Every lookup is required, so a layout missing any of the eight ids fails
 * when the holder is created rather than later when the view is used. No listeners are attached
 * here; DetailItemViewBinder sets click handling on each bind.
 */
package com.torsaro.media.ui.putin.binder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torsaro.media.R;

public class DetailItemViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private DetailItemViewBinder.ViewHolder target;

  public DetailItemViewBinder$ViewHolder_ViewBinding(DetailItemViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    target.iv_choose = Utils.findRequiredViewAsType(source, R.id.iv_choose, "field 'iv_choose'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_select_count = Utils.findRequiredViewAsType(source, R.id.tv_select_count, "field 'tv_select_count'", TextView.class);
    target.iv_indicator = Utils.findRequiredViewAsType(source, R.id.iv_indicator, "field 'iv_indicator'", ImageView.class);
    target.ll_container = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'll_container'", LinearLayout.class);
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    // The two dividers are bound as plain View with no cast, so any view type in the layout is
    // accepted.
    target.topDiv = Utils.findRequiredView(source, R.id.topDiv, "field 'topDiv'");
    target.bottomDiv = Utils.findRequiredView(source, R.id.bottomDiv, "field 'bottomDiv'");
  }

  @Override
  public void unbind() {
    DetailItemViewBinder.ViewHolder target = this.target;
    // A second unbind throws, because the first one nulls the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_choose = null;
    target.tv_name = null;
    target.tv_select_count = null;
    target.iv_indicator = null;
    target.ll_container = null;
    target.ll_top = null;
    target.topDiv = null;
    target.bottomDiv = null;
  }
}
