/*
 * Looks up the five views of one order row under the row's item view, stores them in the view
 * holder, and nulls them on unbind. There is only the two-argument constructor because a holder is
 * not itself a view; the holder passes its item view as the source.
 */
package com.torsaro.media.ui.count.select;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torsaro.media.R;

public class SelectOrderItemViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private SelectOrderItemViewBinder.ViewHolder target;

  @UiThread
  public SelectOrderItemViewBinder$ViewHolder_ViewBinding(SelectOrderItemViewBinder.ViewHolder target, View source) {
    this.target = target;

    // A missing ID or a wrong view type throws at bind time naming the field, so
    // layout_item_select_order must contain all five.
    target.tv_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.iv_select = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectOrderItemViewBinder.ViewHolder target = this.target;
    // A second unbind throws because the first one already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_code = null;
    target.tv_name = null;
    target.tv_desc = null;
    target.tv_status = null;
    target.iv_select = null;
  }
}
