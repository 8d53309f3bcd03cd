/*
 * Holds typed references to the fragment_home views that this class looks up by id, so callers
 * reach the app bar, banner, lists, toolbar and text views without repeated findViewById calls. A
 * caller either inflates the layout through one of the inflate overloads, which hand the new tree
 * to bind, or calls bind directly on a tree it already has. bind looks up nineteen required views
 * in a fixed order. It builds an instance only when every one was found, and otherwise throws,
 * naming the first id that was absent.
 */
package com.torsaro.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.fivehundredpx.android.blur.BlurringView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.torsaro.media.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed through getRoot with its concrete
   * CoordinatorLayout type; it is the same object that bind received.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FrameLayout bannerFl;

  @NonNull
  public final RecyclerView bannerPointRV;

  @NonNull
  public final BlurringView blurView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final LinearLayout contentLL;

  @NonNull
  public final ConvenientBanner convenientBanner;

  @NonNull
  public final RecyclerView functionRV;

  @NonNull
  public final ConstraintLayout goVip;

  @NonNull
  public final MaterialCardView goVipMCV;

  @NonNull
  public final TextView growValueTV;

  @NonNull
  public final ImageView ivVipArrow;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView succeedCaseRV;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvLevelLabel;

  @NonNull
  public final TextView tvLogo;

  @NonNull
  public final ImageView userTypeIV;

  @NonNull
  public final TextView userVipName;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor stores the references without checking them again.
   */
  private FragmentHomeBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull FrameLayout bannerFl, @NonNull RecyclerView bannerPointRV,
      @NonNull BlurringView blurView, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull LinearLayout contentLL, @NonNull ConvenientBanner convenientBanner,
      @NonNull RecyclerView functionRV, @NonNull ConstraintLayout goVip,
      @NonNull MaterialCardView goVipMCV, @NonNull TextView growValueTV,
      @NonNull ImageView ivVipArrow, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView succeedCaseRV, @NonNull Toolbar toolbar,
      @NonNull TextView tvLevelLabel, @NonNull TextView tvLogo, @NonNull ImageView userTypeIV,
      @NonNull TextView userVipName) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bannerFl = bannerFl;
    this.bannerPointRV = bannerPointRV;
    this.blurView = blurView;
    this.collapsingToolbar = collapsingToolbar;
    this.contentLL = contentLL;
    this.convenientBanner = convenientBanner;
    this.functionRV = functionRV;
    this.goVip = goVip;
    this.goVipMCV = goVipMCV;
    this.growValueTV = growValueTV;
    this.ivVipArrow = ivVipArrow;
    this.nestedScrollView = nestedScrollView;
    this.succeedCaseRV = succeedCaseRV;
    this.toolbar = toolbar;
    this.tvLevelLabel = tvLevelLabel;
    this.tvLogo = tvLogo;
    this.userTypeIV = userTypeIV;
    this.userVipName = userVipName;
  }

  /**
   * Returns the CoordinatorLayout that the caller uses as the fragment's content view; the public
   * fields are all views inside this tree.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is not attached to any parent, and the caller
   * is responsible for placing it in the hierarchy.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the layout is never attached by the inflater; a
    // non-null parent still lets the inflater build layout params that match the parent's type.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly and a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs in both cases, so a layout that lacks a required id fails here even after the root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Before each lookup, id is set to that view's id; a null result breaks out of the labeled
    // block, leaving id at exactly the id that failed. Because the lookups run in a fixed order,
    // when several views are missing only the first in that order is reported, for example appbar
    // rather than toolbar.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bannerFl;
      FrameLayout bannerFl = ViewBindings.findChildViewById(rootView, id);
      if (bannerFl == null) {
        break missingId;
      }

      id = R.id.bannerPointRV;
      RecyclerView bannerPointRV = ViewBindings.findChildViewById(rootView, id);
      if (bannerPointRV == null) {
        break missingId;
      }

      id = R.id.blurView;
      BlurringView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.contentLL;
      LinearLayout contentLL = ViewBindings.findChildViewById(rootView, id);
      if (contentLL == null) {
        break missingId;
      }

      id = R.id.convenientBanner;
      ConvenientBanner convenientBanner = ViewBindings.findChildViewById(rootView, id);
      if (convenientBanner == null) {
        break missingId;
      }

      id = R.id.functionRV;
      RecyclerView functionRV = ViewBindings.findChildViewById(rootView, id);
      if (functionRV == null) {
        break missingId;
      }

      id = R.id.goVip;
      ConstraintLayout goVip = ViewBindings.findChildViewById(rootView, id);
      if (goVip == null) {
        break missingId;
      }

      id = R.id.goVipMCV;
      MaterialCardView goVipMCV = ViewBindings.findChildViewById(rootView, id);
      if (goVipMCV == null) {
        break missingId;
      }

      id = R.id.growValueTV;
      TextView growValueTV = ViewBindings.findChildViewById(rootView, id);
      if (growValueTV == null) {
        break missingId;
      }

      id = R.id.ivVipArrow;
      ImageView ivVipArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivVipArrow == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.succeedCaseRV;
      RecyclerView succeedCaseRV = ViewBindings.findChildViewById(rootView, id);
      if (succeedCaseRV == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvLevelLabel;
      TextView tvLevelLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelLabel == null) {
        break missingId;
      }

      id = R.id.tv_logo;
      TextView tvLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvLogo == null) {
        break missingId;
      }

      id = R.id.userTypeIV;
      ImageView userTypeIV = ViewBindings.findChildViewById(rootView, id);
      if (userTypeIV == null) {
        break missingId;
      }

      id = R.id.userVipName;
      TextView userVipName = ViewBindings.findChildViewById(rootView, id);
      if (userVipName == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null. The cast assumes the layout's
      // root is a CoordinatorLayout; a root of any other type makes it throw ClassCastException.
      return new FragmentHomeBinding((CoordinatorLayout) rootView, appbar, bannerFl, bannerPointRV,
          blurView, collapsingToolbar, contentLL, convenientBanner, functionRV, goVip, goVipMCV,
          growValueTV, ivVipArrow, nestedScrollView, succeedCaseRV, toolbar, tvLevelLabel, tvLogo,
          userTypeIV, userVipName);
    }
    // Turns the numeric id into its full resource name, e.g. com.torsaro.media:id/appbar, so
    // the message names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view always ends in NullPointerException, so callers never receive a binding with
    // a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
