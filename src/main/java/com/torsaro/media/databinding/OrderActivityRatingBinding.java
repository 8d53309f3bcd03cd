/*
 * Binds the order_activity_rating layout, rooted in a LinearLayout, to eleven typed children: a
 * Button, an EditText, six ImageViews, a TitleBar and two TextViews. inflate only builds the view
 * tree and delegates to bind. bind looks up every child, stops at the first absent one, and
 * otherwise returns a binding whose fields are all non-null. The button's id comes from a
 * different module's R class than the rest, so this layout depends on that module's resources.
 */
package com.torsaro.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.media.R;
import com.torsaro.media.app.TitleBar;

public final class OrderActivityRatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etReviews;

  /**
   * ivRating1 to ivRating5 are separate fields, so code that updates all five must address each
   * one. ivRatingShow is a sixth, separate ImageView.
   */
  @NonNull
  public final ImageView ivRating1;

  @NonNull
  public final ImageView ivRating2;

  @NonNull
  public final ImageView ivRating3;

  @NonNull
  public final ImageView ivRating4;

  @NonNull
  public final ImageView ivRating5;

  @NonNull
  public final ImageView ivRatingShow;

  @NonNull
  public final TitleBar tbTitle;

  @NonNull
  public final TextView tvMaxText;

  @NonNull
  public final TextView tvMaxTextDesc;

  /**
   * Reached only from bind, once all eleven lookups have succeeded.
   */
  private OrderActivityRatingBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etReviews, @NonNull ImageView ivRating1, @NonNull ImageView ivRating2,
      @NonNull ImageView ivRating3, @NonNull ImageView ivRating4, @NonNull ImageView ivRating5,
      @NonNull ImageView ivRatingShow, @NonNull TitleBar tbTitle, @NonNull TextView tvMaxText,
      @NonNull TextView tvMaxTextDesc) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etReviews = etReviews;
    this.ivRating1 = ivRating1;
    this.ivRating2 = ivRating2;
    this.ivRating3 = ivRating3;
    this.ivRating4 = ivRating4;
    this.ivRating5 = ivRating5;
    this.ivRatingShow = ivRatingShow;
    this.tbTitle = tbTitle;
    this.tvMaxText = tvMaxText;
    this.tvMaxTextDesc = tvMaxTextDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderActivityRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): nothing is attached and no parent supplies
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderActivityRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root, which bind casts to
    // LinearLayout. Attaching happens below.
    View root = inflater.inflate(R.layout.order_activity_rating, parent, false);
    if (attachToParent) {
      // If parent is null and attachToParent is true, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderActivityRatingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This id comes from another library module's R class, so the layout must declare btnSubmit
      // through that module's id resource. It is also the first lookup, so it is the one reported
      // when several views are absent.
      id = com.leon.android.common.R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etReviews;
      // findChildViewById is generic, so a view with this id that is not an EditText fails with
      // ClassCastException at this assignment instead of taking the missing-view path.
      EditText etReviews = ViewBindings.findChildViewById(rootView, id);
      if (etReviews == null) {
        break missingId;
      }

      id = R.id.ivRating1;
      ImageView ivRating1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRating1 == null) {
        break missingId;
      }

      id = R.id.ivRating2;
      ImageView ivRating2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRating2 == null) {
        break missingId;
      }

      id = R.id.ivRating3;
      ImageView ivRating3 = ViewBindings.findChildViewById(rootView, id);
      if (ivRating3 == null) {
        break missingId;
      }

      id = R.id.ivRating4;
      ImageView ivRating4 = ViewBindings.findChildViewById(rootView, id);
      if (ivRating4 == null) {
        break missingId;
      }

      id = R.id.ivRating5;
      ImageView ivRating5 = ViewBindings.findChildViewById(rootView, id);
      if (ivRating5 == null) {
        break missingId;
      }

      id = R.id.ivRatingShow;
      ImageView ivRatingShow = ViewBindings.findChildViewById(rootView, id);
      if (ivRatingShow == null) {
        break missingId;
      }

      id = R.id.tbTitle;
      TitleBar tbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.tvMaxText;
      TextView tvMaxText = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxText == null) {
        break missingId;
      }

      id = R.id.tvMaxTextDesc;
      TextView tvMaxTextDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxTextDesc == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new OrderActivityRatingBinding((LinearLayout) rootView, btnSubmit, etReviews,
          ivRating1, ivRating2, ivRating3, ivRating4, ivRating5, ivRatingShow, tbTitle, tvMaxText,
          tvMaxTextDesc);
    }
    // id holds the first id found absent. For example, it is ivRating3 when ivRating1 and
    // ivRating2 exist but ivRating3 and tvMaxText do not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
