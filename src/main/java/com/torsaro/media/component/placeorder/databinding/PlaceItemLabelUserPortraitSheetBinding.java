/*
 * Binds place_item_label_user_portrait_sheet, a layout whose root is itself the TextView, so there
 * are no child lookups and no missing-id error path. Both inflate overloads reach bind, which only
 * checks for null and casts.
 */
package com.torsaro.media.component.placeorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torsaro.media.component.placeorder.R;

public final class PlaceItemLabelUserPortraitSheetBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView labelTV;

  private PlaceItemLabelUserPortraitSheetBinding(@NonNull TextView rootView,
      @NonNull TextView labelTV) {
    this.rootView = rootView;
    this.labelTV = labelTV;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceItemLabelUserPortraitSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceItemLabelUserPortraitSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.place_item_label_user_portrait_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceItemLabelUserPortraitSheetBinding bind(@NonNull View rootView) {
    // An explicit null check gives a NullPointerException with the message rootView before the
    // cast would run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // labelTV and the root are the same TextView object. The cast throws ClassCastException if the
    // inflated root is any other view type.
    TextView labelTV = (TextView) rootView;

    return new PlaceItemLabelUserPortraitSheetBinding((TextView) rootView, labelTV);
  }
}
