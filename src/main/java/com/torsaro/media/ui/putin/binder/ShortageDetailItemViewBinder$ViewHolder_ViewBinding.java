/*
 * Looks up each view of the shortage-detail row by id and stores it in the matching field of the
 * shortage-detail ViewHolder, then clears those fields again in unbind. The constructor has to run
 * before the holder touches any of its views. unbind works once per binding: it drops the stored
 * target first, so a second call finds null and throws.
 */
package com.torsaro.media.ui.putin.binder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torsaro.media.R;

public class ShortageDetailItemViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private ShortageDetailItemViewBinder.ViewHolder target;

  @UiThread
  public ShortageDetailItemViewBinder$ViewHolder_ViewBinding(
      ShortageDetailItemViewBinder.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the row layout or the view is not of
    // the given class, and the quoted field name appears in that error.
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_days = Utils.findRequiredViewAsType(source, R.id.tv_days, "field 'tv_days'", TextView.class);
    target.iv_arrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'iv_arrow'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShortageDetailItemViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before nulling the fields is what makes a repeated unbind throw
    // instead of silently running again.
    this.target = null;

    target.ll_top = null;
    target.tv_name = null;
    target.tv_days = null;
    target.iv_arrow = null;
    target.recyclerView = null;
  }
}
