/*
 * Binds the item_home_function layout: a ConstraintLayout root with an ImageView, functionIcon,
 * and a TextView, functionTipsTV. bind looks them up in that order and stops at the first absent
 * one with an exception that names it. item_home_function_wide is bound by a separate class using
 * the same two ids.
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

import com.torsaro.media.R;

public final class ItemHomeFunctionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView functionIcon;

  @NonNull
  public final TextView functionTipsTV;

  private ItemHomeFunctionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView functionIcon, @NonNull TextView functionTipsTV) {
    this.rootView = rootView;
    this.functionIcon = functionIcon;
    this.functionTipsTV = functionTipsTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root from it without attaching; a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_home_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFunctionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error below can name it.
    int id;
    // If both views are absent, only functionIcon is reported because it is checked first and the
    // break skips the second search.
    missingId: {
      id = R.id.functionIcon;
      ImageView functionIcon = ViewBindings.findChildViewById(rootView, id);
      if (functionIcon == null) {
        break missingId;
      }

      id = R.id.functionTipsTV;
      TextView functionTipsTV = ViewBindings.findChildViewById(rootView, id);
      if (functionTipsTV == null) {
        break missingId;
      }

      return new ItemHomeFunctionBinding((ConstraintLayout) rootView, functionIcon, functionTipsTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
