/*
 * Binds the item_nbhd_portrait_label layout, whose root is a lone TextView exposed both through
 * getRoot and as labelTV. Each inflate overload ends in bind, which null-checks and casts the
 * root.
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

public final class ItemNbhdPortraitLabelBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView labelTV;

  private ItemNbhdPortraitLabelBinding(@NonNull TextView rootView, @NonNull TextView labelTV) {
    this.rootView = rootView;
    this.labelTV = labelTV;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNbhdPortraitLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNbhdPortraitLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the TextView root, because attaching is left to the addView that
    // follows; attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_nbhd_portrait_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNbhdPortraitLabelBinding bind(@NonNull View rootView) {
    // Guards against a null root explicitly, because no child lookup runs here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the label, so a root of any other type fails this cast.
    TextView labelTV = (TextView) rootView;

    return new ItemNbhdPortraitLabelBinding((TextView) rootView, labelTV);
  }
}
