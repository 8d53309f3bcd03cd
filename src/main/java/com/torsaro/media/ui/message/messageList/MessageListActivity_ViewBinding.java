/*
 * Looks up each view of MessageListActivity by id, stores it in the activity's matching field and
 * forwards clicks on three of those views to batchDel, chooseAll and batchDelConfirm. unbind
 * reverses this by clearing the fields and detaching the listeners.
 */
package com.torsaro.media.ui.message.messageList;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torsaro.media.R;
import com.torsaro.media.widget.EmptView;

public class MessageListActivity_ViewBinding implements Unbinder {
  private MessageListActivity target;

  /**
   * The clickable views are kept here so that unbind can remove their listeners.
   */
  private View tvBatchDelView;
  private View ivChooseAllView;
  private View btnBatchDelView;

  public MessageListActivity_ViewBinding(MessageListActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public MessageListActivity_ViewBinding(final MessageListActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvBatchDel, "field 'tvBatchDel' and method 'batchDel'");
    target.tvBatchDel = Utils.castView(view, R.id.tvBatchDel, "field 'tvBatchDel'", TextView.class);
    tvBatchDelView = view;
    // A DebouncingOnClickListener filters out rapid repeated clicks, so a double tap does not run
    // the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.batchDel();
      }
    });
    target.rvMessage = Utils.findRequiredViewAsType(source, R.id.rvMessage, "field 'rvMessage'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.flBatchDel = Utils.findRequiredViewAsType(source, R.id.flBatchDel, "field 'flBatchDel'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.ivChooseAll, "field 'ivChooseAll' and method 'chooseAll'");
    target.ivChooseAll = Utils.castView(view, R.id.ivChooseAll, "field 'ivChooseAll'", ImageView.class);
    ivChooseAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseAll();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBatchDel, "field 'btnBatchDel' and method 'batchDelConfirm'");
    target.btnBatchDel = Utils.castView(view, R.id.btnBatchDel, "field 'btnBatchDel'", Button.class);
    btnBatchDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.batchDelConfirm();
      }
    });
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", EmptView.class);
  }

  @Override
  public void unbind() {
    MessageListActivity target = this.target;
    // A second call fails, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tvBatchDel = null;
    target.rvMessage = null;
    target.refreshLayout = null;
    target.flBatchDel = null;
    target.ivChooseAll = null;
    target.btnBatchDel = null;
    target.emptyView = null;

    // Detaching the listeners drops their references to the activity.
    tvBatchDelView.setOnClickListener(null);
    tvBatchDelView = null;
    ivChooseAllView.setOnClickListener(null);
    ivChooseAllView = null;
    btnBatchDelView.setOnClickListener(null);
    btnBatchDelView = null;
  }
}
