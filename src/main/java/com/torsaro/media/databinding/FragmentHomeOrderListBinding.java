/*
 * Binds the fragment_home_order_list layout: an EmptView, a search ImageView and TextView, the
 * llList container, a TabLayout and a ViewPager, all under a LinearLayout root. inflate builds the
 * tree and passes it to bind, and bind can also be used on a tree inflated elsewhere. An instance
 * is constructed only after all six views have been found.
 */
package com.torsaro.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torsaro.media.R;
import com.torsaro.media.widget.EmptView;

public final class FragmentHomeOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptView emptUnLogin;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final TabLayout tabLayoutOrderList;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewPager viewPagerOrderList;

  /**
   * Private, so each instance comes from bind with six references already checked for null.
   */
  private FragmentHomeOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull EmptView emptUnLogin, @NonNull ImageView ivSearch, @NonNull LinearLayout llList,
      @NonNull TabLayout tabLayoutOrderList, @NonNull TextView tvSearch,
      @NonNull ViewPager viewPagerOrderList) {
    this.rootView = rootView;
    this.emptUnLogin = emptUnLogin;
    this.ivSearch = ivSearch;
    this.llList = llList;
    this.tabLayoutOrderList = tabLayoutOrderList;
    this.tvSearch = tvSearch;
    this.viewPagerOrderList = viewPagerOrderList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root has no parent and gets no layout params
   * from one, so the caller must attach it.
   */
  @NonNull
  public static FragmentHomeOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a true attachToParent adds the root to parent afterwards,
    // and that step requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_home_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeOrderListBinding bind(@NonNull View rootView) {
    // tabLayout_order_list and viewPager_order_list are the same ids that
    // FragmentHomeCprOrderListBinding looks up, but each binding searches only under its own root.
    // The lookups stop at the first null, leaving that view's id in id.
    int id;
    missingId: {
      id = R.id.emptUnLogin;
      EmptView emptUnLogin = ViewBindings.findChildViewById(rootView, id);
      if (emptUnLogin == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.llList;
      LinearLayout llList = ViewBindings.findChildViewById(rootView, id);
      if (llList == null) {
        break missingId;
      }

      id = R.id.tabLayout_order_list;
      TabLayout tabLayoutOrderList = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutOrderList == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.viewPager_order_list;
      ViewPager viewPagerOrderList = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerOrderList == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with a different root type throws
      // ClassCastException here.
      return new FragmentHomeOrderListBinding((LinearLayout) rootView, emptUnLogin, ivSearch, llList,
          tabLayoutOrderList, tvSearch, viewPagerOrderList);
    }
    // Resolves the id that was not found into its resource name, e.g.
    // com.torsaro.media:id/llList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
