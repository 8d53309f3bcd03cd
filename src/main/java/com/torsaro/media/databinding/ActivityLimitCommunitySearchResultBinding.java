/*
 * Binds the activity_limit_community_search_result layout to nine fields: two ImageViews, a nested
 * ConstraintLayout, a FrameLayout, a RecyclerView, three TextViews and one plain View. inflate
 * builds the tree without attaching it, adds it to parent when asked, and passes the root to bind.
 * bind finds each view by id in order. A missing view stops the search at that point and raises a
 * NullPointerException with the id's resource name.
 */
package com.torsaro.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.media.R;

public final class ActivityLimitCommunitySearchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView checkStatus;

  /**
   * A ConstraintLayout found below the root, separate from rootView, which is cast rather than
   * looked up.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView limitLabels;

  @NonNull
  public final RecyclerView limitRecyclerView;

  @NonNull
  public final TextView nbhdName;

  @NonNull
  public final FrameLayout titleRoot;

  @NonNull
  public final TextView tvPlaceHolder;

  /**
   * Typed as plain View, so bind accepts any view class carrying this id.
   */
  @NonNull
  public final View view2;

  /**
   * Private, so a binding is built only by bind once every lookup has returned non-null.
   */
  private ActivityLimitCommunitySearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull ImageView checkStatus,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView limitLabels,
      @NonNull RecyclerView limitRecyclerView, @NonNull TextView nbhdName,
      @NonNull FrameLayout titleRoot, @NonNull TextView tvPlaceHolder, @NonNull View view2) {
    this.rootView = rootView;
    this.back = back;
    this.checkStatus = checkStatus;
    this.constraintLayout = constraintLayout;
    this.limitLabels = limitLabels;
    this.limitRecyclerView = limitRecyclerView;
    this.nbhdName = nbhdName;
    this.titleRoot = titleRoot;
    this.tvPlaceHolder = tvPlaceHolder;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLimitCommunitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLimitCommunitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned root is the layout itself. parent must be non-null if
    // attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_limit_community_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLimitCommunitySearchResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Example: with back and checkStatus present but constraintLayout absent, id ends as
    // R.id.constraintLayout when the block breaks, and the message names constraintLayout; the six
    // later views are not searched.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.checkStatus;
      ImageView checkStatus = ViewBindings.findChildViewById(rootView, id);
      if (checkStatus == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.limitLabels;
      TextView limitLabels = ViewBindings.findChildViewById(rootView, id);
      if (limitLabels == null) {
        break missingId;
      }

      id = R.id.limitRecyclerView;
      RecyclerView limitRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (limitRecyclerView == null) {
        break missingId;
      }

      id = R.id.nbhdName;
      TextView nbhdName = ViewBindings.findChildViewById(rootView, id);
      if (nbhdName == null) {
        break missingId;
      }

      id = R.id.titleRoot;
      FrameLayout titleRoot = ViewBindings.findChildViewById(rootView, id);
      if (titleRoot == null) {
        break missingId;
      }

      // This id comes from the com.torsaro.media.component.flow R class, not this module's, so the
      // lookup depends on that module's id value.
      id = com.torsaro.media.component.flow.R.id.tvPlaceHolder;
      TextView tvPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceHolder == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast to ConstraintLayout is the last step
      // that can fail.
      return new ActivityLimitCommunitySearchResultBinding((ConstraintLayout) rootView, back,
          checkStatus, constraintLayout, limitLabels, limitRecyclerView, nbhdName, titleRoot,
          tvPlaceHolder, view2);
    }
    // getResourceName turns the id left by the break into a package:id/entry string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
