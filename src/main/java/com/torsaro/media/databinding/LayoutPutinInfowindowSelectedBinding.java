/*
 * Wraps the layout_putin_infowindow_selected layout, whose root is a lone TextView with no child
 * views to find. Both inflate overloads end in bind, which rejects null and casts the root to
 * TextView.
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

public final class LayoutPutinInfowindowSelectedBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LayoutPutinInfowindowSelectedBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPutinInfowindowSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPutinInfowindowSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent here supplies the parent's layout params while leaving the view unattached. A
    // true attachToParent then requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.layout_putin_infowindow_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPutinInfowindowSelectedBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a TextView.
    return new LayoutPutinInfowindowSelectedBinding((TextView) rootView);
  }
}
