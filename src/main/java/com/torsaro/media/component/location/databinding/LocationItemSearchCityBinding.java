/*
 * Binds location_item_search_city, a ConstraintLayout root with a city-name TextView and two
 * views, div and labelView. Those two are kept as plain View, so any view type in the layout
 * satisfies them. inflate leads to bind, which finds the three children by id in that order and
 * throws, naming the first one missing.
 */
package com.torsaro.media.component.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.media.component.location.R;

/**
 * 
 * location_item_search_city.xml 的ViewBinding，相当于findViewById
 *
 */
public final class LocationItemSearchCityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cityNameTV;

  @NonNull
  public final View div;

  @NonNull
  public final View labelView;

  private LocationItemSearchCityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cityNameTV, @NonNull View div, @NonNull View labelView) {
    this.rootView = rootView;
    this.cityNameTV = cityNameTV;
    this.div = div;
    this.labelView = labelView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationItemSearchCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationItemSearchCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent supplies only layout params. Attaching via addView needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.location_item_search_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationItemSearchCityBinding bind(@NonNull View rootView) {
    int id;
    // Each id is set before its lookup. A null result breaks out with id still on that view, and
    // the lookups after it do not run.
    missingId: {
      id = R.id.cityNameTV;
      TextView cityNameTV = ViewBindings.findChildViewById(rootView, id);
      if (cityNameTV == null) {
        break missingId;
      }

      id = R.id.div;
      // Typed as View, so no cast restricts what the div id may point to.
      View div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      id = R.id.labelView;
      View labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      return new LocationItemSearchCityBinding((ConstraintLayout) rootView, cityNameTV, div,
          labelView);
    }
    // Converts the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
