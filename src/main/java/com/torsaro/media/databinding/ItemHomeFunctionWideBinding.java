/*
 * Binds the item_home_function_wide layout, which uses the same two ids, functionIcon and
 * functionTipsTV, and the same ConstraintLayout root class as ItemHomeFunctionBinding. Each
 * class's inflate only inflates its own layout, but bind accepts any view tree with a
 * ConstraintLayout root that holds both ids.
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

public final class ItemHomeFunctionWideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView functionIcon;

  @NonNull
  public final TextView functionTipsTV;

  private ItemHomeFunctionWideBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemHomeFunctionWideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFunctionWideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the item root, not the parent, because the inflater is never told to attach;
    // attaching happens afterwards, only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_function_wide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFunctionWideBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error below can name it.
    int id;
    // id is reassigned before each search, so when functionIcon is present but functionTipsTV is
    // absent the exception names functionTipsTV.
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

      return new ItemHomeFunctionWideBinding((ConstraintLayout) rootView, functionIcon,
          functionTipsTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
