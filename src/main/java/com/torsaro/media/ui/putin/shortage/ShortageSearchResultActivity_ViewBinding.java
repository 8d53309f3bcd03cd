/*
 * Binds a ShortageSearchResultActivity to its layout by finding required views in a source view,
 * which defaults to the window's decor view. It fills the tab list and pager fields and wires the
 * back button to back() through a debouncing click listener. unbind clears these and may run only
 * once per binding.
 */
package com.torsaro.media.ui.putin.shortage;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torsaro.media.R;
import com.torsaro.media.widget.NoScrollViewPager;

public class ShortageSearchResultActivity_ViewBinding implements Unbinder {
  private ShortageSearchResultActivity target;

  private View backView;

  public ShortageSearchResultActivity_ViewBinding(ShortageSearchResultActivity target) {
    // Looks views up from the whole window, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ShortageSearchResultActivity_ViewBinding(final ShortageSearchResultActivity target,
      View source) {
    this.target = target;

    target.screenTypeRV = Utils.findRequiredViewAsType(source, R.id.rv_screen_type, "field 'screenTypeRV'", RecyclerView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    ShortageSearchResultActivity target = this.target;
    // A second unbind throws because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.screenTypeRV = null;
    target.viewPager = null;

    // The listener is removed before the view is dropped so a later click cannot reach the
    // released activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
