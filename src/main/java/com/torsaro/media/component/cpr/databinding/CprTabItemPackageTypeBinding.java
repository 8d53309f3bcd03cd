/*
 * Wraps a cpr_tab_item_package_type layout whose root is a single TextView, exposed both as the
 * root and as packageTypeTabTV. inflate creates the view, optionally adds it to a parent, and
 * delegates to bind.
 */
package com.torsaro.media.component.cpr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torsaro.media.component.cpr.R;

public final class CprTabItemPackageTypeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView packageTypeTabTV;

  private CprTabItemPackageTypeBinding(@NonNull TextView rootView,
      @NonNull TextView packageTypeTabTV) {
    this.rootView = rootView;
    this.packageTypeTabTV = packageTypeTabTV;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CprTabItemPackageTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CprTabItemPackageTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; when attachToParent is true, parent must be
    // non-null for the addView call below.
    View root = inflater.inflate(R.layout.cpr_tab_item_package_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CprTabItemPackageTypeBinding bind(@NonNull View rootView) {
    // Rejects a null root explicitly, so the failure names rootView instead of surfacing later
    // from the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed because the bound view is the root, so both fields hold the same object.
    TextView packageTypeTabTV = (TextView) rootView;
    return new CprTabItemPackageTypeBinding((TextView) rootView, packageTypeTabTV);
  }
}
