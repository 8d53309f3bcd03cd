/*
 * Binds location_item_city_index_char, a layout whose root is a lone TextView serving as
 * cityIndexCharTV, so both fields hold the same object and bind needs no id lookup.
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
 * location_item_city_index_char.xml 的ViewBinding，相当于findViewById
 *
 */
public final class LocationItemCityIndexCharBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView cityIndexCharTV;

  private LocationItemCityIndexCharBinding(@NonNull TextView rootView,
      @NonNull TextView cityIndexCharTV) {
    this.rootView = rootView;
    this.cityIndexCharTV = cityIndexCharTV;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationItemCityIndexCharBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationItemCityIndexCharBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; addView below attaches on request and needs a non-null parent in
    // that case.
    View root = inflater.inflate(R.layout.location_item_city_index_char, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationItemCityIndexCharBinding bind(@NonNull View rootView) {
    // The explicit null guard throws a NullPointerException with the message rootView. A root of
    // another view type fails at the TextView cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the index text, so no child search happens.
    TextView cityIndexCharTV = (TextView) rootView;

    return new LocationItemCityIndexCharBinding((TextView) rootView, cityIndexCharTV);
  }
}
