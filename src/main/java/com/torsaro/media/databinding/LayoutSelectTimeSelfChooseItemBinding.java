/*
 * Gives typed access to the layout_select_time_self_choose_item layout: a LinearLayout root
 * holding three ImageViews and two TextViews, all found by id. Both inflate overloads feed the
 * inflated root into bind. bind searches the five ids in a fixed order and returns a binding only
 * if all are found. Otherwise it throws, naming the first id that was absent.
 */
package com.torsaro.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.media.R;

public final class LayoutSelectTimeSelfChooseItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivCut;

  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  private LayoutSelectTimeSelfChooseItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAdd, @NonNull ImageView ivCut, @NonNull ImageView ivIndicator,
      @NonNull TextView tvCount, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivCut = ivCut;
    this.ivIndicator = ivIndicator;
    this.tvCount = tvCount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectTimeSelfChooseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectTimeSelfChooseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params matching the parent, and false makes
    // the call return the inflated LinearLayout rather than the parent. With attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_select_time_self_choose_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectTimeSelfChooseItemBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be reported by name.
    int id;
    // Each step sets id before searching, and a null result breaks to the code after this block,
    // which reports that id. Lookups stop at the first miss: with iv_cut and tv_count both
    // missing, only iv_cut is named and tv_count is never searched.
    missingId: {
      id = R.id.iv_add;
      // The found view's type comes from the variable, so a view with this id that is not an
      // ImageView throws ClassCastException rather than giving null.
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_cut;
      ImageView ivCut = ViewBindings.findChildViewById(rootView, id);
      if (ivCut == null) {
        break missingId;
      }

      id = R.id.iv_indicator;
      ImageView ivIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicator == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The root cast throws ClassCastException if
      // the view is not a LinearLayout.
      return new LayoutSelectTimeSelfChooseItemBinding((LinearLayout) rootView, ivAdd, ivCut,
          ivIndicator, tvCount, tvName);
    }
    // getResourceName yields package:type/entry, so a missing tv_name appears as
    // com.torsaro.media:id/tv_name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
