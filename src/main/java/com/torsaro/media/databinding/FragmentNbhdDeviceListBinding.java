/*
 * Binds the fragment_nbhd_device_list layout: a FrameLayout root holding a placeholder TextView
 * and a RecyclerView. inflate produces the tree and hands it to bind, which requires both views
 * and throws, naming the first id it could not find.
 */
package com.torsaro.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.media.R;

public final class FragmentNbhdDeviceListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView placeHolderTV;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only bind calls this, so both view references have been checked for null beforehand.
   */
  private FragmentNbhdDeviceListBinding(@NonNull FrameLayout rootView,
      @NonNull TextView placeHolderTV, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.placeHolderTV = placeHolderTV;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNbhdDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNbhdDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; when attachToParent is true, the root is added to parent
    // by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_nbhd_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNbhdDeviceListBinding bind(@NonNull View rootView) {
    // placeHolderTV is checked before recyclerView, so when both are missing the message names
    // placeHolderTV.
    int id;
    missingId: {
      id = R.id.placeHolderTV;
      TextView placeHolderTV = ViewBindings.findChildViewById(rootView, id);
      if (placeHolderTV == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Requires the root to be a FrameLayout; any other root type throws ClassCastException on
      // this cast.
      return new FragmentNbhdDeviceListBinding((FrameLayout) rootView, placeHolderTV, recyclerView);
    }
    // Names the missing view, e.g. com.torsaro.media:id/recyclerView, so the exception text
    // identifies which lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
