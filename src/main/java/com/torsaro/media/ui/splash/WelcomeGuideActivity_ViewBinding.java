/*
 * Binds WelcomeGuideActivity's three view fields by id and clears them again on unbind. The
 * one-argument constructor searches the window's decor view; the other searches a given root.
 */
package com.torsaro.media.ui.splash;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torsaro.media.R;

public class WelcomeGuideActivity_ViewBinding implements Unbinder {
  private WelcomeGuideActivity target;

  public WelcomeGuideActivity_ViewBinding(WelcomeGuideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WelcomeGuideActivity_ViewBinding(WelcomeGuideActivity target, View source) {
    this.target = target;

    // Fails with an exception that names the field if the id is missing or the view has another
    // type.
    target.startBtn = Utils.findRequiredViewAsType(source, R.id.btn_enter, "field 'startBtn'", Button.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp_guide, "field 'vp'", ViewPager.class);
    target.dotRecylerView = Utils.findRequiredViewAsType(source, R.id.dotRecylerView, "field 'dotRecylerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WelcomeGuideActivity target = this.target;
    // A second unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.startBtn = null;
    target.vp = null;
    target.dotRecylerView = null;
  }
}
