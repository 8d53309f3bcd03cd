/*
 * Connects ShareDialog's three buttons to its cancel, share2Friend and share2Group methods, and
 * detaches them in unbind. Each view is kept in a field so unbind can remove its listener.
 * DebouncingOnClickListener ignores a rapid repeat click, so a double tap does not start two
 * shares.
 */
package com.torsaro.media.ui.web;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torsaro.media.R;

public class ShareDialog_ViewBinding implements Unbinder {
  private ShareDialog target;

  private View cancelView;

  private View share2FriendView;

  private View share2GroupView;

  /**
   * There is no one-argument constructor, so the caller must pass the root view to search. Each
   * findRequiredView fails if its id is missing.
   */
  public ShareDialog_ViewBinding(final ShareDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'cancel'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvShare2Friend, "method 'share2Friend'");
    share2FriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share2Friend();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvShare2Group, "method 'share2Group'");
    share2GroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share2Group();
      }
    });
  }

  @Override
  public void unbind() {
    // target is cleared here, so a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    share2FriendView.setOnClickListener(null);
    share2FriendView = null;
    share2GroupView.setOnClickListener(null);
    share2GroupView = null;
  }
}
