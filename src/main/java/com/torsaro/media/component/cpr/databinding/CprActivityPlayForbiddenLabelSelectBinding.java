/*
 * Binds the forbidden-label selection layout, giving typed access to eleven required children of a
 * ConstraintLayout root. The children are two RecyclerViews, a NestedScrollView, a MaterialButton,
 * three ImageViews, three FrameLayouts and a plain View. Both inflate overloads build the tree
 * from the layout resource and delegate to bind. bind checks the ids one at a time and throws on
 * the first absent one, so a binding either exists with all eleven references set or is never
 * created.
 */
package com.torsaro.media.component.cpr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.torsaro.media.component.cpr.R;

public final class CprActivityPlayForbiddenLabelSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIV;

  @NonNull
  public final MaterialButton buttonConfirmForbiddenLabel;

  /**
   * Found by id under the root rather than being the root; getRoot returns the ConstraintLayout,
   * so code that needs the scroll view must use this field.
   */
  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final FrameLayout flBottomView;

  @NonNull
  public final FrameLayout flLocalSelected;

  @NonNull
  public final ImageView ivDeleteLocalForbiddenLabel;

  @NonNull
  public final RecyclerView rvForbiddenLabel;

  @NonNull
  public final RecyclerView rvLocalLabel;

  @NonNull
  public final ImageView searchIV;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final View viewLocalSelected;

  private CprActivityPlayForbiddenLabelSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIV, @NonNull MaterialButton buttonConfirmForbiddenLabel,
      @NonNull NestedScrollView container, @NonNull FrameLayout flBottomView,
      @NonNull FrameLayout flLocalSelected, @NonNull ImageView ivDeleteLocalForbiddenLabel,
      @NonNull RecyclerView rvForbiddenLabel, @NonNull RecyclerView rvLocalLabel,
      @NonNull ImageView searchIV, @NonNull FrameLayout titleBar, @NonNull View viewLocalSelected) {
    this.rootView = rootView;
    this.backIV = backIV;
    this.buttonConfirmForbiddenLabel = buttonConfirmForbiddenLabel;
    this.container = container;
    this.flBottomView = flBottomView;
    this.flLocalSelected = flLocalSelected;
    this.ivDeleteLocalForbiddenLabel = ivDeleteLocalForbiddenLabel;
    this.rvForbiddenLabel = rvForbiddenLabel;
    this.rvLocalLabel = rvLocalLabel;
    this.searchIV = searchIV;
    this.titleBar = titleBar;
    this.viewLocalSelected = viewLocalSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so layout_ attributes on the layout's root element are not applied.
   */
  @NonNull
  public static CprActivityPlayForbiddenLabelSelectBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CprActivityPlayForbiddenLabelSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This false is independent of attachToParent: the inflater always returns the inflated root,
    // which bind requires, and attaching happens afterwards through addView.
    View root = inflater.inflate(R.layout.cpr_activity_play_forbidden_label_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CprActivityPlayForbiddenLabelSelectBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup so the throw after the block can name it. For example,
    // if every view except rvLocalLabel is present, the block exits at that step with id equal to
    // R.id.rvLocalLabel.
    missingId: {
      id = R.id.backIV;
      ImageView backIV = ViewBindings.findChildViewById(rootView, id);
      if (backIV == null) {
        break missingId;
      }

      id = R.id.buttonConfirmForbiddenLabel;
      // The lookup's result is cast to MaterialButton; a plain Button under this id fails with
      // ClassCastException here instead of reaching the throw below.
      MaterialButton buttonConfirmForbiddenLabel = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirmForbiddenLabel == null) {
        break missingId;
      }

      id = R.id.container;
      NestedScrollView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.flBottomView;
      FrameLayout flBottomView = ViewBindings.findChildViewById(rootView, id);
      if (flBottomView == null) {
        break missingId;
      }

      id = R.id.flLocalSelected;
      FrameLayout flLocalSelected = ViewBindings.findChildViewById(rootView, id);
      if (flLocalSelected == null) {
        break missingId;
      }

      id = R.id.ivDeleteLocalForbiddenLabel;
      ImageView ivDeleteLocalForbiddenLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteLocalForbiddenLabel == null) {
        break missingId;
      }

      id = R.id.rvForbiddenLabel;
      RecyclerView rvForbiddenLabel = ViewBindings.findChildViewById(rootView, id);
      if (rvForbiddenLabel == null) {
        break missingId;
      }

      id = R.id.rvLocalLabel;
      RecyclerView rvLocalLabel = ViewBindings.findChildViewById(rootView, id);
      if (rvLocalLabel == null) {
        break missingId;
      }

      id = R.id.searchIV;
      ImageView searchIV = ViewBindings.findChildViewById(rootView, id);
      if (searchIV == null) {
        break missingId;
      }

      id = R.id.titleBar;
      FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.viewLocalSelected;
      View viewLocalSelected = ViewBindings.findChildViewById(rootView, id);
      if (viewLocalSelected == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root other than a ConstraintLayout throws
      // ClassCastException here after all eleven lookups have succeeded.
      return new CprActivityPlayForbiddenLabelSelectBinding((ConstraintLayout) rootView, backIV,
          buttonConfirmForbiddenLabel, container, flBottomView, flLocalSelected,
          ivDeleteLocalForbiddenLabel, rvForbiddenLabel, rvLocalLabel, searchIV, titleBar,
          viewLocalSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended by concat and the exception is thrown; nothing is returned on
    // this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
