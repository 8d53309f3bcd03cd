/*
 * Binds place_item_lable_item, whose root is a single TextView exposed both through getRoot and as
 * labelTV. The inflate overloads produce that view and pass it to bind, which needs no id lookups.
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

public final class PlaceItemLableItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView labelTV;

  private PlaceItemLableItemBinding(@NonNull TextView rootView, @NonNull TextView labelTV) {
    this.rootView = rootView;
    this.labelTV = labelTV;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceItemLableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceItemLableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the TextView itself. The parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.place_item_lable_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceItemLableItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id search is made: the root is cast directly, so labelTV and rootView refer to one
    // object, and a root of another type throws ClassCastException.
    TextView labelTV = (TextView) rootView;

    return new PlaceItemLableItemBinding((TextView) rootView, labelTV);
  }
}
