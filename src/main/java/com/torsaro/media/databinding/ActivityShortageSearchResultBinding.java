/*
 * Gives typed access to the two children of activity_shortage_search_result, a RecyclerView and a
 * NoScrollViewPager, under a LinearLayout root. Both inflate paths funnel into bind, which checks
 * the RecyclerView first and the pager second and returns a binding only when both resolve.
 */
package com.torsaro.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.media.R;
import com.torsaro.media.widget.NoScrollViewPager;

public final class ActivityShortageSearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView screenTypeRV;

  @NonNull
  public final NoScrollViewPager viewPager;

  private ActivityShortageSearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView screenTypeRV, @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.screenTypeRV = screenTypeRV;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShortageSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShortageSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind runs on a detached root; the optional addView afterwards
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_shortage_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShortageSearchResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With only two lookups, the exception can name one of just two IDs: screenTypeRV when the
    // list is absent, otherwise viewPager. When both are absent, screenTypeRV is reported, because
    // the search stops at the first gap.
    missingId: {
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

      return new ActivityShortageSearchResultBinding((LinearLayout) rootView, screenTypeRV,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
