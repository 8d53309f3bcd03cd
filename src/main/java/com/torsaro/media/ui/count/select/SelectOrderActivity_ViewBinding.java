/*
 * Binds the order-selection screen's refresh layout, list and title bar to the activity's fields,
 * and sends clicks on the confirm view to sure through a debouncing listener. The one-argument
 * constructor searches the window's decor view, so it must run after the activity's content is
 * set. unbind clears the fields and removes the click listener, and throws if it is called a
 * second time.
 */
package com.torsaro.media.ui.count.select;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.torsaro.media.R;
import com.torsaro.media.app.TitleBar;

public class SelectOrderActivity_ViewBinding implements Unbinder {
  private SelectOrderActivity target;

  /**
   * Kept so that unbind can remove the listener it installed.
   */
  private View view7f0907b5;

  @UiThread
  public SelectOrderActivity_ViewBinding(SelectOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectOrderActivity_ViewBinding(final SelectOrderActivity target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    view7f0907b5 = Utils.findRequiredView(source, R.id.tv_sure, "method 'sure'");
    // Debouncing drops clicks that arrive in quick succession, so a fast double tap does not run
    // sure twice.
    view7f0907b5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sure();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.titleBar = null;

    view7f0907b5.setOnClickListener(null);
    view7f0907b5 = null;
  }
}
