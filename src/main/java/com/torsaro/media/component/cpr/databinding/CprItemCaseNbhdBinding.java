/*
 * Holds typed references to the children of the cpr_item_case_nbhd layout, whose root is a
 * ConstraintLayout with five text views, an image and a card. Callers can use inflate, which
 * builds the layout and passes the new root to bind, or they can call bind on a root they already
 * have. The private constructor is reached only from bind, so every instance has all seven fields
 * filled. The fields are final, so a row holder can keep one instance and write to its views
 * directly.
 */
package com.torsaro.media.component.cpr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.torsaro.media.component.cpr.R;

public final class CprItemCaseNbhdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView distanceTV;

  @NonNull
  public final TextView nbhdAddressTV;

  @NonNull
  public final TextView nbhdDeviceNumTV;

  @NonNull
  public final TextView nbhdNameTV;

  @NonNull
  public final ImageView nbhdPicIV;

  @NonNull
  public final MaterialCardView nbhdPicMCV;

  @NonNull
  public final TextView nbhdRecommendTV;

  private CprItemCaseNbhdBinding(@NonNull ConstraintLayout rootView, @NonNull TextView distanceTV,
      @NonNull TextView nbhdAddressTV, @NonNull TextView nbhdDeviceNumTV,
      @NonNull TextView nbhdNameTV, @NonNull ImageView nbhdPicIV,
      @NonNull MaterialCardView nbhdPicMCV, @NonNull TextView nbhdRecommendTV) {
    this.rootView = rootView;
    this.distanceTV = distanceTV;
    this.nbhdAddressTV = nbhdAddressTV;
    this.nbhdDeviceNumTV = nbhdDeviceNumTV;
    this.nbhdNameTV = nbhdNameTV;
    this.nbhdPicIV = nbhdPicIV;
    this.nbhdPicMCV = nbhdPicMCV;
    this.nbhdRecommendTV = nbhdRecommendTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CprItemCaseNbhdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no LayoutParams from a container, so a caller that adds it
    // later must supply its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CprItemCaseNbhdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes become matching LayoutParams. Attaching
    // is done by hand below, because inflating with attach set to true would return the parent
    // instead of the item root, and bind needs the item root.
    View root = inflater.inflate(R.layout.cpr_item_case_nbhd, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CprItemCaseNbhdBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block while id still holds that lookup's id. As a result,
    // only the first missing view in this order is reported.
    missingId: {
      id = R.id.distanceTV;
      TextView distanceTV = ViewBindings.findChildViewById(rootView, id);
      if (distanceTV == null) {
        break missingId;
      }

      id = R.id.nbhdAddressTV;
      TextView nbhdAddressTV = ViewBindings.findChildViewById(rootView, id);
      if (nbhdAddressTV == null) {
        break missingId;
      }

      id = R.id.nbhdDeviceNumTV;
      TextView nbhdDeviceNumTV = ViewBindings.findChildViewById(rootView, id);
      if (nbhdDeviceNumTV == null) {
        break missingId;
      }

      id = R.id.nbhdNameTV;
      TextView nbhdNameTV = ViewBindings.findChildViewById(rootView, id);
      if (nbhdNameTV == null) {
        break missingId;
      }

      id = R.id.nbhdPicIV;
      ImageView nbhdPicIV = ViewBindings.findChildViewById(rootView, id);
      if (nbhdPicIV == null) {
        break missingId;
      }

      id = R.id.nbhdPicMCV;
      MaterialCardView nbhdPicMCV = ViewBindings.findChildViewById(rootView, id);
      if (nbhdPicMCV == null) {
        break missingId;
      }

      id = R.id.nbhdRecommendTV;
      TextView nbhdRecommendTV = ViewBindings.findChildViewById(rootView, id);
      if (nbhdRecommendTV == null) {
        break missingId;
      }

      // The cast runs only after every child lookup has succeeded. A layout whose root is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new CprItemCaseNbhdBinding((ConstraintLayout) rootView, distanceTV, nbhdAddressTV,
          nbhdDeviceNumTV, nbhdNameTV, nbhdPicIV, nbhdPicMCV, nbhdRecommendTV);
    }
    // This is reached only through a break. The id is converted to its full resource name for the
    // message, and no partly filled binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
