/*
 * Assigns HomeBottomItem's image and text fields from children of a source view, and clears them
 * again on unbind. The one-argument constructor uses the item itself as the source. Lookup fails
 * if either id is missing or has the wrong type.
 */
package com.torsaro.media.ui.home.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torsaro.media.R;

public class HomeBottomItem_ViewBinding implements Unbinder {
  private HomeBottomItem target;

  public HomeBottomItem_ViewBinding(HomeBottomItem target) {
    this(target, target);
  }

  public HomeBottomItem_ViewBinding(HomeBottomItem target, View source) {
    this.target = target;

    target.img_top = Utils.findRequiredViewAsType(source, R.id.img_top, "field 'img_top'", ImageView.class);
    target.tv_bottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tv_bottom'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeBottomItem target = this.target;
    // The target field doubles as the bound flag, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_top = null;
    target.tv_bottom = null;
  }
}
