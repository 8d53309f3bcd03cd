/*
 * Wraps the rvcell_city_top_letter layout, whose root is one TextView with no named children. The
 * inflate overloads inflate it unattached, optionally add it to a parent, and pass it to bind,
 * which only checks for null and casts the root. The binding exposes the view only through
 * getRoot().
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

public final class RvcellCityTopLetterBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private RvcellCityTopLetterBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RvcellCityTopLetterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only with attachToParent false, because addView is called on the
   * parent otherwise.
   */
  @NonNull
  public static RvcellCityTopLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rvcell_city_top_letter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * There are no ids to look up, so this cannot fail with a missing-view message; it fails only on
   * a null root or one that is not a TextView.
   */
  @NonNull
  public static RvcellCityTopLetterBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    return new RvcellCityTopLetterBinding((TextView) rootView);
  }
}
