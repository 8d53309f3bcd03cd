/*
 * Binds the single-view location_item_city layout, whose root is itself the city-name TextView, so
 * rootView and cityNameTV refer to one object. bind does no id lookup, only a cast.
 */
package com.torsaro.media.component.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torsaro.media.component.location.R;

/**
 * 
 * location_item_city.xml 的ViewBinding，相当于findViewById
 *
 */
public final class LocationItemCityBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView cityNameTV;

  private LocationItemCityBinding(@NonNull TextView rootView, @NonNull TextView cityNameTV) {
    this.rootView = rootView;
    this.cityNameTV = cityNameTV;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationItemCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationItemCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; addView attaches it only when requested, and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.location_item_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationItemCityBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly despite the @NonNull annotation. A root that is not a TextView
    // instead fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the name field, so there is no child to search for.
    TextView cityNameTV = (TextView) rootView;

    return new LocationItemCityBinding((TextView) rootView, cityNameTV);
  }
}
