/*
 * Binds tips_dialog: a RelativeLayout root and three required TextViews, with their ids drawn from
 * two different R classes. Both inflate overloads funnel into bind. bind resolves contentTv,
 * positive_button and titleTv in that order, and throws a NullPointerException naming the first
 * one missing.
 */
package com.torsaro.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.media.R;

public final class TipsDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView positiveButton;

  @NonNull
  public final TextView titleTv;

  private TipsDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView contentTv,
      @NonNull TextView positiveButton, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.positiveButton = positiveButton;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent for its layout params but not attached by the
    // inflater. Attachment is the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.tips_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TipsDialogBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      // The contentTv and titleTv ids come from com.torsaro.media.component.flow.R, while
      // positive_button comes from this module's R. The layout must use ids from those classes for
      // the lookups to match.
      id = com.torsaro.media.component.flow.R.id.contentTv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      // Lookup order decides which id is reported: if both positive_button and titleTv are
      // missing, the message names positive_button and titleTv is never searched.
      id = R.id.positive_button;
      TextView positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = com.torsaro.media.component.flow.R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all three TextViews were found. The root must be a RelativeLayout or
      // this cast throws.
      return new TipsDialogBinding((RelativeLayout) rootView, contentTv, positiveButton, titleTv);
    }
    // getResourceName resolves the numeric id through the root's Resources, whichever R class it
    // came from, and gives its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
