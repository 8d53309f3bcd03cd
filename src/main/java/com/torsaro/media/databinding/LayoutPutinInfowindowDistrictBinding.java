/*
 * Holds typed references to the views of the layout_putin_infowindow_district layout: a
 * ConstraintLayout root and two TextViews found by id beneath it. Both inflate overloads end in
 * bind, so every instance passes the same lookup. bind either returns a binding whose fields are
 * all non-null or throws, naming the first view it could not find.
 */
package com.torsaro.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.media.R;

public final class LayoutPutinInfowindowDistrictBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView districtNameTV;

  @NonNull
  public final TextView districtSelectedNumTV;

  private LayoutPutinInfowindowDistrictBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView districtNameTV, @NonNull TextView districtSelectedNumTV) {
    this.rootView = rootView;
    this.districtNameTV = districtNameTV;
    this.districtSelectedNumTV = districtSelectedNumTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPutinInfowindowDistrictBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPutinInfowindowDistrictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params of the parent's type, and false keeps
    // the returned View as the inflated root rather than the parent, so attaching is done by hand
    // below. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_putin_infowindow_district, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPutinInfowindowDistrictBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still set to the view that failed, and the
    // code after the block reports it. If district_name_t_v is missing, district_selected_num_t_v
    // is never searched.
    missingId: {
      id = R.id.district_name_t_v;
      TextView districtNameTV = ViewBindings.findChildViewById(rootView, id);
      if (districtNameTV == null) {
        break missingId;
      }

      id = R.id.district_selected_num_t_v;
      TextView districtSelectedNumTV = ViewBindings.findChildViewById(rootView, id);
      if (districtSelectedNumTV == null) {
        break missingId;
      }

      // Reached only when both lookups found their views. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new LayoutPutinInfowindowDistrictBinding((ConstraintLayout) rootView, districtNameTV,
          districtSelectedNumTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
