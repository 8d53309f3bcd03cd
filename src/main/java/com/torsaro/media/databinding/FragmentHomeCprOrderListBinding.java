/*
 * Binds the fragment_home_cpr_order_list layout: two EmptView instances, a TabLayout and a
 * ViewPager under a LinearLayout root. The inflate overloads inflate the layout and pass it to
 * bind. bind looks up the four views in order and either builds the binding or throws, naming the
 * first missing id.
 */
package com.torsaro.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torsaro.media.R;
import com.torsaro.media.widget.EmptView;

public final class FragmentHomeCprOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptView emptUnLogin;

  @NonNull
  public final EmptView emptUnregist;

  @NonNull
  public final TabLayout tabLayoutOrderList;

  @NonNull
  public final ViewPager viewPagerOrderList;

  /**
   * Only bind calls this, after checking each view, so every field is non-null once an instance
   * exists.
   */
  private FragmentHomeCprOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull EmptView emptUnLogin, @NonNull EmptView emptUnregist,
      @NonNull TabLayout tabLayoutOrderList, @NonNull ViewPager viewPagerOrderList) {
    this.rootView = rootView;
    this.emptUnLogin = emptUnLogin;
    this.emptUnregist = emptUnregist;
    this.tabLayoutOrderList = tabLayoutOrderList;
    this.viewPagerOrderList = viewPagerOrderList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeCprOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeCprOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true; parent serves only to supply layout
    // params here, and it must be non-null when attachToParent is set, because addView is then
    // called on it.
    View root = inflater.inflate(R.layout.fragment_home_cpr_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeCprOrderListBinding bind(@NonNull View rootView) {
    // The lookup order is emptUnLogin, empt_unregist, tabLayout_order_list, viewPager_order_list;
    // if both EmptView ids are absent, only emptUnLogin is reported, because the block exits at
    // the first null.
    int id;
    missingId: {
      id = R.id.emptUnLogin;
      EmptView emptUnLogin = ViewBindings.findChildViewById(rootView, id);
      if (emptUnLogin == null) {
        break missingId;
      }

      id = R.id.empt_unregist;
      EmptView emptUnregist = ViewBindings.findChildViewById(rootView, id);
      if (emptUnregist == null) {
        break missingId;
      }

      id = R.id.tabLayout_order_list;
      TabLayout tabLayoutOrderList = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutOrderList == null) {
        break missingId;
      }

      id = R.id.viewPager_order_list;
      ViewPager viewPagerOrderList = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerOrderList == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentHomeCprOrderListBinding((LinearLayout) rootView, emptUnLogin, emptUnregist,
          tabLayoutOrderList, viewPagerOrderList);
    }
    // Resolves the id last assigned, which is the view that was not found, into a name such as
    // com.torsaro.media:id/empt_unregist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
