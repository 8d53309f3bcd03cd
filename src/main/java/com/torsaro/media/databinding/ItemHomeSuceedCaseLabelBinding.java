/*
 * Binds the item_home_suceed_case_label layout, whose root view is itself a TextView, so getRoot
 * and labelTV hand back the same object. Both inflate overloads end in bind, which performs the
 * null check and the cast.
 */
package com.torsaro.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torsaro.media.R;

public final class ItemHomeSuceedCaseLabelBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView labelTV;

  private ItemHomeSuceedCaseLabelBinding(@NonNull TextView rootView, @NonNull TextView labelTV) {
    this.rootView = rootView;
    this.labelTV = labelTV;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSuceedCaseLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSuceedCaseLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets parent supply layout params, and the call
    // still returns the inflated view rather than parent. Attaching is then done by addView, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_suceed_case_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSuceedCaseLabelBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There are no children to look up here; a root that is not a TextView throws
    // ClassCastException.
    TextView labelTV = (TextView) rootView;

    return new ItemHomeSuceedCaseLabelBinding((TextView) rootView, labelTV);
  }
}
