/*
 * Connects NeighborhoodDetailActivity's annotated view fields and click methods to its layout. The
 * constructor looks up each required view under a source view, casts it and assigns it to the
 * activity. It also attaches debouncing click listeners that forward to nbhdPortrait, back and
 * goRealFlow. unbind reverses all of this by clearing the fields and listeners, and it may succeed
 * only once per binding.
 */
package com.torsaro.media.ui.putin.nbhddetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torsaro.media.R;
import com.torsaro.media.widget.NoScrollViewPager;

public class NeighborhoodDetailActivity_ViewBinding implements Unbinder {
  private NeighborhoodDetailActivity target;

  private View nbhdPortraitIVView;

  private View backView;

  private View goRealFlowView;

  public NeighborhoodDetailActivity_ViewBinding(NeighborhoodDetailActivity target) {
    // Uses the window's decor view as the root, so every lookup searches the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public NeighborhoodDetailActivity_ViewBinding(final NeighborhoodDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails when the id is absent or has another type; the quoted field name
    // is used in that failure message.
    target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
    target.dataContainer = Utils.findRequiredViewAsType(source, R.id.dataContainer, "field 'dataContainer'", NoScrollViewPager.class);
    target.screenTypeRV = Utils.findRequiredViewAsType(source, R.id.screenTypeRV, "field 'screenTypeRV'", RecyclerView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
    target.tv_select_count = Utils.findRequiredViewAsType(source, R.id.tv_select_count, "field 'tv_select_count'", TextView.class);
    target.tv_in_select_count = Utils.findRequiredViewAsType(source, R.id.tv_in_select_count, "field 'tv_in_select_count'", TextView.class);
    target.tv_out_select_count = Utils.findRequiredViewAsType(source, R.id.tv_out_select_count, "field 'tv_out_select_count'", TextView.class);
    target.tv_in_unit_price = Utils.findRequiredViewAsType(source, R.id.tv_in_unit_price, "field 'tv_in_unit_price'", TextView.class);
    target.tv_out_unit_price = Utils.findRequiredViewAsType(source, R.id.tv_out_unit_price, "field 'tv_out_unit_price'", TextView.class);
    target.tv_suffix_in = Utils.findRequiredViewAsType(source, R.id.tv_suffix_in, "field 'tv_suffix_in'", TextView.class);
    target.tv_suffix_out = Utils.findRequiredViewAsType(source, R.id.tv_suffix_out, "field 'tv_suffix_out'", TextView.class);
    // nbhdPortraitIV is both a field and a click target, so it is looked up once, cast for the
    // field, and also kept in nbhdPortraitIVView so that unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.nbhdPortraitIV, "field 'nbhdPortraitIV' and method 'nbhdPortrait'");
    target.nbhdPortraitIV = Utils.castView(view, R.id.nbhdPortraitIV, "field 'nbhdPortraitIV'", ImageView.class);
    nbhdPortraitIVView = view;
    // The debouncing listener lets rapid repeated taps reach the handler only once instead of
    // starting the portrait screen several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nbhdPortrait();
      }
    });
    // backIV and goNbhdRealFlowMCV have no activity field; only their View references are kept,
    // for clearing listeners in unbind.
    view = Utils.findRequiredView(source, R.id.backIV, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.goNbhdRealFlowMCV, "method 'goRealFlow'");
    goRealFlowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goRealFlow();
      }
    });
  }

  @Override
  public void unbind() {
    NeighborhoodDetailActivity target = this.target;
    // A second call finds target already null and throws, so bindings can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_cover = null;
    target.dataContainer = null;
    target.screenTypeRV = null;
    target.tv_name = null;
    target.tv_price = null;
    target.tv_location = null;
    target.tv_select_count = null;
    target.tv_in_select_count = null;
    target.tv_out_select_count = null;
    target.tv_in_unit_price = null;
    target.tv_out_unit_price = null;
    target.tv_suffix_in = null;
    target.tv_suffix_out = null;
    target.nbhdPortraitIV = null;

    // Removing the listeners stops these views from keeping references to the activity through the
    // listener objects.
    nbhdPortraitIVView.setOnClickListener(null);
    nbhdPortraitIVView = null;
    backView.setOnClickListener(null);
    backView = null;
    goRealFlowView.setOnClickListener(null);
    goRealFlowView = null;
  }
}
