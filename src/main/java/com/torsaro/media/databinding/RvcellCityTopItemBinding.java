/*
 * Wraps the rvcell_city_top_item layout, whose whole content is a single TextView. The inflate
 * overloads inflate it unattached, add it to the parent only when asked, and pass it to bind. bind
 * does no child lookups: it checks for null, casts the root, and uses that one TextView both as
 * the root and as tvName.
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

import java.util.Objects;

public final class RvcellCityTopItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same object as rootView; setting text here changes the root view itself.
   */
  @NonNull
  public final TextView tvName;

  private RvcellCityTopItemBinding(@NonNull TextView rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RvcellCityTopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvcellCityTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rvcell_city_top_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a non-null TextView; null fails with a NullPointerException carrying the
   * message "rootView", and any other type fails with ClassCastException.
   */
  @NonNull
  public static RvcellCityTopItemBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    TextView view = (TextView) rootView;
    return new RvcellCityTopItemBinding((TextView) rootView, view);
  }
}
