/*
 * Binds the item_guide_nbhd_filter_lable_item layout, whose root is a single TextView with no
 * children. bind therefore does no id search: it checks the root for null and casts it, and both
 * rootView and labelTV hold that same view.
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

public final class ItemGuideNbhdFilterLableItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView labelTV;

  private ItemGuideNbhdFilterLableItemBinding(@NonNull TextView rootView,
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
  public static ItemGuideNbhdFilterLableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideNbhdFilterLableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_guide_nbhd_filter_lable_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideNbhdFilterLableItemBinding bind(@NonNull View rootView) {
    // The only guard in bind; a null root throws a NullPointerException whose message is just
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view class throws a ClassCastException here.
    TextView labelTV = (TextView) rootView;

    return new ItemGuideNbhdFilterLableItemBinding((TextView) rootView, labelTV);
  }
}
