/*
 * Binds the place-order index layout: a ConstraintLayout root and five required children, namely a
 * ViewPager2, two TextViews, a back ImageView and a title FrameLayout. Both inflate overloads end
 * in bind. bind resolves the five ids in field order and only then calls the private constructor,
 * so every public field of a returned binding refers to a view in the same tree.
 */
package com.torsaro.media.component.cpr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.torsaro.media.component.cpr.R;

public final class CprActivityPlaceOrderIndexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIV;

  @NonNull
  public final ViewPager2 codeListContainerVP;

  @NonNull
  public final TextView desTV;

  @NonNull
  public final TextView giveCprPackageTV;

  @NonNull
  public final FrameLayout titleFL;

  /**
   * Only stores references and performs no lookups, so all checking happens in bind before this
   * runs.
   */
  private CprActivityPlaceOrderIndexBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIV, @NonNull ViewPager2 codeListContainerVP, @NonNull TextView desTV,
      @NonNull TextView giveCprPackageTV, @NonNull FrameLayout titleFL) {
    this.rootView = rootView;
    this.backIV = backIV;
    this.codeListContainerVP = codeListContainerVP;
    this.desTV = desTV;
    this.giveCprPackageTV = giveCprPackageTV;
    this.titleFL = titleFL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CprActivityPlaceOrderIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a container; the returned root is unattached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CprActivityPlaceOrderIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cpr_activity_place_order_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CprActivityPlaceOrderIndexBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is an early exit: any null lookup jumps past the return to the throw
    // below, with id still set to that view's resource id.
    missingId: {
      id = R.id.backIV;
      ImageView backIV = ViewBindings.findChildViewById(rootView, id);
      if (backIV == null) {
        break missingId;
      }

      id = R.id.codeListContainerVP;
      ViewPager2 codeListContainerVP = ViewBindings.findChildViewById(rootView, id);
      if (codeListContainerVP == null) {
        break missingId;
      }

      id = R.id.desTV;
      TextView desTV = ViewBindings.findChildViewById(rootView, id);
      if (desTV == null) {
        break missingId;
      }

      id = R.id.giveCprPackageTV;
      TextView giveCprPackageTV = ViewBindings.findChildViewById(rootView, id);
      if (giveCprPackageTV == null) {
        break missingId;
      }

      id = R.id.titleFL;
      FrameLayout titleFL = ViewBindings.findChildViewById(rootView, id);
      if (titleFL == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException here even when all five children were found.
      return new CprActivityPlaceOrderIndexBinding((ConstraintLayout) rootView, backIV,
          codeListContainerVP, desTV, giveCprPackageTV, titleFL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers of bind never need a null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
