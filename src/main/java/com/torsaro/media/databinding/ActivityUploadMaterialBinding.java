/*
 * Wraps the activity_upload_material layout so callers reach its 34 child views through typed
 * final fields instead of repeated id lookups. The constructor is private, so an instance comes
 * only from inflate or bind. inflate builds the view tree and hands its root to bind. bind
 * resolves every id below that root in a fixed order and stops at the first one that is absent.
 * Once built, the object keeps nothing but these final references, so each field points at the
 * same view for the life of the binding, and getRoot returns the LinearLayout at the top.
 */
package com.torsaro.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.torsaro.media.R;

public final class ActivityUploadMaterialBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the incoming view to LinearLayout, so a layout whose root
   * has another class fails there with ClassCastException rather than later at use.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIV;

  @NonNull
  public final EditText etName;

  /**
   * Both card fields are typed MaterialCardView, so the matching ids in the layout must name that
   * class or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final MaterialCardView flCover;

  @NonNull
  public final MaterialCardView flOutCover;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivOutCover;

  @NonNull
  public final ImageView ivOutDelete;

  @NonNull
  public final ImageView ivOutPlay;

  @NonNull
  public final ImageView ivPlay;

  /**
   * Declared only as View, so only View methods such as visibility or background are available on
   * it without a cast.
   */
  @NonNull
  public final View liftInDiv;

  @NonNull
  public final TextView liftInMaterialTipsTV;

  @NonNull
  public final View liftOutDiv;

  @NonNull
  public final TextView liftOutMaterialTipsTV;

  @NonNull
  public final LinearLayout llInNotice;

  @NonNull
  public final LinearLayout llLiftIn;

  @NonNull
  public final LinearLayout llLiftInMaterialStatus;

  @NonNull
  public final LinearLayout llLiftOut;

  @NonNull
  public final LinearLayout llLiftOutMaterialStatus;

  @NonNull
  public final LinearLayout llOutNotice;

  @NonNull
  public final TextView placeHolderOutTV;

  @NonNull
  public final TextView placeHolderTV;

  @NonNull
  public final TextView subtitleCountTV;

  @NonNull
  public final TextView subtitleDesTV;

  @NonNull
  public final EditText subtitleET;

  @NonNull
  public final TextView subtitleTV;

  @NonNull
  public final FrameLayout titleFL;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final TextView tvLiftInFailedReason;

  @NonNull
  public final TextView tvLiftInMaterialStatus;

  @NonNull
  public final TextView tvLiftOutFailedReason;

  @NonNull
  public final TextView tvLiftOutMaterialStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUpload;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null
   * when stored. The parameter order must match the order in which bind passes its locals, since
   * most neighbours share a type and a swap would still compile.
   */
  private ActivityUploadMaterialBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIV,
      @NonNull EditText etName, @NonNull MaterialCardView flCover,
      @NonNull MaterialCardView flOutCover, @NonNull ImageView ivCover,
      @NonNull ImageView ivDelete, @NonNull ImageView ivOutCover, @NonNull ImageView ivOutDelete,
      @NonNull ImageView ivOutPlay, @NonNull ImageView ivPlay, @NonNull View liftInDiv,
      @NonNull TextView liftInMaterialTipsTV, @NonNull View liftOutDiv,
      @NonNull TextView liftOutMaterialTipsTV, @NonNull LinearLayout llInNotice,
      @NonNull LinearLayout llLiftIn, @NonNull LinearLayout llLiftInMaterialStatus,
      @NonNull LinearLayout llLiftOut, @NonNull LinearLayout llLiftOutMaterialStatus,
      @NonNull LinearLayout llOutNotice, @NonNull TextView placeHolderOutTV,
      @NonNull TextView placeHolderTV, @NonNull TextView subtitleCountTV,
      @NonNull TextView subtitleDesTV, @NonNull EditText subtitleET, @NonNull TextView subtitleTV,
      @NonNull FrameLayout titleFL, @NonNull TextView titleTV,
      @NonNull TextView tvLiftInFailedReason, @NonNull TextView tvLiftInMaterialStatus,
      @NonNull TextView tvLiftOutFailedReason, @NonNull TextView tvLiftOutMaterialStatus,
      @NonNull TextView tvTime, @NonNull TextView tvUpload) {
    this.rootView = rootView;
    this.backIV = backIV;
    this.etName = etName;
    this.flCover = flCover;
    this.flOutCover = flOutCover;
    this.ivCover = ivCover;
    this.ivDelete = ivDelete;
    this.ivOutCover = ivOutCover;
    this.ivOutDelete = ivOutDelete;
    this.ivOutPlay = ivOutPlay;
    this.ivPlay = ivPlay;
    this.liftInDiv = liftInDiv;
    this.liftInMaterialTipsTV = liftInMaterialTipsTV;
    this.liftOutDiv = liftOutDiv;
    this.liftOutMaterialTipsTV = liftOutMaterialTipsTV;
    this.llInNotice = llInNotice;
    this.llLiftIn = llLiftIn;
    this.llLiftInMaterialStatus = llLiftInMaterialStatus;
    this.llLiftOut = llLiftOut;
    this.llLiftOutMaterialStatus = llLiftOutMaterialStatus;
    this.llOutNotice = llOutNotice;
    this.placeHolderOutTV = placeHolderOutTV;
    this.placeHolderTV = placeHolderTV;
    this.subtitleCountTV = subtitleCountTV;
    this.subtitleDesTV = subtitleDesTV;
    this.subtitleET = subtitleET;
    this.subtitleTV = subtitleTV;
    this.titleFL = titleFL;
    this.titleTV = titleTV;
    this.tvLiftInFailedReason = tvLiftInFailedReason;
    this.tvLiftInMaterialStatus = tvLiftInMaterialStatus;
    this.tvLiftOutFailedReason = tvLiftOutFailedReason;
    this.tvLiftOutMaterialStatus = tvLiftOutMaterialStatus;
    this.tvTime = tvTime;
    this.tvUpload = tvUpload;
  }

  /**
   * Returns the same LinearLayout passed to the constructor, typed narrower than ViewBinding's
   * View so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; with no parent, the layout_
   * attributes on the layout's top element are ignored by the inflater.
   */
  @NonNull
  public static ActivityUploadMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params for the
    // root from the parent's type, while leaving attachment to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_upload_material, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException. The view is attached before bind runs, so if bind throws, the view
    // stays in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Because attachToRoot was false, the inflater returned the layout's own top element, which is
    // what bind expects to cast and store.
    return bind(root);
  }

  /**
   * Also accepts a tree inflated elsewhere; the view passed in must itself be the LinearLayout at
   * the top of this layout, since it is both searched below and stored as the root.
   */
  @NonNull
  public static ActivityUploadMaterialBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so when the labelled block is left early it still
    // names the view that was not found.
    int id;
    // A failed lookup breaks out of this block, skipping the constructor call and landing on the
    // exception below; the block cannot end normally because it finishes with return.
    missingId: {
      id = R.id.backIV;
      // findChildViewById returns null rather than throwing when no view under rootView carries
      // the id, and each null check below relies on that.
      ImageView backIV = ViewBindings.findChildViewById(rootView, id);
      if (backIV == null) {
        break missingId;
      }

      // Lookups follow field order, so only the first missing id is reported: if et_name is absent
      // the block exits here, and fl_cover and everything after it are never searched.
      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.fl_cover;
      MaterialCardView flCover = ViewBindings.findChildViewById(rootView, id);
      if (flCover == null) {
        break missingId;
      }

      id = R.id.fl_out_cover;
      MaterialCardView flOutCover = ViewBindings.findChildViewById(rootView, id);
      if (flOutCover == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_out_cover;
      ImageView ivOutCover = ViewBindings.findChildViewById(rootView, id);
      if (ivOutCover == null) {
        break missingId;
      }

      id = R.id.iv_out_delete;
      ImageView ivOutDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivOutDelete == null) {
        break missingId;
      }

      id = R.id.iv_out_play;
      ImageView ivOutPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivOutPlay == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.lift_in_div;
      // Like the other plain View lookups, this one accepts any view class carrying the id, so it
      // can fail only by absence, never by type.
      View liftInDiv = ViewBindings.findChildViewById(rootView, id);
      if (liftInDiv == null) {
        break missingId;
      }

      id = R.id.liftInMaterialTipsTV;
      TextView liftInMaterialTipsTV = ViewBindings.findChildViewById(rootView, id);
      if (liftInMaterialTipsTV == null) {
        break missingId;
      }

      id = R.id.lift_out_div;
      View liftOutDiv = ViewBindings.findChildViewById(rootView, id);
      if (liftOutDiv == null) {
        break missingId;
      }

      id = R.id.liftOutMaterialTipsTV;
      TextView liftOutMaterialTipsTV = ViewBindings.findChildViewById(rootView, id);
      if (liftOutMaterialTipsTV == null) {
        break missingId;
      }

      id = R.id.ll_in_notice;
      LinearLayout llInNotice = ViewBindings.findChildViewById(rootView, id);
      if (llInNotice == null) {
        break missingId;
      }

      id = R.id.ll_lift_in;
      LinearLayout llLiftIn = ViewBindings.findChildViewById(rootView, id);
      if (llLiftIn == null) {
        break missingId;
      }

      id = R.id.ll_lift_in_material_status;
      LinearLayout llLiftInMaterialStatus = ViewBindings.findChildViewById(rootView, id);
      if (llLiftInMaterialStatus == null) {
        break missingId;
      }

      id = R.id.ll_lift_out;
      LinearLayout llLiftOut = ViewBindings.findChildViewById(rootView, id);
      if (llLiftOut == null) {
        break missingId;
      }

      id = R.id.ll_lift_out_material_status;
      LinearLayout llLiftOutMaterialStatus = ViewBindings.findChildViewById(rootView, id);
      if (llLiftOutMaterialStatus == null) {
        break missingId;
      }

      id = R.id.ll_out_notice;
      LinearLayout llOutNotice = ViewBindings.findChildViewById(rootView, id);
      if (llOutNotice == null) {
        break missingId;
      }

      id = R.id.placeHolderOutTV;
      TextView placeHolderOutTV = ViewBindings.findChildViewById(rootView, id);
      if (placeHolderOutTV == null) {
        break missingId;
      }

      id = R.id.placeHolderTV;
      TextView placeHolderTV = ViewBindings.findChildViewById(rootView, id);
      if (placeHolderTV == null) {
        break missingId;
      }

      id = R.id.subtitleCountTV;
      TextView subtitleCountTV = ViewBindings.findChildViewById(rootView, id);
      if (subtitleCountTV == null) {
        break missingId;
      }

      id = R.id.subtitleDesTV;
      TextView subtitleDesTV = ViewBindings.findChildViewById(rootView, id);
      if (subtitleDesTV == null) {
        break missingId;
      }

      id = R.id.subtitleET;
      EditText subtitleET = ViewBindings.findChildViewById(rootView, id);
      if (subtitleET == null) {
        break missingId;
      }

      id = R.id.subtitleTV;
      TextView subtitleTV = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTV == null) {
        break missingId;
      }

      id = R.id.titleFL;
      FrameLayout titleFL = ViewBindings.findChildViewById(rootView, id);
      if (titleFL == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.tv_lift_in_failed_reason;
      TextView tvLiftInFailedReason = ViewBindings.findChildViewById(rootView, id);
      if (tvLiftInFailedReason == null) {
        break missingId;
      }

      id = R.id.tv_lift_in_material_status;
      TextView tvLiftInMaterialStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLiftInMaterialStatus == null) {
        break missingId;
      }

      id = R.id.tv_lift_out_failed_reason;
      TextView tvLiftOutFailedReason = ViewBindings.findChildViewById(rootView, id);
      if (tvLiftOutFailedReason == null) {
        break missingId;
      }

      id = R.id.tv_lift_out_material_status;
      TextView tvLiftOutMaterialStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLiftOutMaterialStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      // The cast to LinearLayout is checked only at runtime; if rootView has another class,
      // ClassCastException is thrown here after all 34 lookups have already succeeded.
      return new ActivityUploadMaterialBinding((LinearLayout) rootView, backIV, etName, flCover,
          flOutCover, ivCover, ivDelete, ivOutCover, ivOutDelete, ivOutPlay, ivPlay, liftInDiv,
          liftInMaterialTipsTV, liftOutDiv, liftOutMaterialTipsTV, llInNotice, llLiftIn,
          llLiftInMaterialStatus, llLiftOut, llLiftOutMaterialStatus, llOutNotice, placeHolderOutTV,
          placeHolderTV, subtitleCountTV, subtitleDesTV, subtitleET, subtitleTV, titleFL, titleTV,
          tvLiftInFailedReason, tvLiftInMaterialStatus, tvLiftOutFailedReason,
          tvLiftOutMaterialStatus, tvTime, tvUpload);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, for example
    // com.torsaro.media:id/tv_upload when tv_upload is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so code that guards against a layout
    // mismatch must expect that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
