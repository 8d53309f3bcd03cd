/*
 * Binds the item_order_devices_detail_build_tilte layout, a FrameLayout root holding one TextView,
 * buildName. The inflate overloads inflate the layout and pass the root to bind, which looks up
 * buildName and throws a NullPointerException if it is absent.
 */
package com.torsaro.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.media.R;

public final class ItemOrderDevicesDetailBuildTilteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView buildName;

  private ItemOrderDevicesDetailBuildTilteBinding(@NonNull FrameLayout rootView,
      @NonNull TextView buildName) {
    this.rootView = rootView;
    this.buildName = buildName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDevicesDetailBuildTilteBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes from the XML are not applied, and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDevicesDetailBuildTilteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_devices_detail_build_tilte, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDevicesDetailBuildTilteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buildName;
      TextView buildName = ViewBindings.findChildViewById(rootView, id);
      if (buildName == null) {
        break missingId;
      }

      // The cast to FrameLayout runs only after buildName is found, so a root of another type
      // fails with ClassCastException, not with the missing-view error.
      return new ItemOrderDevicesDetailBuildTilteBinding((FrameLayout) rootView, buildName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
