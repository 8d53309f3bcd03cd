/*
 * Binds the activity_nbhd_portrait layout: a ConstraintLayout root with an ImageView, a ViewPager,
 * a TabLayout and a FrameLayout found by id. inflate creates the tree and passes it to bind. bind
 * looks the four views up in order and throws naming the first missing id. Otherwise it builds the
 * binding, whose fields never change afterwards.
 */
package com.torsaro.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torsaro.media.R;

public final class ActivityNbhdPortraitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIV;

  /**
   * A ViewPager from androidx.viewpager, not ViewPager2, so the layout must declare that class for
   * the container id.
   */
  @NonNull
  public final ViewPager container;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final FrameLayout title;

  private ActivityNbhdPortraitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIV, @NonNull ViewPager container, @NonNull TabLayout tabLayout,
      @NonNull FrameLayout title) {
    this.rootView = rootView;
    this.backIV = backIV;
    this.container = container;
    this.tabLayout = tabLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNbhdPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNbhdPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the layout root as the return value; attachToParent is applied by
    // addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_nbhd_portrait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNbhdPortraitBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // The id back_i_v maps to the field backIV, so the XML and Java names differ for this view.
      id = R.id.back_i_v;
      ImageView backIV = ViewBindings.findChildViewById(rootView, id);
      if (backIV == null) {
        break missingId;
      }

      id = R.id.container;
      ViewPager container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title;
      FrameLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all four lookups succeed.
      return new ActivityNbhdPortraitBinding((ConstraintLayout) rootView, backIV, container,
          tabLayout, title);
    }
    // id names whichever of the four lookups returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
