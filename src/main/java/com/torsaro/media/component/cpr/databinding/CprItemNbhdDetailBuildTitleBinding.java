/*
 * Binds the cpr_item_nbhd_detail_build_title layout, a LinearLayout root with nine required
 * descendants of View, ImageView, TextView, LinearLayout and Space types. inflate builds the tree
 * and passes it to bind, which finds each descendant by id in a fixed order and throws naming the
 * first one missing. The root is exposed twice, through getRoot and as llContainer, so both refer
 * to the same LinearLayout.
 */
package com.torsaro.media.component.cpr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.media.component.cpr.R;

public final class CprItemNbhdDetailBuildTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomDiv;

  @NonNull
  public final ImageView buildCheckStatusIV;

  @NonNull
  public final TextView buildNameTV;

  @NonNull
  public final TextView buildRecommondTV;

  @NonNull
  public final ImageView expandStatusIV;

  /**
   * Not a child but the root itself, so it can never be reported missing.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final View topDiv;

  /**
   * Typed as Space, so a different view type under this id fails with ClassCastException rather
   * than the missing-view error.
   */
  @NonNull
  public final Space topMarginDiv;

  @NonNull
  public final TextView unitSelectedDeviceTV;

  private CprItemNbhdDetailBuildTitleBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomDiv, @NonNull ImageView buildCheckStatusIV,
      @NonNull TextView buildNameTV, @NonNull TextView buildRecommondTV,
      @NonNull ImageView expandStatusIV, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llTop, @NonNull View topDiv, @NonNull Space topMarginDiv,
      @NonNull TextView unitSelectedDeviceTV) {
    this.rootView = rootView;
    this.bottomDiv = bottomDiv;
    this.buildCheckStatusIV = buildCheckStatusIV;
    this.buildNameTV = buildNameTV;
    this.buildRecommondTV = buildRecommondTV;
    this.expandStatusIV = expandStatusIV;
    this.llContainer = llContainer;
    this.llTop = llTop;
    this.topDiv = topDiv;
    this.topMarginDiv = topMarginDiv;
    this.unitSelectedDeviceTV = unitSelectedDeviceTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CprItemNbhdDetailBuildTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CprItemNbhdDetailBuildTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the layout root for bind. parent only lends layout
    // params here, and the manual addView below needs it non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.cpr_item_nbhd_detail_build_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CprItemNbhdDetailBuildTitleBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so that after a break it still holds the id last tried,
    // which is the one that failed.
    int id;
    missingId: {
      id = R.id.bottomDiv;
      View bottomDiv = ViewBindings.findChildViewById(rootView, id);
      if (bottomDiv == null) {
        break missingId;
      }

      id = R.id.buildCheckStatusIV;
      ImageView buildCheckStatusIV = ViewBindings.findChildViewById(rootView, id);
      if (buildCheckStatusIV == null) {
        break missingId;
      }

      id = R.id.buildNameTV;
      TextView buildNameTV = ViewBindings.findChildViewById(rootView, id);
      if (buildNameTV == null) {
        break missingId;
      }

      id = R.id.buildRecommondTV;
      TextView buildRecommondTV = ViewBindings.findChildViewById(rootView, id);
      if (buildRecommondTV == null) {
        break missingId;
      }

      id = R.id.expandStatusIV;
      ImageView expandStatusIV = ViewBindings.findChildViewById(rootView, id);
      if (expandStatusIV == null) {
        break missingId;
      }

      // Taken from the root by cast with no lookup, so id is not updated and this field can't
      // cause the missing-view error. A root that is not a LinearLayout fails here with
      // ClassCastException.
      LinearLayout llContainer = (LinearLayout) rootView;

      // The resource id is named ll_top while the field is llTop, so a missing view is reported
      // under the ll_top name.
      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.topDiv;
      View topDiv = ViewBindings.findChildViewById(rootView, id);
      if (topDiv == null) {
        break missingId;
      }

      id = R.id.topMarginDiv;
      Space topMarginDiv = ViewBindings.findChildViewById(rootView, id);
      if (topMarginDiv == null) {
        break missingId;
      }

      id = R.id.unitSelectedDeviceTV;
      TextView unitSelectedDeviceTV = ViewBindings.findChildViewById(rootView, id);
      if (unitSelectedDeviceTV == null) {
        break missingId;
      }

      return new CprItemNbhdDetailBuildTitleBinding((LinearLayout) rootView, bottomDiv,
          buildCheckStatusIV, buildNameTV, buildRecommondTV, expandStatusIV, llContainer, llTop,
          topDiv, topMarginDiv, unitSelectedDeviceTV);
    }
    // For example, a tree lacking only topMarginDiv passes the seven lookups before it and reports
    // the name ending in id/topMarginDiv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
