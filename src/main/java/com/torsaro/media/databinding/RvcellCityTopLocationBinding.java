/*
 * Wraps the rvcell_city_top_location layout in a ViewBinding that holds its ConstraintLayout root,
 * one ImageView and three TextViews found by id. Both inflate overloads end in bind. bind looks up
 * each child in a fixed order and builds the instance only when all four exist; otherwise it
 * throws, naming the first id it failed to find. Fields are final and set once in the private
 * constructor, so callers read them after inflate or bind returns.
 */
package com.torsaro.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.media.R;

public final class RvcellCityTopLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgLocateIc;

  @NonNull
  public final TextView tvLocateCity;

  @NonNull
  public final TextView tvLocationDesc;

  @NonNull
  public final TextView tvRelocate;

  private RvcellCityTopLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgLocateIc, @NonNull TextView tvLocateCity,
      @NonNull TextView tvLocationDesc, @NonNull TextView tvRelocate) {
    this.rootView = rootView;
    this.imgLocateIc = imgLocateIc;
    this.tvLocateCity = tvLocateCity;
    this.tvLocationDesc = tvLocationDesc;
    this.tvRelocate = tvRelocate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvcellCityTopLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container and stays unattached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvcellCityTopLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build layout params for the root, and
    // attachment is done separately below. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.rvcell_city_top_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvcellCityTopLocationBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.img_locate_ic;
      ImageView imgLocateIc = ViewBindings.findChildViewById(rootView, id);
      if (imgLocateIc == null) {
        break missingId;
      }

      id = R.id.tv_locate_city;
      TextView tvLocateCity = ViewBindings.findChildViewById(rootView, id);
      if (tvLocateCity == null) {
        break missingId;
      }

      id = R.id.tv_location_desc;
      TextView tvLocationDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationDesc == null) {
        break missingId;
      }

      id = R.id.tv_relocate;
      TextView tvRelocate = ViewBindings.findChildViewById(rootView, id);
      if (tvRelocate == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here, after all four lookups have passed.
      return new RvcellCityTopLocationBinding((ConstraintLayout) rootView, imgLocateIc,
          tvLocateCity, tvLocationDesc, tvRelocate);
    }
    // This line is reached only through a break, with id holding the first lookup that came back
    // null. For example, if both tv_locate_city and tv_relocate are absent, the message names
    // tv_locate_city because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
