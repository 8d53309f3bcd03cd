/*
 * Binds a small layout whose LinearLayout root must contain a TextView with id buyCprPackageTV.
 * inflate builds the tree and passes its root to bind, which returns a binding only if that
 * TextView is found and the root is a LinearLayout.
 */
package com.torsaro.media.component.cpr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.media.component.cpr.R;

public final class CprCodeListEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buyCprPackageTV;

  private CprCodeListEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buyCprPackageTV) {
    this.rootView = rootView;
    this.buyCprPackageTV = buyCprPackageTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CprCodeListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CprCodeListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here, but then attachToParent must be false, or the addView below throws.
    View root = inflater.inflate(R.layout.cpr_code_list_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CprCodeListEmptyBinding bind(@NonNull View rootView) {
    // Even with a single lookup, id is set first, so the failure message names buyCprPackageTV
    // when that view is absent.
    int id;
    missingId: {
      id = R.id.buyCprPackageTV;
      TextView buyCprPackageTV = ViewBindings.findChildViewById(rootView, id);
      if (buyCprPackageTV == null) {
        break missingId;
      }

      return new CprCodeListEmptyBinding((LinearLayout) rootView, buyCprPackageTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
