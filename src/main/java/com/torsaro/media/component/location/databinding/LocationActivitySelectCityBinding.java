/*
 * Binds the location_activity_select_city layout, a LinearLayout root with a back icon, a title
 * container and title text, a current-city text with description and relocate action, a city
 * RecyclerView and a WaveSideBar. Both inflate overloads lead into bind, which resolves eight
 * children by id and throws if any is missing. Once an instance exists, every public field is
 * therefore non-null. The fields are final, so they hold the references found at bind time.
 */
package com.torsaro.media.component.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gjiazhe.wavesidebar.WaveSideBar;
import com.torsaro.media.component.location.R;

/**
 * 
 * location_activity_select_city.xml 的ViewBinding，相当于findViewById
 *
 */
public final class LocationActivitySelectCityBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIV;

  @NonNull
  public final RecyclerView cityListRv;

  @NonNull
  public final TextView currentLocatedCityTV;

  @NonNull
  public final TextView locationDescTV;

  @NonNull
  public final TextView relocateTV;

  @NonNull
  public final RelativeLayout titleContainer;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final WaveSideBar waveSideBar;

  private LocationActivitySelectCityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backIV, @NonNull RecyclerView cityListRv,
      @NonNull TextView currentLocatedCityTV, @NonNull TextView locationDescTV,
      @NonNull TextView relocateTV, @NonNull RelativeLayout titleContainer,
      @NonNull TextView titleTV, @NonNull WaveSideBar waveSideBar) {
    this.rootView = rootView;
    this.backIV = backIV;
    this.cityListRv = cityListRv;
    this.currentLocatedCityTV = currentLocatedCityTV;
    this.locationDescTV = locationDescTV;
    this.relocateTV = relocateTV;
    this.titleContainer = titleContainer;
    this.titleTV = titleTV;
    this.waveSideBar = waveSideBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching happens through addView, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.location_activity_select_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationActivitySelectCityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block collects the views in a fixed order. Any null lookup breaks out with id
    // naming that view, and the remaining lookups are skipped.
    missingId: {
      id = R.id.backIV;
      ImageView backIV = ViewBindings.findChildViewById(rootView, id);
      if (backIV == null) {
        break missingId;
      }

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

      // The resource id uses an underscore, title_container, unlike the camel-case field it fills.
      id = R.id.title_container;
      RelativeLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.waveSideBar;
      WaveSideBar waveSideBar = ViewBindings.findChildViewById(rootView, id);
      if (waveSideBar == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is another
      // type.
      return new LocationActivitySelectCityBinding((LinearLayout) rootView, backIV, cityListRv,
          currentLocatedCityTV, locationDescTV, relocateTV, titleContainer, titleTV, waveSideBar);
    }
    // Example: if only waveSideBar is absent, all seven earlier lookups succeed and the message
    // ends with the waveSideBar resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
