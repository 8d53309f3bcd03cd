/*
 * Binds the common_view_loading_status layout. bind finds laodingView, a LinearLayout, and
 * tvPlaceHolder, a TextView, below a FrameLayout root and stores all three. inflate creates the
 * tree and then calls bind.
 */
package com.leon.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.leon.android.common.R;

public final class CommonViewLoadingStatusBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout laodingView;

  @NonNull
  public final TextView tvPlaceHolder;

  private CommonViewLoadingStatusBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout laodingView, @NonNull TextView tvPlaceHolder) {
    this.rootView = rootView;
    this.laodingView = laodingView;
    this.tvPlaceHolder = tvPlaceHolder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonViewLoadingStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonViewLoadingStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params only. Attachment is done by addView below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.common_view_loading_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonViewLoadingStatusBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The two lookups run in order. If laodingView is missing, id keeps R.id.laodingView,
    // tvPlaceHolder is not searched, and control leaves the block for the throw.
    missingId: {
      id = R.id.laodingView;
      LinearLayout laodingView = ViewBindings.findChildViewById(rootView, id);
      if (laodingView == null) {
        break missingId;
      }

      id = R.id.tvPlaceHolder;
      TextView tvPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceHolder == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise this cast throws ClassCastException.
      return new CommonViewLoadingStatusBinding((FrameLayout) rootView, laodingView, tvPlaceHolder);
    }
    // Turns the failing id into its resource name, such as package:id/tvPlaceHolder, for the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
