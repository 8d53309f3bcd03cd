/*
 * Binds the item_nbhd_filter_lable_item layout, whose root is a single TextView exposed both
 * through getRoot and as labelTV. Both inflate overloads delegate to bind, which checks for null
 * and casts the root.
 */
package com.torsaro.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torsaro.media.R;

public final class ItemNbhdFilterLableItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView labelTV;

  private ItemNbhdFilterLableItemBinding(@NonNull TextView rootView, @NonNull TextView labelTV) {
    this.rootView = rootView;
    this.labelTV = labelTV;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNbhdFilterLableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNbhdFilterLableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation returns the TextView itself because attachToRoot is false; addView then attaches
    // it, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_nbhd_filter_lable_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNbhdFilterLableItemBinding bind(@NonNull View rootView) {
    // Explicit null check, since this layout has no child lookup that would otherwise reject a
    // null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // labelTV is the root itself, so a root of any other type throws ClassCastException.
    TextView labelTV = (TextView) rootView;

    return new ItemNbhdFilterLableItemBinding((TextView) rootView, labelTV);
  }
}
