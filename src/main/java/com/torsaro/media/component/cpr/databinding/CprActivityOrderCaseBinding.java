/*
 * Holds typed references to the cpr_activity_order_case layout, whose root is a LinearLayout
 * containing a title bar, a case list label, a switch-case row, refresh controls and a
 * RecyclerView. inflate creates the views and calls bind, and bind resolves seven children by id
 * plus the root by cast. An instance exists only when all of them are found, so no field is ever
 * null.
 */
package com.torsaro.media.component.cpr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.media.component.cpr.R;

/**
 * Unlike the other bindings shown, its root type is LinearLayout, so getRoot returns a
 * LinearLayout.
 */
public final class CprActivityOrderCaseBinding implements ViewBinding {
  /**
   * Same object as rootLL; returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIV;

  @NonNull
  public final TextView caseListTV;

  @NonNull
  public final RecyclerView nbhdListRV;

  @NonNull
  public final ImageView refreshIV;

  @NonNull
  public final TextView refreshTV;

  /**
   * Filled by casting the root, not by an id search, so it is always identical to getRoot().
   */
  @NonNull
  public final LinearLayout rootLL;

  @NonNull
  public final LinearLayout switchCaseLL;

  @NonNull
  public final FrameLayout titleFL;

  /**
   * Private; bind has verified every argument before calling it.
   */
  private CprActivityOrderCaseBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIV,
      @NonNull TextView caseListTV, @NonNull RecyclerView nbhdListRV, @NonNull ImageView refreshIV,
      @NonNull TextView refreshTV, @NonNull LinearLayout rootLL,
      @NonNull LinearLayout switchCaseLL, @NonNull FrameLayout titleFL) {
    this.rootView = rootView;
    this.backIV = backIV;
    this.caseListTV = caseListTV;
    this.nbhdListRV = nbhdListRV;
    this.refreshIV = refreshIV;
    this.refreshTV = refreshTV;
    this.rootLL = rootLL;
    this.switchCaseLL = switchCaseLL;
    this.titleFL = titleFL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CprActivityOrderCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CprActivityOrderCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the LinearLayout root comes back, not parent; the manual addView
    // that follows needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cpr_activity_order_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CprActivityOrderCaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup, so when one returns null the break leaves id naming that view.
    // Example: if refreshIV is absent, backIV, caseListTV and nbhdListRV were found, refreshIV is
    // reported, and refreshTV and the later views are never searched.
    missingId: {
      id = R.id.backIV;
      ImageView backIV = ViewBindings.findChildViewById(rootView, id);
      if (backIV == null) {
        break missingId;
      }

      id = R.id.caseListTV;
      TextView caseListTV = ViewBindings.findChildViewById(rootView, id);
      if (caseListTV == null) {
        break missingId;
      }

      id = R.id.nbhdListRV;
      RecyclerView nbhdListRV = ViewBindings.findChildViewById(rootView, id);
      if (nbhdListRV == null) {
        break missingId;
      }

      id = R.id.refreshIV;
      ImageView refreshIV = ViewBindings.findChildViewById(rootView, id);
      if (refreshIV == null) {
        break missingId;
      }

      id = R.id.refreshTV;
      TextView refreshTV = ViewBindings.findChildViewById(rootView, id);
      if (refreshTV == null) {
        break missingId;
      }

      // The root cannot be found by findChildViewById, which searches only its children, so it is
      // cast; a root that is not a LinearLayout throws ClassCastException here, after five lookups
      // have passed.
      LinearLayout rootLL = (LinearLayout) rootView;

      id = R.id.switchCaseLL;
      LinearLayout switchCaseLL = ViewBindings.findChildViewById(rootView, id);
      if (switchCaseLL == null) {
        break missingId;
      }

      id = R.id.titleFL;
      FrameLayout titleFL = ViewBindings.findChildViewById(rootView, id);
      if (titleFL == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView goes in both as the root and as rootLL.
      return new CprActivityOrderCaseBinding((LinearLayout) rootView, backIV, caseListTV,
          nbhdListRV, refreshIV, refreshTV, rootLL, switchCaseLL, titleFL);
    }
    // getResourceName produces the package:type/entry name used in the message, and throws
    // Resources.NotFoundException for an id with no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
