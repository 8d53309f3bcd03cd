/*
 * Wraps the cpr_layout_list_empty layout, a LinearLayout holding one TextView, tvPlaceHolder.
 * inflate builds the view tree and hands it to bind. bind throws if the TextView is missing and
 * otherwise returns a binding with both references set.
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

public final class CprLayoutListEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPlaceHolder;

  private CprLayoutListEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPlaceHolder) {
    this.rootView = rootView;
    this.tvPlaceHolder = tvPlaceHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CprLayoutListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CprLayoutListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the lines below, and attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.cpr_layout_list_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CprLayoutListEmptyBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, any break here means tvPlaceHolder was not found under rootView.
    missingId: {
      id = R.id.tvPlaceHolder;
      TextView tvPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceHolder == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new CprLayoutListEmptyBinding((LinearLayout) rootView, tvPlaceHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
