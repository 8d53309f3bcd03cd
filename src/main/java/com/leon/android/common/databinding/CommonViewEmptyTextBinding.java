/*
 * Binds the common_view_empty_text layout. Its root TextView is both the value of getRoot() and
 * the tvPlaceHolder field, so no id lookups take place.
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

public final class CommonViewEmptyTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final TextView tvPlaceHolder;

  private CommonViewEmptyTextBinding(@NonNull TextView rootView, @NonNull TextView tvPlaceHolder) {
    this.rootView = rootView;
    this.tvPlaceHolder = tvPlaceHolder;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonViewEmptyTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonViewEmptyTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach false and then added with addView, so a null parent is
    // allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.common_view_empty_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonViewEmptyTextBinding bind(@NonNull View rootView) {
    // Rejects null explicitly, because casting null to TextView would succeed and leave both
    // fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails this cast.
    TextView tvPlaceHolder = (TextView) rootView;

    return new CommonViewEmptyTextBinding((TextView) rootView, tvPlaceHolder);
  }
}
