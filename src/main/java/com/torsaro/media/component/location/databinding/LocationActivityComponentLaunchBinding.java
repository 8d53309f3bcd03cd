/*
 * Wraps the inflated location_activity_component_launch layout, whose root is a LinearLayout, and
 * holds a typed reference to its single MaterialButton. Both inflate overloads end in bind, which
 * looks the button up under the root and throws at once if it is absent, so any instance a caller
 * receives has a non-null locationSearchBTN.
 */
package com.torsaro.media.component.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.torsaro.media.component.location.R;

/**
 * 
 * location_activity_component_launch.xml 的ViewBinding，相当于findViewById
 *
 */
public final class LocationActivityComponentLaunchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton locationSearchBTN;

  private LocationActivityComponentLaunchBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton locationSearchBTN) {
    this.rootView = rootView;
    this.locationSearchBTN = locationSearchBTN;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationActivityComponentLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationActivityComponentLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params. Attaching is
    // done by addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.location_activity_component_launch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationActivityComponentLaunchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.locationSearchBTN;
      MaterialButton locationSearchBTN = ViewBindings.findChildViewById(rootView, id);
      if (locationSearchBTN == null) {
        break missingId;
      }

      return new LocationActivityComponentLaunchBinding((LinearLayout) rootView,
          locationSearchBTN);
    }
    // Reached only through break, with id still holding the button's id, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
