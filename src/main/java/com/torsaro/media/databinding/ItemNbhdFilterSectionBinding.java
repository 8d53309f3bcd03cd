/*
 * Binds the item_nbhd_filter_section layout, a ConstraintLayout root holding a View with id topDiv
 * and a TextView with id tv_title. inflate produces the views and bind resolves the two children
 * in that order, throwing an exception that names the first one absent. A binding returned by
 * either path always has both children set.
 */
package com.torsaro.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.media.R;

public final class ItemNbhdFilterSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View topDiv;

  @NonNull
  public final TextView tvTitle;

  private ItemNbhdFilterSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull View topDiv, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.topDiv = topDiv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNbhdFilterSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNbhdFilterSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the explicit addView attaches, keeping the return value
    // the section root.
    View root = inflater.inflate(R.layout.item_nbhd_filter_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNbhdFilterSectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // Each failed lookup breaks out of this block to the throw below with id still set. For
    // example, if topDiv is found but tv_title is not, id holds R.id.tv_title when the exception
    // is built.
    missingId: {
      id = R.id.topDiv;
      View topDiv = ViewBindings.findChildViewById(rootView, id);
      if (topDiv == null) {
        break missingId;
      }

      // The resource id is tv_title while the field is tvTitle; renaming the id in the layout
      // means changing this lookup.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws even after both children are
      // found.
      return new ItemNbhdFilterSectionBinding((ConstraintLayout) rootView, topDiv, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
