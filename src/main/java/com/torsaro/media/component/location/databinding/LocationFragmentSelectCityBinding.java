/*
 * Binds location_fragment_select_city, a LinearLayout root holding a city RecyclerView, a
 * current-city text with description and relocate action, and a WaveSideBar, with no back icon or
 * title. Inflation and binding share one path: inflate produces the view, and bind resolves the
 * five children and returns a binding only when every one is found.
 */
package com.torsaro.media.component.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gjiazhe.wavesidebar.WaveSideBar;
import com.torsaro.media.component.location.R;

public final class LocationFragmentSelectCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView cityListRv;

  @NonNull
  public final TextView currentLocatedCityTV;

  @NonNull
  public final TextView locationDescTV;

  @NonNull
  public final TextView relocateTV;

  @NonNull
  public final WaveSideBar waveSideBar;

  private LocationFragmentSelectCityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView cityListRv, @NonNull TextView currentLocatedCityTV,
      @NonNull TextView locationDescTV, @NonNull TextView relocateTV,
      @NonNull WaveSideBar waveSideBar) {
    this.rootView = rootView;
    this.cityListRv = cityListRv;
    this.currentLocatedCityTV = currentLocatedCityTV;
    this.locationDescTV = locationDescTV;
    this.relocateTV = relocateTV;
    this.waveSideBar = waveSideBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationFragmentSelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationFragmentSelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so its layout params come from parent. addView then attaches
    // it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.location_fragment_select_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationFragmentSelectCityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first and breaks on null, so after the block id is the first missing
    // child. Lookups that succeeded before it are discarded.
    missingId: {
      id = R.id.cityListRv;
      RecyclerView cityListRv = ViewBindings.findChildViewById(rootView, id);
      if (cityListRv == null) {
        break missingId;
      }

      id = R.id.currentLocatedCityTV;
      TextView currentLocatedCityTV = ViewBindings.findChildViewById(rootView, id);
      if (currentLocatedCityTV == null) {
        break missingId;
      }

      id = R.id.locationDescTV;
      TextView locationDescTV = ViewBindings.findChildViewById(rootView, id);
      if (locationDescTV == null) {
        break missingId;
      }

      id = R.id.relocateTV;
      TextView relocateTV = ViewBindings.findChildViewById(rootView, id);
      if (relocateTV == null) {
        break missingId;
      }

      id = R.id.waveSideBar;
      WaveSideBar waveSideBar = ViewBindings.findChildViewById(rootView, id);
      if (waveSideBar == null) {
        break missingId;
      }

      // Every lookup succeeded here. The root is cast rather than searched for, and a root that is
      // not a LinearLayout throws ClassCastException.
      return new LocationFragmentSelectCityBinding((LinearLayout) rootView, cityListRv,
          currentLocatedCityTV, locationDescTV, relocateTV, waveSideBar);
    }
    // Names the missing view by its resource name. Example: if relocateTV is missing, the three
    // earlier lookups succeed and the message ends in that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
