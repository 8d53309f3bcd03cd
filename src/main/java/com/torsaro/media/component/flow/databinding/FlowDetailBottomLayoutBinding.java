/*
 * Binds the flow_detail_bottom_layout layout to twelve public view fields: its ConstraintLayout
 * root and eleven children. Either inflate overload builds the tree and calls bind. bind first
 * casts the root, then finds each child by id in a fixed order, throwing with the first absent
 * id's resource name or else passing all views to the private constructor.
 * clFlowDetailBottomLayout and the private rootView hold the same object. The fields are final and
 * set only by that constructor.
 */
package com.torsaro.media.component.flow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.media.component.flow.R;

public final class FlowDetailBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object that getRoot returns. bind takes it by casting rather than by lookup, since child
   * lookups start below the root.
   */
  @NonNull
  public final ConstraintLayout clFlowDetailBottomLayout;

  @NonNull
  public final ImageView ivBottomBg;

  @NonNull
  public final ImageView ivBottomLineBg;

  @NonNull
  public final ImageView ivLeftArrow;

  @NonNull
  public final ImageView ivPersonUnSameQuestion;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final TextView tvImageCursor;

  @NonNull
  public final TextView tvImageDesc;

  @NonNull
  public final TextView tvImageTotalPerson;

  @NonNull
  public final TextView tvImageTotalPersonDesc;

  @NonNull
  public final TextView tvImageTotalPortrait;

  /**
   * Among the child fields, this is the only one not typed as a plain TextView or ImageView.
   */
  @NonNull
  public final AppCompatTextView tvImageTotalPortraitDesc;

  private FlowDetailBottomLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFlowDetailBottomLayout, @NonNull ImageView ivBottomBg,
      @NonNull ImageView ivBottomLineBg, @NonNull ImageView ivLeftArrow,
      @NonNull ImageView ivPersonUnSameQuestion, @NonNull ImageView ivRightArrow,
      @NonNull TextView tvImageCursor, @NonNull TextView tvImageDesc,
      @NonNull TextView tvImageTotalPerson, @NonNull TextView tvImageTotalPersonDesc,
      @NonNull TextView tvImageTotalPortrait,
      @NonNull AppCompatTextView tvImageTotalPortraitDesc) {
    this.rootView = rootView;
    this.clFlowDetailBottomLayout = clFlowDetailBottomLayout;
    this.ivBottomBg = ivBottomBg;
    this.ivBottomLineBg = ivBottomLineBg;
    this.ivLeftArrow = ivLeftArrow;
    this.ivPersonUnSameQuestion = ivPersonUnSameQuestion;
    this.ivRightArrow = ivRightArrow;
    this.tvImageCursor = tvImageCursor;
    this.tvImageDesc = tvImageDesc;
    this.tvImageTotalPerson = tvImageTotalPerson;
    this.tvImageTotalPersonDesc = tvImageTotalPersonDesc;
    this.tvImageTotalPortrait = tvImageTotalPortrait;
    this.tvImageTotalPortraitDesc = tvImageTotalPortraitDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowDetailBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent, so the returned root is unattached and
    // has no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowDetailBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still gives the root layout params from that
    // container. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.flow_detail_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowDetailBottomLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id.
    int id;
    missingId: {
      // The cast precedes every lookup, so a root of the wrong type fails with ClassCastException
      // before any missing child can be reported.
      ConstraintLayout clFlowDetailBottomLayout = (ConstraintLayout) rootView;

      // If ivBottomBg and ivBottomLineBg resolve but ivLeftArrow does not, id still holds
      // R.id.ivLeftArrow at the break. The exception then names ivLeftArrow, and later ids are
      // never checked.
      id = R.id.ivBottomBg;
      ImageView ivBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomBg == null) {
        break missingId;
      }

      id = R.id.ivBottomLineBg;
      ImageView ivBottomLineBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomLineBg == null) {
        break missingId;
      }

      id = R.id.ivLeftArrow;
      ImageView ivLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftArrow == null) {
        break missingId;
      }

      id = R.id.ivPersonUnSameQuestion;
      ImageView ivPersonUnSameQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonUnSameQuestion == null) {
        break missingId;
      }

      id = R.id.ivRightArrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.tvImageCursor;
      TextView tvImageCursor = ViewBindings.findChildViewById(rootView, id);
      if (tvImageCursor == null) {
        break missingId;
      }

      id = R.id.tvImageDesc;
      TextView tvImageDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvImageDesc == null) {
        break missingId;
      }

      id = R.id.tvImageTotalPerson;
      TextView tvImageTotalPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvImageTotalPerson == null) {
        break missingId;
      }

      id = R.id.tvImageTotalPersonDesc;
      TextView tvImageTotalPersonDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvImageTotalPersonDesc == null) {
        break missingId;
      }

      id = R.id.tvImageTotalPortrait;
      TextView tvImageTotalPortrait = ViewBindings.findChildViewById(rootView, id);
      if (tvImageTotalPortrait == null) {
        break missingId;
      }

      id = R.id.tvImageTotalPortraitDesc;
      // The inferred type makes this assignment an AppCompatTextView cast, so a plain TextView
      // found here throws ClassCastException instead of reaching the null check.
      AppCompatTextView tvImageTotalPortraitDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvImageTotalPortraitDesc == null) {
        break missingId;
      }

      // The root goes in twice, as rootView and as clFlowDetailBottomLayout, which is why
      // getRoot() and that field are identical.
      return new FlowDetailBottomLayoutBinding((ConstraintLayout) rootView,
          clFlowDetailBottomLayout, ivBottomBg, ivBottomLineBg, ivLeftArrow,
          ivPersonUnSameQuestion, ivRightArrow, tvImageCursor, tvImageDesc, tvImageTotalPerson,
          tvImageTotalPersonDesc, tvImageTotalPortrait, tvImageTotalPortraitDesc);
    }
    // Reached only through a break. getResourceName converts the numeric id to a package:type/name
    // string, ending in id/ivLeftArrow for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
