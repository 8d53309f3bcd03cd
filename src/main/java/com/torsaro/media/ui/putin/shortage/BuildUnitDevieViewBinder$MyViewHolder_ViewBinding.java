/*
 * Clears the two view references that ButterKnife filled into a
 * `BuildUnitDevieViewBinder.MyViewHolder`. The constructor looks up both views in the inflated row
 * and assigns them to the holder's fields. Each view is required, so a layout without either id
 * fails at bind time. `unbind` nulls the fields and can run only once.
 */
package com.torsaro.media.ui.putin.shortage;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torsaro.media.R;

public final class BuildUnitDevieViewBinder$MyViewHolder_ViewBinding implements Unbinder {
  private BuildUnitDevieViewBinder.MyViewHolder target;

  @UiThread
  public BuildUnitDevieViewBinder$MyViewHolder_ViewBinding(BuildUnitDevieViewBinder.MyViewHolder target,
      View source) {
    this.target = target;

    target.tv_build_desc = Utils.findRequiredViewAsType(source, R.id.tv_build_desc, "field 'tv_build_desc'", TextView.class);
    target.llc_device_group = Utils.findRequiredViewAsType(source, R.id.llc_device_group, "field 'llc_device_group'", LinearLayoutCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuildUnitDevieViewBinder.MyViewHolder target = this.target;
    // A second `unbind` throws, because `target` was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_build_desc = null;
    target.llc_device_group = null;
  }
}
