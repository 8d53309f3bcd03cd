/*
 * Binds the item_guide_nbhd_filter_section layout: a ConstraintLayout root with a divider view,
 * topDiv, and a title TextView. inflate builds the tree without attaching it first. bind then
 * resolves both children by id, throwing with the name of the first absent one, before the
 * constructor stores them.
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

public final class ItemGuideNbhdFilterSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so any view class under the topDiv id is accepted and only its presence
   * is checked.
   */
  @NonNull
  public final View topDiv;

  @NonNull
  public final TextView tvTitle;

  private ItemGuideNbhdFilterSectionBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemGuideNbhdFilterSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideNbhdFilterSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_guide_nbhd_filter_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideNbhdFilterSectionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.topDiv;
      View topDiv = ViewBindings.findChildViewById(rootView, id);
      if (topDiv == null) {
        break missingId;
      }

      // The id is R.id.tv_title even though the field is named tvTitle, so the error for this view
      // names tv_title.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast comes last, so a non-ConstraintLayout root yields a ClassCastException only
      // after both children were found.
      return new ItemGuideNbhdFilterSectionBinding((ConstraintLayout) rootView, topDiv, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
