/*
 * Binds the activity_community_search_result layout under a ConstraintLayout root: a plain View
 * div, a NoScrollViewPager, a RecyclerView, a TitleBar and a TextView. Two of the five IDs, div
 * and tvPlaceHolder, come from the R class of com.torsaro.media.component.flow, while the rest
 * come from this app's R, so the layout must carry views with those module IDs. bind checks the
 * five in order and throws a NullPointerException naming the first one not found.
 */
package com.torsaro.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.media.R;
import com.torsaro.media.app.TitleBar;
import com.torsaro.media.widget.NoScrollViewPager;

public final class ActivityCommunitySearchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so the binding exposes no subclass API for it.
   */
  @NonNull
  public final View div;

  @NonNull
  public final NoScrollViewPager listContainer;

  @NonNull
  public final RecyclerView screenTypeRV;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tvPlaceHolder;

  private ActivityCommunitySearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull View div, @NonNull NoScrollViewPager listContainer,
      @NonNull RecyclerView screenTypeRV, @NonNull TitleBar title,
      @NonNull TextView tvPlaceHolder) {
    this.rootView = rootView;
    this.div = div;
    this.listContainer = listContainer;
    this.screenTypeRV = screenTypeRV;
    this.title = title;
    this.tvPlaceHolder = tvPlaceHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_community_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunitySearchResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Resolved through the flow module's R class, as tvPlaceHolder is below, rather than through
      // this app's R.
      id = com.torsaro.media.component.flow.R.id.div;
      View div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      // listContainer is a NoScrollViewPager, so its field type differs from the ViewPager used by
      // the other bindings.
      id = R.id.listContainer;
      NoScrollViewPager listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.screenTypeRV;
      RecyclerView screenTypeRV = ViewBindings.findChildViewById(rootView, id);
      if (screenTypeRV == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = com.torsaro.media.component.flow.R.id.tvPlaceHolder;
      TextView tvPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceHolder == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise the cast throws ClassCastException after
      // all five lookups succeed.
      return new ActivityCommunitySearchResultBinding((ConstraintLayout) rootView, div, listContainer,
          screenTypeRV, title, tvPlaceHolder);
    }
    // id holds the ID whose lookup returned null, and getResourceName turns it into the readable
    // name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
