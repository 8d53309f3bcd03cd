/*
 * Wraps an inflated cpr_pop_case_switch layout, exposing its LinearLayout root and a single
 * RecyclerView child. Each inflate overload inflates the layout and hands the result to bind,
 * which checks that the RecyclerView is present before building the object; otherwise it throws
 * with the missing ID's resource name.
 */
package com.torsaro.media.component.cpr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.media.component.cpr.R;

public final class CprPopCaseSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView caseRV;

  private CprPopCaseSwitchBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView caseRV) {
    this.rootView = rootView;
    this.caseRV = caseRV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CprPopCaseSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CprPopCaseSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; when requested, the root is added to the
    // parent afterwards, and that parent must then be non-null.
    View root = inflater.inflate(R.layout.cpr_pop_case_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CprPopCaseSwitchBinding bind(@NonNull View rootView) {
    // The looked-up ID is kept so that a missing view can be reported below.
    int id;
    // Leaving this block by break means caseRV was not found, and id still holds its ID for the
    // message below.
    missingId: {
      id = R.id.caseRV;
      RecyclerView caseRV = ViewBindings.findChildViewById(rootView, id);
      if (caseRV == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type makes this cast fail with
      // ClassCastException.
      return new CprPopCaseSwitchBinding((LinearLayout) rootView, caseRV);
    }
    // Converts the numeric ID into its package:type/entry resource name so the exception text
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
