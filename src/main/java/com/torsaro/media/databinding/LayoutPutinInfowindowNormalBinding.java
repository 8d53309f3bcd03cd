/*
 * Wraps the layout_putin_infowindow_normal layout, whose root is itself a single TextView, so
 * there are no children to look up. Both inflate overloads end in bind, which only rejects null
 * and casts the root.
 */
package com.torsaro.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torsaro.media.R;

public final class LayoutPutinInfowindowNormalBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LayoutPutinInfowindowNormalBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPutinInfowindowNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPutinInfowindowNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent here supplies the parent's layout params without attaching the view. A true
    // attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_putin_infowindow_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPutinInfowindowNormalBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a TextView.
    return new LayoutPutinInfowindowNormalBinding((TextView) rootView);
  }
}
