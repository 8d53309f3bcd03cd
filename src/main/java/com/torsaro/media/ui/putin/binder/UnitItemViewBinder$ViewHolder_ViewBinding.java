/*
 * Looks up the unit label and the lift list of the unit row by id, stores them in the unit
 * ViewHolder, and clears them again in unbind. A second unbind throws because the target has
 * already been dropped.
 */
package com.torsaro.media.ui.putin.binder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torsaro.media.R;

public class UnitItemViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private UnitItemViewBinder.ViewHolder target;

  @UiThread
  public UnitItemViewBinder$ViewHolder_ViewBinding(UnitItemViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // The lookup fails with the quoted field name if the id is absent from the row layout or has
    // another view type.
    target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
    target.liftsRV = Utils.findRequiredViewAsType(source, R.id.liftsRV, "field 'liftsRV'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnitItemViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_unit = null;
    target.liftsRV = null;
  }
}
