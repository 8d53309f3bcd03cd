/*
 * Binds the screen's single list view to the activity field by ID, searching the window's decor
 * view when given only the activity, and nulls it again on unbind. The lookup throws if the ID is
 * missing or is not a RecyclerView, and a second unbind throws because the target is already
 * cleared.
 */
package com.torsaro.media.ui.count.select;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torsaro.media.R;

public class SelectedOrderActivity_ViewBinding implements Unbinder {
  private SelectedOrderActivity target;

  @UiThread
  public SelectedOrderActivity_ViewBinding(SelectedOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectedOrderActivity_ViewBinding(SelectedOrderActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectedOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
