/*
 * Wraps an inflated activity_age_distribution layout whose root is a ConstraintLayout, keeping
 * that root and eight child views, among them a RecyclerView and a TitleBar, in final fields. Both
 * inflate overloads create the tree and hand it to bind, the sole caller of the private
 * constructor. bind returns a binding only when every id is found and otherwise throws a
 * NullPointerException naming the first absent one.
 */
package com.torsaro.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.media.R;
import com.torsaro.media.app.TitleBar;

public final class ActivityAgeDistributionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView femaleLabel;

  @NonNull
  public final TextView femalePercent;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final TextView maleLabel;

  @NonNull
  public final TextView malePercent;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The view under this id must be a TitleBar or a subclass of it; otherwise the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final TitleBar titleBar;

  private ActivityAgeDistributionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView femaleLabel, @NonNull TextView femalePercent, @NonNull ImageView imageView4,
      @NonNull ImageView imageView5, @NonNull TextView maleLabel, @NonNull TextView malePercent,
      @NonNull RecyclerView recyclerView, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.femaleLabel = femaleLabel;
    this.femalePercent = femalePercent;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.maleLabel = maleLabel;
    this.malePercent = malePercent;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgeDistributionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgeDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root, not the parent; the
    // parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_age_distribution, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgeDistributionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Lookups follow alphabetical order of id names, so if femalePercent and titleBar are both
    // absent, the message names femalePercent and titleBar is never looked up.
    missingId: {
      id = R.id.femaleLabel;
      TextView femaleLabel = ViewBindings.findChildViewById(rootView, id);
      if (femaleLabel == null) {
        break missingId;
      }

      id = R.id.femalePercent;
      TextView femalePercent = ViewBindings.findChildViewById(rootView, id);
      if (femalePercent == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.maleLabel;
      TextView maleLabel = ViewBindings.findChildViewById(rootView, id);
      if (maleLabel == null) {
        break missingId;
      }

      id = R.id.malePercent;
      TextView malePercent = ViewBindings.findChildViewById(rootView, id);
      if (malePercent == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a ConstraintLayout; the
      // TextViews and ImageViews share types, so their argument order must match the constructor's
      // or views would be silently swapped.
      return new ActivityAgeDistributionBinding((ConstraintLayout) rootView, femaleLabel,
          femalePercent, imageView4, imageView5, maleLabel, malePercent, recyclerView, titleBar);
    }
    // id still holds the lookup that broke out of the block, turned here into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
