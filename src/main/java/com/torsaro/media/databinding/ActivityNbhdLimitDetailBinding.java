/*
 * Binds the activity_nbhd_limit_detail layout: a ConstraintLayout root with a title FrameLayout,
 * three ImageViews, two TextViews, a RecyclerView, an inner ConstraintLayout and one plain View.
 * inflate creates the tree and calls bind. bind looks up the nine views by id in order and either
 * builds the binding or throws naming the first missing id. The public fields are final and stay
 * bound to the views found at bind time.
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

public final class ActivityNbhdLimitDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView checkStatus;

  /**
   * An inner ConstraintLayout found by id under the root, so it is a different view from rootView
   * even though both have the same type.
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
  public final ImageView searchNbhd;

  @NonNull
  public final FrameLayout titleRoot;

  /**
   * Typed only as View, so its lookup accepts any widget class under this id.
   */
  @NonNull
  public final View view2;

  private ActivityNbhdLimitDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull ImageView checkStatus,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView limitLabels,
      @NonNull RecyclerView limitRecyclerView, @NonNull TextView nbhdName,
      @NonNull ImageView searchNbhd, @NonNull FrameLayout titleRoot, @NonNull View view2) {
    this.rootView = rootView;
    this.back = back;
    this.checkStatus = checkStatus;
    this.constraintLayout = constraintLayout;
    this.limitLabels = limitLabels;
    this.limitRecyclerView = limitRecyclerView;
    this.nbhdName = nbhdName;
    this.searchNbhd = searchNbhd;
    this.titleRoot = titleRoot;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNbhdLimitDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNbhdLimitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the returned view is the layout root. Attaching happens
    // on the next lines and needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_nbhd_limit_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNbhdLimitDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // The layout id is check_status while the field is checkStatus, so searching the XML for the
      // field name will not find this view.
      id = R.id.check_status;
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

      id = R.id.search_nbhd;
      ImageView searchNbhd = ViewBindings.findChildViewById(rootView, id);
      if (searchNbhd == null) {
        break missingId;
      }

      id = R.id.titleRoot;
      FrameLayout titleRoot = ViewBindings.findChildViewById(rootView, id);
      if (titleRoot == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only after all nine lookups return non-null; the root cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityNbhdLimitDetailBinding((ConstraintLayout) rootView, back, checkStatus,
          constraintLayout, limitLabels, limitRecyclerView, nbhdName, searchNbhd, titleRoot, view2);
    }
    // Turns the failed id into its resource name; for example, an absent view2 yields a message
    // ending in id/view2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
