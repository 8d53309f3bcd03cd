/*
 * Binds banner_point, a layout whose root is the only view it exposes: bannerPointView and getRoot
 * return the same object. There are no child lookups, so bind can fail only on a null rootView.
 */
package com.torsaro.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torsaro.media.R;

public final class BannerPointBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View bannerPointView;

  private BannerPointBinding(@NonNull View rootView, @NonNull View bannerPointView) {
    this.rootView = rootView;
    this.bannerPointView = bannerPointView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only lends layout params. Attaching happens below, and only
    // when asked.
    View root = inflater.inflate(R.layout.banner_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerPointBinding bind(@NonNull View rootView) {
    // This check is explicit because no lookup would otherwise dereference rootView. A null root
    // throws here with the message rootView instead of producing a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Aliases the root, so bannerPointView and rootView are one view.
    View bannerPointView = rootView;

    return new BannerPointBinding(rootView, bannerPointView);
  }
}
