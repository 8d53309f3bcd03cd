/*
 * Holds typed references to the three child views of the activity_shortage_detail layout, so
 * callers need no repeated findViewById calls. A caller either inflates the layout through one of
 * the inflate overloads, both of which end in bind, or passes an already inflated root to bind
 * directly. bind resolves every required ID and either builds the instance or throws. The fields
 * are final and set once in the private constructor, so a binding always points at the views of
 * the one hierarchy it was built from.
 */
package com.torsaro.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.media.R;
import com.torsaro.media.widget.NoScrollViewPager;

public final class ActivityShortageDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final RecyclerView screenTypeRV;

  @NonNull
  public final NoScrollViewPager viewPager;

  private ActivityShortageDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgSearch, @NonNull RecyclerView screenTypeRV,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.imgSearch = imgSearch;
    this.screenTypeRV = screenTypeRV;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShortageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShortageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, and attaching is done by hand below. As a result, parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_shortage_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShortageDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id holding the first
    // missing ID in lookup order. The code after the block turns that ID into a readable name for
    // the exception message.
    missingId: {
      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.screenTypeRV;
      RecyclerView screenTypeRV = ViewBindings.findChildViewById(rootView, id);
      if (screenTypeRV == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityShortageDetailBinding((LinearLayout) rootView, imgSearch, screenTypeRV,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
