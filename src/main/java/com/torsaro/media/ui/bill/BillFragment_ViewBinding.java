/*
 * Binds five views of a bill layout into a BillFragment's fields and releases them again. The
 * constructor looks up each id in the given root view and assigns it to a field. unbind nulls the
 * same fields and the stored target, so it can run only once per binding.
 */
package com.torsaro.media.ui.bill;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torsaro.media.R;

public class BillFragment_ViewBinding implements Unbinder {
  private BillFragment target;

  public BillFragment_ViewBinding(BillFragment target, View source) {
    this.target = target;

    target.tvBillTotal = Utils.findRequiredViewAsType(source, R.id.tvBillTotal, "field 'tvBillTotal'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.rvBill = Utils.findRequiredViewAsType(source, R.id.rvBill, "field 'rvBill'", RecyclerView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.flTotal = Utils.findRequiredViewAsType(source, R.id.flTotal, "field 'flTotal'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    BillFragment target = this.target;
    // Once the target has been cleared, a second unbind throws here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBillTotal = null;
    target.tvType = null;
    target.rvBill = null;
    target.tvDate = null;
    target.flTotal = null;
  }
}
