/*
 * Binds the activity_order_community_search_result layout to typed fields: a divider, a pager
 * container, a RecyclerView, a TitleBar and a placeholder text. inflate builds the view tree and
 * hands the root to bind. bind looks up each child by ID and fails with a named exception if any
 * is absent. The result only carries references and never changes after construction.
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

public final class ActivityOrderCommunitySearchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  private ActivityOrderCommunitySearchResultBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityOrderCommunitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderCommunitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root rather than the parent;
    // attachment, if requested, is done by hand on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_order_community_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderCommunitySearchResultBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID that failed,
    // skipping the constructor call.
    missingId: {
      id = R.id.div;
      View div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      id = R.id.list_container;
      NoScrollViewPager listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.screen_type_RV;
      RecyclerView screenTypeRV = ViewBindings.findChildViewById(rootView, id);
      if (screenTypeRV == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvPlaceHolder;
      TextView tvPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceHolder == null) {
        break missingId;
      }

      // Reached only when all five children exist. The root is cast to ConstraintLayout, which
      // throws ClassCastException for any other root type.
      return new ActivityOrderCommunitySearchResultBinding((ConstraintLayout) rootView, div,
          listContainer, screenTypeRV, title, tvPlaceHolder);
    }
    // getResourceName converts the numeric ID into its resource name, so a missing tvPlaceHolder,
    // for instance, yields a message naming tvPlaceHolder rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
