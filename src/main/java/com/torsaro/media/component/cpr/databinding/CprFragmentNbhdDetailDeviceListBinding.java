/*
 * Binds the cpr_fragment_nbhd_detail_device_list layout, a FrameLayout root holding a placeholder
 * TextView and a RecyclerView, to typed fields. inflate builds the tree and passes it to bind,
 * which builds the binding only when both views are found.
 */
package com.torsaro.media.component.cpr.databinding;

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

import com.torsaro.media.component.cpr.R;

public final class CprFragmentNbhdDetailDeviceListBinding implements ViewBinding {
  /**
   * Held as FrameLayout since bind casts the root to that class; another root type throws
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView placeHolderTV;

  @NonNull
  public final RecyclerView recyclerView;

  private CprFragmentNbhdDetailDeviceListBinding(@NonNull FrameLayout rootView,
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
  public static CprFragmentNbhdDetailDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CprFragmentNbhdDetailDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets it supply the root's layout params, while
    // inflate returns the root. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.cpr_fragment_nbhd_detail_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CprFragmentNbhdDetailDeviceListBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // If placeHolderTV is missing, recyclerView is not searched and the message names
      // placeHolderTV.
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

      return new CprFragmentNbhdDetailDeviceListBinding((FrameLayout) rootView, placeHolderTV,
          recyclerView);
    }
    // Only the break path reaches here, with id still set to the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
