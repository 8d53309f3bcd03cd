/*
 * Binds the fragment_home_order_container layout, whose LinearLayout root holds two TabItem
 * entries, an EmptView, a ViewPager, a TabLayout and a title TextView. Callers get the views
 * either through inflate, which inflates the layout and then calls bind, or through bind on an
 * existing tree. bind requires all six ids and throws at the first one it cannot find, so a
 * returned binding always has every field set.
 */
package com.torsaro.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.torsaro.media.R;
import com.torsaro.media.widget.EmptView;

public final class FragmentHomeOrderContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabItem advertOrderItem;

  @NonNull
  public final TabItem cprOrderItem;

  @NonNull
  public final EmptView emptUnLogin;

  @NonNull
  public final ViewPager homeOrderContainer;

  @NonNull
  public final TabLayout orderTL;

  @NonNull
  public final TextView orderTitle;

  /**
   * Private and reached only from bind, after each reference has been checked against null; it
   * stores them unchanged.
   */
  private FragmentHomeOrderContainerBinding(@NonNull LinearLayout rootView,
      @NonNull TabItem advertOrderItem, @NonNull TabItem cprOrderItem,
      @NonNull EmptView emptUnLogin, @NonNull ViewPager homeOrderContainer,
      @NonNull TabLayout orderTL, @NonNull TextView orderTitle) {
    this.rootView = rootView;
    this.advertOrderItem = advertOrderItem;
    this.cprOrderItem = cprOrderItem;
    this.emptUnLogin = emptUnLogin;
    this.homeOrderContainer = homeOrderContainer;
    this.orderTL = orderTL;
    this.orderTitle = orderTitle;
  }

  /**
   * Gives callers the LinearLayout root, which is the view to attach or return; the public fields
   * are views inside this tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeOrderContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeOrderContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; parent only shapes the layout params, and
    // attaching happens below when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_order_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeOrderContainerBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so the message after the block can name the one that
    // failed. The lookups follow the order advertOrderItem, cprOrderItem, emptUnLogin,
    // home_order_container, order_TL, order_title, so if advertOrderItem is absent the method
    // throws without checking the rest.
    int id;
    missingId: {
      id = R.id.advertOrderItem;
      TabItem advertOrderItem = ViewBindings.findChildViewById(rootView, id);
      if (advertOrderItem == null) {
        break missingId;
      }

      id = R.id.cprOrderItem;
      TabItem cprOrderItem = ViewBindings.findChildViewById(rootView, id);
      if (cprOrderItem == null) {
        break missingId;
      }

      id = R.id.emptUnLogin;
      EmptView emptUnLogin = ViewBindings.findChildViewById(rootView, id);
      if (emptUnLogin == null) {
        break missingId;
      }

      id = R.id.home_order_container;
      ViewPager homeOrderContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeOrderContainer == null) {
        break missingId;
      }

      id = R.id.order_TL;
      TabLayout orderTL = ViewBindings.findChildViewById(rootView, id);
      if (orderTL == null) {
        break missingId;
      }

      id = R.id.order_title;
      TextView orderTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderTitle == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed; the root is cast to LinearLayout, and a root of
      // another type throws ClassCastException.
      return new FragmentHomeOrderContainerBinding((LinearLayout) rootView, advertOrderItem,
          cprOrderItem, emptUnLogin, homeOrderContainer, orderTL, orderTitle);
    }
    // Converts the failing id into its resource name for the message, e.g.
    // com.torsaro.media:id/order_TL.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps the non-null guarantee on every public
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
