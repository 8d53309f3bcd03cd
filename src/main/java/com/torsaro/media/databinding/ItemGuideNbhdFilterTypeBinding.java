/*
 * Binds the item_guide_nbhd_filter_type layout: a ConstraintLayout root holding a TextView
 * filterTypeTV, an ImageView imageExpand and a View topDiv. bind looks them up in that order, so
 * with several absent the exception names the earliest. When all are present, they and the root go
 * to the private constructor as final fields.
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

public final class ItemGuideNbhdFilterTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView filterTypeTV;

  /**
   * Comes from the id image_expand; the field uses the camel-case form, but an error for this view
   * names image_expand.
   */
  @NonNull
  public final ImageView imageExpand;

  @NonNull
  public final View topDiv;

  private ItemGuideNbhdFilterTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView filterTypeTV, @NonNull ImageView imageExpand, @NonNull View topDiv) {
    this.rootView = rootView;
    this.filterTypeTV = filterTypeTV;
    this.imageExpand = imageExpand;
    this.topDiv = topDiv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuideNbhdFilterTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideNbhdFilterTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached by hand after inflation so the return stays the item root; attachToParent true with
    // a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_guide_nbhd_filter_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideNbhdFilterTypeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.filterTypeTV;
      TextView filterTypeTV = ViewBindings.findChildViewById(rootView, id);
      if (filterTypeTV == null) {
        break missingId;
      }

      id = R.id.image_expand;
      ImageView imageExpand = ViewBindings.findChildViewById(rootView, id);
      if (imageExpand == null) {
        break missingId;
      }

      // topDiv is a plain View, so only its presence is checked, not its class.
      id = R.id.topDiv;
      View topDiv = ViewBindings.findChildViewById(rootView, id);
      if (topDiv == null) {
        break missingId;
      }

      return new ItemGuideNbhdFilterTypeBinding((ConstraintLayout) rootView, filterTypeTV,
          imageExpand, topDiv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
