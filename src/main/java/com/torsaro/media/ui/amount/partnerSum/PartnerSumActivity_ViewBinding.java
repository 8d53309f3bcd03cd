/*
 * Looks up the five views of PartnerSumActivity by id, stores them in its fields, and clears them
 * again on unbind. The one-argument constructor searches the activity window's decor view.
 */
package com.torsaro.media.ui.amount.partnerSum;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torsaro.media.R;
import com.torsaro.media.widget.EmptView;

public class PartnerSumActivity_ViewBinding implements Unbinder {
  private PartnerSumActivity target;

  public PartnerSumActivity_ViewBinding(PartnerSumActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails with an error naming the field if the id is missing or belongs to another
   * view type.
   */
  public PartnerSumActivity_ViewBinding(PartnerSumActivity target, View source) {
    this.target = target;

    target.tvProperty = Utils.findRequiredViewAsType(source, R.id.tvProperty, "field 'tvProperty'", TextView.class);
    target.tvPropertyUnit = Utils.findRequiredViewAsType(source, R.id.tvPropertyUnit, "field 'tvPropertyUnit'", TextView.class);
    target.rvPartner = Utils.findRequiredViewAsType(source, R.id.rvPartner, "field 'rvPartner'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", EmptView.class);
  }

  @Override
  public void unbind() {
    PartnerSumActivity target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProperty = null;
    target.tvPropertyUnit = null;
    target.rvPartner = null;
    target.refreshLayout = null;
    target.emptyView = null;
  }
}
