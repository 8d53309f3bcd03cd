/*
 * Holds the views of place_layout_user_portrait, a LinearLayout with the TextViews cancelTV and
 * ensureTV, the FrameLayout topFL and the RecyclerView userPortraitLabelRv. Callers get an
 * instance from inflate, which creates the tree and calls bind, or they call bind directly on an
 * already inflated root. bind resolves the four children by id in declaration order and builds the
 * binding only when all exist. Otherwise it throws naming the first one not found.
 */
package com.torsaro.media.component.placeorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.media.component.placeorder.R;

public final class PlaceLayoutUserPortraitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTV;

  @NonNull
  public final TextView ensureTV;

  @NonNull
  public final FrameLayout topFL;

  @NonNull
  public final RecyclerView userPortraitLabelRv;

  private PlaceLayoutUserPortraitBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelTV, @NonNull TextView ensureTV, @NonNull FrameLayout topFL,
      @NonNull RecyclerView userPortraitLabelRv) {
    this.rootView = rootView;
    this.cancelTV = cancelTV;
    this.ensureTV = ensureTV;
    this.topFL = topFL;
    this.userPortraitLabelRv = userPortraitLabelRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceLayoutUserPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceLayoutUserPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating detached, so bind receives the layout root.
    // Setting attachToParent to true requires a non-null parent.
    View root = inflater.inflate(R.layout.place_layout_user_portrait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceLayoutUserPortraitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each id is stored before its lookup, so a break leaves id on the failed view. For instance,
    // a layout without topFL reports topFL even though cancelTV and ensureTV were found.
    missingId: {
      id = R.id.cancelTV;
      TextView cancelTV = ViewBindings.findChildViewById(rootView, id);
      if (cancelTV == null) {
        break missingId;
      }

      id = R.id.ensureTV;
      TextView ensureTV = ViewBindings.findChildViewById(rootView, id);
      if (ensureTV == null) {
        break missingId;
      }

      id = R.id.topFL;
      FrameLayout topFL = ViewBindings.findChildViewById(rootView, id);
      if (topFL == null) {
        break missingId;
      }

      id = R.id.userPortraitLabelRv;
      RecyclerView userPortraitLabelRv = ViewBindings.findChildViewById(rootView, id);
      if (userPortraitLabelRv == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout fails with ClassCastException if this layout's root
      // type is anything else.
      return new PlaceLayoutUserPortraitBinding((LinearLayout) rootView, cancelTV, ensureTV, topFL,
          userPortraitLabelRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
