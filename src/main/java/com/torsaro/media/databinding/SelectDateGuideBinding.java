/*
 * Binds the select_date_guide layout, whose only bound view is its ConstraintLayout root. No child
 * ids are looked up, so bind succeeds for any non-null root that is a ConstraintLayout.
 */
package com.torsaro.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torsaro.media.R;

public final class SelectDateGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private SelectDateGuideBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectDateGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectDateGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_date_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectDateGuideBinding bind(@NonNull View rootView) {
    // With no child lookups to perform, this null check and the cast below are the only
    // validation. A null root fails here with the message rootView, before any cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SelectDateGuideBinding((ConstraintLayout) rootView);
  }
}
