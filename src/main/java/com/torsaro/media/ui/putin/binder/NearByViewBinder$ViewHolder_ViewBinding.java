/*
 * Looks up the title, subtitle and selection-mark views of a NearByViewBinder.ViewHolder row by id
 * in the constructor. unbind nulls those three fields so the holder stops referencing them.
 */
package com.torsaro.media.ui.putin.binder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torsaro.media.R;

public class NearByViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private NearByViewBinder.ViewHolder target;

  @UiThread
  public NearByViewBinder$ViewHolder_ViewBinding(NearByViewBinder.ViewHolder target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_sub_title = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tv_sub_title'", TextView.class);
    // iv_select must be an ImageView in the inflated layout, otherwise this lookup throws.
    target.iv_select = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NearByViewBinder.ViewHolder target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_sub_title = null;
    target.iv_select = null;
  }
}
