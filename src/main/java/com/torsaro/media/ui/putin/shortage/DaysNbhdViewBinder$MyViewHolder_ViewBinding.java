/*
 * Wires the five views of a day row into a `DaysNbhdViewBinder.MyViewHolder`. These are the
 * clickable header, date label, shortage count, arrow and nested list. The constructor resolves
 * each id in the row and assigns it, failing if any is missing or of another type. `unbind` nulls
 * all five fields and throws if called a second time. The holder's constructor needs these fields
 * set before it configures the nested list.
 */
package com.torsaro.media.ui.putin.shortage;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torsaro.media.R;

public final class DaysNbhdViewBinder$MyViewHolder_ViewBinding implements Unbinder {
  private DaysNbhdViewBinder.MyViewHolder target;

  @UiThread
  public DaysNbhdViewBinder$MyViewHolder_ViewBinding(DaysNbhdViewBinder.MyViewHolder target,
      View source) {
    this.target = target;

    target.ll_head_desc = Utils.findRequiredViewAsType(source, R.id.ll_head_desc, "field 'll_head_desc'", ViewGroup.class);
    target.tv_date_name = Utils.findRequiredViewAsType(source, R.id.tv_date_name, "field 'tv_date_name'", TextView.class);
    target.tv_shortage_days_num = Utils.findRequiredViewAsType(source, R.id.tv_shortage_days_num, "field 'tv_shortage_days_num'", TextView.class);
    target.iv_arrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'iv_arrow'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DaysNbhdViewBinder.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_head_desc = null;
    target.tv_date_name = null;
    target.tv_shortage_days_num = null;
    target.iv_arrow = null;
    target.recyclerView = null;
  }
}
