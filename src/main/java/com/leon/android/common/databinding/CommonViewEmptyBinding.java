/*
 * Binds the common_view_empty layout, whose root is a TextView exposed twice: once through
 * getRoot() and once as tvPlaceHolder.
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

public final class CommonViewEmptyBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the root TextView itself, not a child.
   */
  @NonNull
  public final TextView tvPlaceHolder;

  private CommonViewEmptyBinding(@NonNull TextView rootView, @NonNull TextView tvPlaceHolder) {
    this.rootView = rootView;
    this.tvPlaceHolder = tvPlaceHolder;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonViewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; addView below does, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.common_view_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonViewEmptyBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass through the casts below, since casting null does
    // not throw.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the root is a TextView.
    TextView tvPlaceHolder = (TextView) rootView;

    return new CommonViewEmptyBinding((TextView) rootView, tvPlaceHolder);
  }
}
