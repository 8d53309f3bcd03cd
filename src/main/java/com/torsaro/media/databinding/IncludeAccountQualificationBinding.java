/*
 * Holds typed references to the views of the include_account_qualification layout, whose
 * LinearLayout root also carries the llCompanyQuality id. The inflate overloads build the tree and
 * pass its root to bind. bind looks up twelve children in a fixed order: two FrameLayouts, seven
 * ImageViews and four TextViews, minus the root, which it reuses. It builds the binding only when
 * every child is found. Every public field except llCompanyQuality is a child view;
 * llCompanyQuality and rootView are the same object.
 */
package com.torsaro.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.media.R;

public final class IncludeAccountQualificationBinding implements ViewBinding {
  /**
   * Root of the layout, a LinearLayout, and the only view getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flLicense;

  @NonNull
  public final FrameLayout flPersonal;

  @NonNull
  public final ImageView ivCheck13;

  @NonNull
  public final ImageView ivCheck2;

  @NonNull
  public final ImageView ivCheck23;

  @NonNull
  public final ImageView ivUrlIdCard1;

  @NonNull
  public final ImageView ivUrlIdCard2;

  @NonNull
  public final ImageView ivUrlIdCard3;

  @NonNull
  public final ImageView ivUrlLicenceNo;

  /**
   * The same view as rootView, because the root element carries this id; it is never looked up
   * among the children.
   */
  @NonNull
  public final LinearLayout llCompanyQuality;

  @NonNull
  public final TextView tvUrlIdCard1;

  @NonNull
  public final TextView tvUrlIdCard2;

  @NonNull
  public final TextView tvUrlIdCard3;

  @NonNull
  public final TextView tvUrlLicenceNo;

  private IncludeAccountQualificationBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flLicense, @NonNull FrameLayout flPersonal, @NonNull ImageView ivCheck13,
      @NonNull ImageView ivCheck2, @NonNull ImageView ivCheck23, @NonNull ImageView ivUrlIdCard1,
      @NonNull ImageView ivUrlIdCard2, @NonNull ImageView ivUrlIdCard3,
      @NonNull ImageView ivUrlLicenceNo, @NonNull LinearLayout llCompanyQuality,
      @NonNull TextView tvUrlIdCard1, @NonNull TextView tvUrlIdCard2, @NonNull TextView tvUrlIdCard3,
      @NonNull TextView tvUrlLicenceNo) {
    this.rootView = rootView;
    this.flLicense = flLicense;
    this.flPersonal = flPersonal;
    this.ivCheck13 = ivCheck13;
    this.ivCheck2 = ivCheck2;
    this.ivCheck23 = ivCheck23;
    this.ivUrlIdCard1 = ivUrlIdCard1;
    this.ivUrlIdCard2 = ivUrlIdCard2;
    this.ivUrlIdCard3 = ivUrlIdCard3;
    this.ivUrlLicenceNo = ivUrlLicenceNo;
    this.llCompanyQuality = llCompanyQuality;
    this.tvUrlIdCard1 = tvUrlIdCard1;
    this.tvUrlIdCard2 = tvUrlIdCard2;
    this.tvUrlIdCard3 = tvUrlIdCard3;
    this.tvUrlLicenceNo = tvUrlLicenceNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAccountQualificationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give an unattached root without container layout params; the caller
    // adds getRoot to a tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAccountQualificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the view returned is this layout's root and bind searches
    // below it; with attach set, the parent would be returned instead.
    View root = inflater.inflate(R.layout.include_account_qualification, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAccountQualificationBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // The lookup order is flLicense through ivUrlLicenceNo, then tvUrlIdCard1 through
      // tvUrlLicenceNo; the first id in that order with no matching child is the one reported.
      id = R.id.flLicense;
      FrameLayout flLicense = ViewBindings.findChildViewById(rootView, id);
      if (flLicense == null) {
        break missingId;
      }

      id = R.id.flPersonal;
      FrameLayout flPersonal = ViewBindings.findChildViewById(rootView, id);
      if (flPersonal == null) {
        break missingId;
      }

      id = R.id.ivCheck13;
      ImageView ivCheck13 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck13 == null) {
        break missingId;
      }

      id = R.id.ivCheck2;
      ImageView ivCheck2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck2 == null) {
        break missingId;
      }

      id = R.id.ivCheck23;
      ImageView ivCheck23 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck23 == null) {
        break missingId;
      }

      id = R.id.ivUrlIdCard1;
      ImageView ivUrlIdCard1 = ViewBindings.findChildViewById(rootView, id);
      if (ivUrlIdCard1 == null) {
        break missingId;
      }

      id = R.id.ivUrlIdCard2;
      ImageView ivUrlIdCard2 = ViewBindings.findChildViewById(rootView, id);
      if (ivUrlIdCard2 == null) {
        break missingId;
      }

      id = R.id.ivUrlIdCard3;
      ImageView ivUrlIdCard3 = ViewBindings.findChildViewById(rootView, id);
      if (ivUrlIdCard3 == null) {
        break missingId;
      }

      id = R.id.ivUrlLicenceNo;
      ImageView ivUrlLicenceNo = ViewBindings.findChildViewById(rootView, id);
      if (ivUrlLicenceNo == null) {
        break missingId;
      }

      // This step leaves id unchanged and can't break out, so, for example, if every image is
      // found and tvUrlIdCard1 is missing, the message names tvUrlIdCard1, the next id assigned,
      // not ivUrlLicenceNo.
      LinearLayout llCompanyQuality = (LinearLayout) rootView;

      id = R.id.tvUrlIdCard1;
      TextView tvUrlIdCard1 = ViewBindings.findChildViewById(rootView, id);
      if (tvUrlIdCard1 == null) {
        break missingId;
      }

      id = R.id.tvUrlIdCard2;
      TextView tvUrlIdCard2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUrlIdCard2 == null) {
        break missingId;
      }

      id = R.id.tvUrlIdCard3;
      TextView tvUrlIdCard3 = ViewBindings.findChildViewById(rootView, id);
      if (tvUrlIdCard3 == null) {
        break missingId;
      }

      id = R.id.tvUrlLicenceNo;
      TextView tvUrlLicenceNo = ViewBindings.findChildViewById(rootView, id);
      if (tvUrlLicenceNo == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and that same view is passed again as llCompanyQuality;
      // a root of another type throws ClassCastException at the earlier cast.
      return new IncludeAccountQualificationBinding((LinearLayout) rootView, flLicense, flPersonal,
          ivCheck13, ivCheck2, ivCheck23, ivUrlIdCard1, ivUrlIdCard2, ivUrlIdCard3, ivUrlLicenceNo,
          llCompanyQuality, tvUrlIdCard1, tvUrlIdCard2, tvUrlIdCard3, tvUrlLicenceNo);
    }
    // id holds the id of the first child not found, which getResourceName turns into a readable
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
