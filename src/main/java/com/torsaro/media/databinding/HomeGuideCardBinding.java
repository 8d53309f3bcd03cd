/*
 * Holds typed references to the views of the home_guide_card layout, whose ConstraintLayout root
 * also carries the putinGuideCL id. The inflate overloads create the tree and pass its root to
 * bind. bind looks up the image and text children, reuses the root for putinGuideCL, and builds
 * the binding only when both children exist.
 */
package com.torsaro.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.media.R;

public final class HomeGuideCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView7;

  /**
   * The same object as rootView, because the layout root itself has this id.
   */
  @NonNull
  public final ConstraintLayout putinGuideCL;

  @NonNull
  public final TextView textView20;

  private HomeGuideCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView7,
      @NonNull ConstraintLayout putinGuideCL, @NonNull TextView textView20) {
    this.rootView = rootView;
    this.imageView7 = imageView7;
    this.putinGuideCL = putinGuideCL;
    this.textView20 = textView20;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeGuideCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeGuideCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below so that bind always receives this layout's own root,
    // never the parent.
    View root = inflater.inflate(R.layout.home_guide_card, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeGuideCardBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      // The root is cast and reused rather than searched for, so this step can't break out and
      // doesn't change id; a root that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout putinGuideCL = (ConstraintLayout) rootView;

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as putinGuideCL, so both fields point at one
      // view.
      return new HomeGuideCardBinding((ConstraintLayout) rootView, imageView7, putinGuideCL,
          textView20);
    }
    // The message names the view of the last id assigned, either imageView7 or textView20.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
