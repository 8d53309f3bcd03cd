/*
 * Wires the five text views of one statistics row to that row's fields by looking each one up by
 * ID under a source view, and clears them again on unbind. The one-argument constructor uses the
 * row itself as the source, so the row's layout must already be inflated into it before binding.
 * Unbind may run only once.
 */
package com.torsaro.media.ui.count.dataDetailView;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torsaro.media.R;

public class DataDetailView$DataDetailItemView_ViewBinding implements Unbinder {
  private DataDetailView.DataDetailItemView target;

  @UiThread
  public DataDetailView$DataDetailItemView_ViewBinding(DataDetailView.DataDetailItemView target) {
    this(target, target);
  }

  @UiThread
  public DataDetailView$DataDetailItemView_ViewBinding(DataDetailView.DataDetailItemView target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the ID is absent or the view has another type, so a
    // row layout missing any of these five views fails at bind time rather than when text is set.
    target.estateAmount = Utils.findRequiredViewAsType(source, R.id.estate_amount, "field 'estateAmount'", TextView.class);
    target.screenAmount = Utils.findRequiredViewAsType(source, R.id.screen_amount, "field 'screenAmount'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.totalFlow = Utils.findRequiredViewAsType(source, R.id.total_flow, "field 'totalFlow'", TextView.class);
    target.validFlow = Utils.findRequiredViewAsType(source, R.id.valid_flow, "field 'validFlow'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DataDetailView.DataDetailItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes any later unbind call hit the check above.
    this.target = null;

    target.estateAmount = null;
    target.screenAmount = null;
    target.tvDate = null;
    target.totalFlow = null;
    target.validFlow = null;
  }
}
