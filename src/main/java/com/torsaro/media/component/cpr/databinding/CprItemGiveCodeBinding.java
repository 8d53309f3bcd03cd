/*
 * Wraps the cpr_item_give_code layout, whose root is itself a TextView, so rootView and giveCodeTV
 * are the same object and bind makes no id lookups.
 */
package com.torsaro.media.component.cpr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torsaro.media.component.cpr.R;

import java.util.Objects;

public final class CprItemGiveCodeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView giveCodeTV;

  private CprItemGiveCodeBinding(@NonNull TextView rootView, @NonNull TextView giveCodeTV) {
    this.rootView = rootView;
    this.giveCodeTV = giveCodeTV;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CprItemGiveCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CprItemGiveCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only this root is handed to bind, even when a parent is given.
    View root = inflater.inflate(R.layout.cpr_item_give_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CprItemGiveCodeBinding bind(@NonNull View rootView) {
    // A null root fails at this point with the message rootView, before either cast.
    Objects.requireNonNull(rootView, "rootView");

    // A root of any other type makes this cast throw ClassCastException.
    TextView giveCodeTV = (TextView) rootView;

    // Both fields receive the same view, so getRoot() and giveCodeTV are interchangeable.
    return new CprItemGiveCodeBinding((TextView) rootView, giveCodeTV);
  }
}
