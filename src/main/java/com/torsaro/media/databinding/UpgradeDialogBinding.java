/*
 * Binds upgrade_dialog: a FrameLayout root and eleven required children. These are a
 * ConstraintLayout, a ScrollView, an ImageView, a plain View and seven TextViews. inflate
 * delegates to bind, which looks up each id in a fixed order and builds the binding only when all
 * eleven resolve; the first missing id ends the lookups and is named in the thrown exception.
 * Apart from the final fields set once in the private constructor, nothing is shared.
 */
package com.torsaro.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.media.R;

public final class UpgradeDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cancelUpgrade;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final ScrollView upgradeContentContainer;

  @NonNull
  public final TextView versionName;

  /**
   * Typed as View, so the view id may sit on any widget class. Callers must cast to use anything
   * beyond View methods.
   */
  @NonNull
  public final View view;

  private UpgradeDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView cancelUpgrade,
      @NonNull ConstraintLayout content, @NonNull ImageView imageView6,
      @NonNull TextView textView10, @NonNull TextView textView12, @NonNull TextView textView15,
      @NonNull TextView textView8, @NonNull TextView textView9,
      @NonNull ScrollView upgradeContentContainer, @NonNull TextView versionName,
      @NonNull View view) {
    this.rootView = rootView;
    this.cancelUpgrade = cancelUpgrade;
    this.content = content;
    this.imageView6 = imageView6;
    this.textView10 = textView10;
    this.textView12 = textView12;
    this.textView15 = textView15;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.upgradeContentContainer = upgradeContentContainer;
    this.versionName = versionName;
    this.view = view;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpgradeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpgradeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only, and attachment is done separately.
    // attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.upgrade_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpgradeDialogBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up so a missing one can be named in the error.
    int id;
    // The order is cancelUpgrade, content, imageView6, then textView10, textView12, textView15,
    // textView8, textView9, then upgradeContentContainer, versionName and view. Because textView8
    // and textView9 come after textView15, a layout missing both textView9 and textView12 reports
    // textView12.
    missingId: {
      id = R.id.cancelUpgrade;
      TextView cancelUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (cancelUpgrade == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.upgradeContentContainer;
      ScrollView upgradeContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (upgradeContentContainer == null) {
        break missingId;
      }

      id = R.id.versionName;
      TextView versionName = ViewBindings.findChildViewById(rootView, id);
      if (versionName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The root must itself be a FrameLayout or
      // this cast throws.
      return new UpgradeDialogBinding((FrameLayout) rootView, cancelUpgrade, content, imageView6,
          textView10, textView12, textView15, textView8, textView9, upgradeContentContainer,
          versionName, view);
    }
    // Only the first absent id is named, so after that view is restored, binding again may reveal
    // the next missing one further down the order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
