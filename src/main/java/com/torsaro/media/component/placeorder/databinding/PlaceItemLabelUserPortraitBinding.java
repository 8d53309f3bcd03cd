/*
 * Binds place_item_label_user_portrait, a ConstraintLayout with the ImageView delIV and the
 * TextViews titleTV and userPortraitTV. Construction goes through inflate to bind. bind resolves
 * delIV, titleTV and userPortraitTV in that order and throws with the name of the first missing id
 * instead of returning a partly filled binding.
 */
package com.torsaro.media.component.placeorder.databinding;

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

import com.torsaro.media.component.placeorder.R;

public final class PlaceItemLabelUserPortraitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView delIV;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final TextView userPortraitTV;

  private PlaceItemLabelUserPortraitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView delIV, @NonNull TextView titleTV, @NonNull TextView userPortraitTV) {
    this.rootView = rootView;
    this.delIV = delIV;
    this.titleTV = titleTV;
    this.userPortraitTV = userPortraitTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceItemLabelUserPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceItemLabelUserPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it hands back the inflated root. The addView below
    // then attaches it, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.place_item_label_user_portrait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceItemLabelUserPortraitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Assigning id before each search lets the code after the block report which view was missing.
    // For example, it reports userPortraitTV if the first two views were found and the third was
    // not.
    missingId: {
      id = R.id.delIV;
      ImageView delIV = ViewBindings.findChildViewById(rootView, id);
      if (delIV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.userPortraitTV;
      TextView userPortraitTV = ViewBindings.findChildViewById(rootView, id);
      if (userPortraitTV == null) {
        break missingId;
      }

      return new PlaceItemLabelUserPortraitBinding((ConstraintLayout) rootView, delIV, titleTV,
          userPortraitTV);
    }
    // getResourceName turns the numeric id into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
