/*
 * Binds the cpr_order_detail_package_code layout, a ConstraintLayout root with a nested
 * ConstraintLayout, a LinearLayout, an image, a RecyclerView and four text views, to final fields.
 * bind resolves the eight children in declaration order and builds the instance only when all are
 * present. Otherwise it throws with the first missing ID.
 */
package com.torsaro.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.media.R;

public final class CprOrderDetailPackageCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clShowMore;

  @NonNull
  public final ImageView ivCprShowMoreCode;

  @NonNull
  public final LinearLayout ll1;

  /**
   * Bound without an adapter or layout manager; the caller must set both before the list can show
   * rows.
   */
  @NonNull
  public final RecyclerView rvCprCodesList;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvCodeDeadTime;

  @NonNull
  public final TextView tvCprCodeCount;

  @NonNull
  public final TextView tvCprShowMoreCode;

  /**
   * Private, so bind is the only way to get an instance, and bind passes each view only after its
   * null check.
   */
  private CprOrderDetailPackageCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clShowMore, @NonNull ImageView ivCprShowMoreCode,
      @NonNull LinearLayout ll1, @NonNull RecyclerView rvCprCodesList, @NonNull TextView tv2,
      @NonNull TextView tvCodeDeadTime, @NonNull TextView tvCprCodeCount,
      @NonNull TextView tvCprShowMoreCode) {
    this.rootView = rootView;
    this.clShowMore = clShowMore;
    this.ivCprShowMoreCode = ivCprShowMoreCode;
    this.ll1 = ll1;
    this.rvCprCodesList = rvCprCodesList;
    this.tv2 = tv2;
    this.tvCodeDeadTime = tvCodeDeadTime;
    this.tvCprCodeCount = tvCprCodeCount;
    this.tvCprShowMoreCode = tvCprShowMoreCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CprOrderDetailPackageCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CprOrderDetailPackageCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflation from attaching; the explicit addView below runs only when
    // asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.cpr_order_detail_package_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CprOrderDetailPackageCodeBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break means a lookup returned null, and id still holds that lookup's
    // ID; success returns from inside the block.
    missingId: {
      id = R.id.clShowMore;
      ConstraintLayout clShowMore = ViewBindings.findChildViewById(rootView, id);
      if (clShowMore == null) {
        break missingId;
      }

      id = R.id.ivCprShowMoreCode;
      ImageView ivCprShowMoreCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCprShowMoreCode == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.rvCprCodesList;
      // Typed RecyclerView, so a view of any other class with this ID throws ClassCastException
      // here instead of reaching the missing-view path.
      RecyclerView rvCprCodesList = ViewBindings.findChildViewById(rootView, id);
      if (rvCprCodesList == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvCodeDeadTime;
      TextView tvCodeDeadTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeDeadTime == null) {
        break missingId;
      }

      id = R.id.tvCprCodeCount;
      TextView tvCprCodeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCprCodeCount == null) {
        break missingId;
      }

      id = R.id.tvCprShowMoreCode;
      TextView tvCprShowMoreCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCprShowMoreCode == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, the same type as clShowMore, but the two are separate
      // views because clShowMore is found below the root.
      return new CprOrderDetailPackageCodeBinding((ConstraintLayout) rootView, clShowMore,
          ivCprShowMoreCode, ll1, rvCprCodesList, tv2, tvCodeDeadTime, tvCprCodeCount,
          tvCprShowMoreCode);
    }
    // Turns the numeric ID into its resource name; for example, a missing ll1 gives a name ending
    // in id/ll1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
