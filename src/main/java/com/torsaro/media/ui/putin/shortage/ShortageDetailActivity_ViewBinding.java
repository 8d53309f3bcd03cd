/*
 * Binds a ShortageDetailActivity to its layout by finding required views in a source view, which
 * defaults to the window's decor view. It stores the screen type RecyclerView and the pager in the
 * activity's fields, and wires the back and search buttons to back() and gotoSearch() through
 * debouncing click listeners. unbind clears the fields and listeners and may run only once per
 * binding.
 */
package com.torsaro.media.ui.putin.shortage;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torsaro.media.R;
import com.torsaro.media.widget.NoScrollViewPager;

public class ShortageDetailActivity_ViewBinding implements Unbinder {
  private ShortageDetailActivity target;

  private View backView;

  private View gotoSearchView;

  public ShortageDetailActivity_ViewBinding(ShortageDetailActivity target) {
    // Uses the whole window as the lookup root, so the views must already be in the content view
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ShortageDetailActivity_ViewBinding(final ShortageDetailActivity target, View source) {
    this.target = target;

    target.screenTypeRV = Utils.findRequiredViewAsType(source, R.id.rv_screen_type, "field 'screenTypeRV'", RecyclerView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "method 'back'");
    // The view is kept in a field so that unbind can remove its listener later.
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_search, "method 'gotoSearch'");
    gotoSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoSearch();
      }
    });
  }

  @Override
  public void unbind() {
    ShortageDetailActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.screenTypeRV = null;
    target.viewPager = null;

    // Listeners are detached before the view references are dropped, so later clicks cannot reach
    // the released activity.
    backView.setOnClickListener(null);
    backView = null;
    gotoSearchView.setOnClickListener(null);
    gotoSearchView = null;
  }
}
