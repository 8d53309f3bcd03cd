/*
 * Binds the title TextView of a BillMonthActivity and releases it. The one-argument constructor
 * searches the whole window decor view, so the content view must already be set. unbind nulls the
 * field and throws if it is called twice.
 */
package com.torsaro.media.ui.bill;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torsaro.media.R;

public class BillMonthActivity_ViewBinding implements Unbinder {
  private BillMonthActivity target;

  public BillMonthActivity_ViewBinding(BillMonthActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BillMonthActivity_ViewBinding(BillMonthActivity target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    BillMonthActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
  }
}
