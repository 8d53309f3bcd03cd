/*
 * Holds typed references to the views of the activity_neighborhood_detail layout, so callers can
 * reach them without repeated lookups. Both inflate overloads inflate the layout and pass the
 * resulting root to bind. bind resolves every required child by ID and builds the object through
 * the private constructor. bind can also be called directly on a view inflated elsewhere. The
 * object keeps no state besides these final references, which are fixed at construction.
 */
package com.torsaro.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.torsaro.media.R;
import com.torsaro.media.widget.NoScrollViewPager;

public final class ActivityNeighborhoodDetailBinding implements ViewBinding {
  /**
   * Private so that getRoot is the only accessor; it is typed CoordinatorLayout because bind casts
   * the inflated root to that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final NoScrollViewPager dataContainer;

  @NonNull
  public final MaterialCardView goNbhdRealFlowMCV;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView nbhdRealFlowIV;

  @NonNull
  public final TextView realFlowNumTV;

  @NonNull
  public final TextView realFlowTitleTV;

  @NonNull
  public final RecyclerView screenTypeRV;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  private ActivityNeighborhoodDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull NoScrollViewPager dataContainer, @NonNull MaterialCardView goNbhdRealFlowMCV,
      @NonNull ImageView ivBack, @NonNull ImageView ivCover, @NonNull ImageView nbhdRealFlowIV,
      @NonNull TextView realFlowNumTV, @NonNull TextView realFlowTitleTV,
      @NonNull RecyclerView screenTypeRV, @NonNull Toolbar toolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.dataContainer = dataContainer;
    this.goNbhdRealFlowMCV = goNbhdRealFlowMCV;
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.nbhdRealFlowIV = nbhdRealFlowIV;
    this.realFlowNumTV = realFlowNumTV;
    this.realFlowTitleTV = realFlowTitleTV;
    this.screenTypeRV = screenTypeRV;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNeighborhoodDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNeighborhoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for it, and attachment is
    // always false. Attaching here would make inflate return the parent instead of the layout
    // root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_neighborhood_detail, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNeighborhoodDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup, so that when a lookup fails it still holds the missing ID for the
    // code after the labeled block.
    int id;
    missingId: {
      id = R.id.appbar;
      // findChildViewById searches only beneath rootView and returns null when no view there has
      // this ID.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.data_container;
      NoScrollViewPager dataContainer = ViewBindings.findChildViewById(rootView, id);
      if (dataContainer == null) {
        break missingId;
      }

      id = R.id.goNbhdRealFlowMCV;
      MaterialCardView goNbhdRealFlowMCV = ViewBindings.findChildViewById(rootView, id);
      if (goNbhdRealFlowMCV == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.nbhdRealFlowIV;
      ImageView nbhdRealFlowIV = ViewBindings.findChildViewById(rootView, id);
      if (nbhdRealFlowIV == null) {
        break missingId;
      }

      id = R.id.realFlowNumTV;
      TextView realFlowNumTV = ViewBindings.findChildViewById(rootView, id);
      if (realFlowNumTV == null) {
        break missingId;
      }

      id = R.id.realFlowTitleTV;
      TextView realFlowTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (realFlowTitleTV == null) {
        break missingId;
      }

      id = R.id.screen_type_RV;
      RecyclerView screenTypeRV = ViewBindings.findChildViewById(rootView, id);
      if (screenTypeRV == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The cast throws ClassCastException if the
      // layout's top element is not a CoordinatorLayout.
      return new ActivityNeighborhoodDetailBinding((CoordinatorLayout) rootView, appbar,
          collapsingToolbar, dataContainer, goNbhdRealFlowMCV, ivBack, ivCover, nbhdRealFlowIV,
          realFlowNumTV, realFlowTitleTV, screenTypeRV, toolbar, tvTitle);
    }
    // Reached only through a break. For example, if appbar is found but collapsing_toolbar is not,
    // id equals R.id.collapsing_toolbar and the message names that resource. Lookups stop at the
    // first gap, so only one missing view is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
