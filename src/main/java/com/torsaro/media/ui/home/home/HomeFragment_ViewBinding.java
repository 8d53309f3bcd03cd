/*
 * Binds the views of a HomeFragment layout to the fragment's fields and attaches one click
 * handler, then releases them again. The constructor looks up each view by ID in the given source
 * view and assigns it straight onto the fragment. It also routes clicks on the guide view to the
 * fragment's goGuide method. Calling unbind nulls those fields and detaches the listener. Unbind
 * may run only once after construction.
 */
package com.torsaro.media.ui.home.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.fivehundredpx.android.blur.BlurringView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.torsaro.media.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here means the bindings were
   * already released.
   */
  private HomeFragment target;

  /**
   * Kept only so unbind can remove the click listener it attaches.
   */
  private View putinGuideView;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the ID is missing from the source view, and the quoted text
    // names the field in that error.
    target.goVip = Utils.findRequiredView(source, R.id.goVip, "field 'goVip'");
    target.functionRV = Utils.findRequiredViewAsType(source, R.id.functionRV, "field 'functionRV'", RecyclerView.class);
    target.succeedCaseRV = Utils.findRequiredViewAsType(source, R.id.succeedCaseRV, "field 'succeedCaseRV'", RecyclerView.class);
    target.userTypeIV = Utils.findRequiredViewAsType(source, R.id.userTypeIV, "field 'userTypeIV'", ImageView.class);
    target.userVipName = Utils.findRequiredViewAsType(source, R.id.userVipName, "field 'userVipName'", TextView.class);
    target.growValueTV = Utils.findRequiredViewAsType(source, R.id.growValueTV, "field 'growValueTV'", TextView.class);
    target.bannerFl = Utils.findRequiredViewAsType(source, R.id.bannerFl, "field 'bannerFl'", FrameLayout.class);
    // The layout ID convenientBanner fills the field bannerRV, so the ID and field name differ
    // here.
    target.bannerRV = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'bannerRV'", ConvenientBanner.class);
    target.bannerPointRV = Utils.findRequiredViewAsType(source, R.id.bannerPointRV, "field 'bannerPointRV'", RecyclerView.class);
    target.blurView = Utils.findRequiredViewAsType(source, R.id.blurView, "field 'blurView'", BlurringView.class);
    target.contentLL = Utils.findRequiredView(source, R.id.contentLL, "field 'contentLL'");
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.goVipMCV = Utils.findRequiredViewAsType(source, R.id.goVipMCV, "field 'goVipMCV'", MaterialCardView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.putinGuideCL, "method 'goGuide'");
    putinGuideView = view;
    // ButterKnife's DebouncingOnClickListener ignores repeat clicks that come too quickly and
    // forwards the rest to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goGuide();
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind call throws instead of touching fields again.
    this.target = null;

    target.goVip = null;
    target.functionRV = null;
    target.succeedCaseRV = null;
    target.userTypeIV = null;
    target.userVipName = null;
    target.growValueTV = null;
    target.bannerFl = null;
    target.bannerRV = null;
    target.bannerPointRV = null;
    target.blurView = null;
    target.contentLL = null;
    target.appbar = null;
    target.toolbar = null;
    target.goVipMCV = null;
    target.nestedScrollView = null;

    // Removing the listener drops the anonymous listener's hold on the fragment.
    putinGuideView.setOnClickListener(null);
    putinGuideView = null;
  }
}
