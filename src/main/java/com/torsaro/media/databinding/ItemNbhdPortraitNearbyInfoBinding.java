/*
 * Binds the item_nbhd_portrait_nearby_info layout: a ConstraintLayout root with an ImageView
 * iconIV, a TextView titleTV and a CustomFontTextView valueTV. bind resolves them in that order
 * and builds the binding only when all three are found. Otherwise it throws naming the first
 * missing id. Both inflate overloads reach bind, so the check applies to every binding created.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.leon.android.widgets.CustomFontTextView;
import com.torsaro.media.R;

public final class ItemNbhdPortraitNearbyInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconIV;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final CustomFontTextView valueTV;

  private ItemNbhdPortraitNearbyInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconIV, @NonNull TextView titleTV, @NonNull CustomFontTextView valueTV) {
    this.rootView = rootView;
    this.iconIV = iconIV;
    this.titleTV = titleTV;
    this.valueTV = valueTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNbhdPortraitNearbyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNbhdPortraitNearbyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only, and addView attaches the inflated root when asked, so
    // a null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_nbhd_portrait_nearby_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNbhdPortraitNearbyInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // Each lookup sets id first, so a break carries the failed id to the throw. For example, with
    // iconIV present and titleTV absent, id is R.id.titleTV and valueTV is never searched.
    missingId: {
      id = R.id.iconIV;
      ImageView iconIV = ViewBindings.findChildViewById(rootView, id);
      if (iconIV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.valueTV;
      // findChildViewById is generic, so its result is cast to CustomFontTextView on assignment. A
      // view with this id of another class throws ClassCastException rather than the missing-view
      // error.
      CustomFontTextView valueTV = ViewBindings.findChildViewById(rootView, id);
      if (valueTV == null) {
        break missingId;
      }

      // Built only after all three lookups succeed; a root that is not a ConstraintLayout fails
      // this cast.
      return new ItemNbhdPortraitNearbyInfoBinding((ConstraintLayout) rootView, iconIV, titleTV,
          valueTV);
    }
    // Reached only by a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
