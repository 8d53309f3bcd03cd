/*
 * Binds the common_serarch_empty_view layout, whose root is a single TextView with no children to
 * look up. inflate builds it and bind wraps it.
 */
package com.leon.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.leon.android.common.R;

public final class CommonSerarchEmptyViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private CommonSerarchEmptyViewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSerarchEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSerarchEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.common_serarch_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSerarchEmptyViewBinding bind(@NonNull View rootView) {
    // A null root is rejected here, because the cast below would let null through, since casting
    // null succeeds in Java.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a TextView throws ClassCastException here.
    return new CommonSerarchEmptyViewBinding((TextView) rootView);
  }
}
