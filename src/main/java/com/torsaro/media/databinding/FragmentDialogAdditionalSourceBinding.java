/*
 * Wraps the additional source dialog layout, a LinearLayout root holding cancel and confirm
 * buttons, a top FrameLayout, a NestedScrollView and a RecyclerView. inflate creates the tree and
 * passes its root to bind, which resolves these five children by id in field order and calls the
 * private constructor only when all are found. A missing child ends binding with a
 * NullPointerException naming the first absent id. Unlike the FrameLayout-rooted layouts here, no
 * field holds the root itself; it is reachable only through getRoot.
 */
package com.torsaro.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.media.R;

public final class FragmentDialogAdditionalSourceBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a LinearLayout rather than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final FrameLayout flTopView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvAdditionalSource;

  private FragmentDialogAdditionalSourceBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnConfirm, @NonNull FrameLayout flTopView,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView rvAdditionalSource) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.flTopView = flTopView;
    this.nestedScrollView = nestedScrollView;
    this.rvAdditionalSource = rvAdditionalSource;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogAdditionalSourceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no container layout params for the root and attaches it
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogAdditionalSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the false flag keeps the inflated root as the value
    // passed on to bind.
    View root = inflater.inflate(R.layout.fragment_dialog_additional_source, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogAdditionalSourceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The lookup order decides which id is reported: if both buttons are absent, only btnCancel is
    // named.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.flTopView;
      FrameLayout flTopView = ViewBindings.findChildViewById(rootView, id);
      if (flTopView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rvAdditionalSource;
      RecyclerView rvAdditionalSource = ViewBindings.findChildViewById(rootView, id);
      if (rvAdditionalSource == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here after
      // all five lookups succeed.
      return new FragmentDialogAdditionalSourceBinding((LinearLayout) rootView, btnCancel,
          btnConfirm, flTopView, nestedScrollView, rvAdditionalSource);
    }
    // Only reachable through a break; with both buttons found and flTopView missing, the message
    // ends with flTopView's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
