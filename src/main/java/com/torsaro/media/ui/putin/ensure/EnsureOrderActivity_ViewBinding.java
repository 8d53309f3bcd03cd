/*
 * Connects EnsureOrderActivity's annotated view fields and click methods to the views of a source
 * view. The constructor looks up each required view by id, assigns it to the activity field, and
 * attaches debouncing click listeners that call searchCommunity, clickCoupon and ok. unbind()
 * reverses all of this: it clears the fields and listeners and drops the activity reference, and a
 * second call throws.
 */
package com.torsaro.media.ui.putin.ensure;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.suke.widget.SwitchButton;
import com.torsaro.media.R;
import com.torsaro.media.widget.CustomViewPager;

public class EnsureOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses it to detect that the bindings were already cleared.
   */
  private EnsureOrderActivity target;

  /**
   * The clickable views are kept only so unbind can remove their listeners.
   */
  private View ivSearchView;

  private View rlCouponView;

  private View tvOkView;

  public EnsureOrderActivity_ViewBinding(EnsureOrderActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public EnsureOrderActivity_ViewBinding(final EnsureOrderActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
    // description string names the field in that error.
    target.rl_activity = Utils.findRequiredViewAsType(source, R.id.rl_activity, "field 'rl_activity'", RelativeLayout.class);
    target.tv_activity_title = Utils.findRequiredViewAsType(source, R.id.tv_activity_title, "field 'tv_activity_title'", TextView.class);
    target.tv_activity = Utils.findRequiredViewAsType(source, R.id.tv_activity, "field 'tv_activity'", TextView.class);
    target.tv_coupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tv_coupon'", TextView.class);
    target.tv_raw_price = Utils.findRequiredViewAsType(source, R.id.tv_raw_price, "field 'tv_raw_price'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_result = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tv_result'", TextView.class);
    View view;
    // iv_search is both a bound field and a click target, so it is looked up once, cast to
    // ImageView, and kept for unbind.
    target.iv_search = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'searchCommunity'"), R.id.iv_search, "field 'iv_search'", ImageView.class);
    ivSearchView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before it forwards to the activity's
    // method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchCommunity();
      }
    });
    target.bottomView = Utils.findRequiredView(source, R.id.bottomView, "field 'bottomView'");
    target.titleBar = Utils.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");
    target.ensure_order_info = Utils.findRequiredView(source, R.id.ensure_order_info, "field 'ensure_order_info'");
    target.listContainer = Utils.findRequiredViewAsType(source, R.id.listContainer, "field 'listContainer'", CustomViewPager.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", NestedScrollView.class);
    target.screenTypeRV = Utils.findRequiredViewAsType(source, R.id.screenTypeRV, "field 'screenTypeRV'", RecyclerView.class);
    target.topScreenTypeRV = Utils.findRequiredViewAsType(source, R.id.topScreenTypeRV, "field 'topScreenTypeRV'", RecyclerView.class);
    target.switchBtn = Utils.findRequiredViewAsType(source, R.id.switchBtn, "field 'switchBtn'", SwitchButton.class);
    // rl_coupon and tv_ok have no field in the activity; only their click listeners are bound.
    view = Utils.findRequiredView(source, R.id.rl_coupon, "method 'clickCoupon'");
    rlCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCoupon();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'ok'");
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ok();
      }
    });
  }

  @Override
  public void unbind() {
    EnsureOrderActivity target = this.target;
    // Guards against a second unbind after the target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_activity = null;
    target.tv_activity_title = null;
    target.tv_activity = null;
    target.tv_coupon = null;
    target.tv_raw_price = null;
    target.tv_price = null;
    target.tv_result = null;
    target.iv_search = null;
    target.bottomView = null;
    target.titleBar = null;
    target.rootView = null;
    target.ensure_order_info = null;
    target.listContainer = null;
    target.container = null;
    target.screenTypeRV = null;
    target.topScreenTypeRV = null;
    target.switchBtn = null;

    // Removing the listeners ensures the views no longer hold the activity through these anonymous
    // listeners.
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    rlCouponView.setOnClickListener(null);
    rlCouponView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}
