/*
 * Wraps an inflated activity_about_us layout so its root LinearLayout and seven child views sit in
 * final fields instead of repeated id lookups. Both inflate overloads build the tree and end in
 * bind, which alone calls the private constructor. bind either returns a binding whose fields are
 * all non-null or throws a NullPointerException naming the first id it could not find.
 */
package com.torsaro.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.media.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAboutUsDetail;

  @NonNull
  public final Button btnAttentionUs;

  @NonNull
  public final FrameLayout flAboutUs;

  @NonNull
  public final FrameLayout flAttentionUs;

  @NonNull
  public final ImageView ivAboutUs;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvVersion;

  private ActivityAboutUsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAboutUsDetail, @NonNull Button btnAttentionUs,
      @NonNull FrameLayout flAboutUs, @NonNull FrameLayout flAttentionUs,
      @NonNull ImageView ivAboutUs, @NonNull TextView tvCopy, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnAboutUsDetail = btnAboutUsDetail;
    this.btnAttentionUs = btnAttentionUs;
    this.flAboutUs = flAboutUs;
    this.flAttentionUs = flAttentionUs;
    this.ivAboutUs = ivAboutUs;
    this.tvCopy = tvCopy;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, and with
    // attachToParent true a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.btnAboutUsDetail;
      // A view of another class under this id fails the assignment with ClassCastException rather
      // than being reported as missing.
      Button btnAboutUsDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnAboutUsDetail == null) {
        break missingId;
      }

      id = R.id.btnAttentionUs;
      Button btnAttentionUs = ViewBindings.findChildViewById(rootView, id);
      if (btnAttentionUs == null) {
        break missingId;
      }

      id = R.id.flAboutUs;
      FrameLayout flAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (flAboutUs == null) {
        break missingId;
      }

      id = R.id.flAttentionUs;
      FrameLayout flAttentionUs = ViewBindings.findChildViewById(rootView, id);
      if (flAttentionUs == null) {
        break missingId;
      }

      id = R.id.ivAboutUs;
      ImageView ivAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (ivAboutUs == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout; since pairs of
      // arguments share a type, swapping two of them would compile yet bind the wrong views.
      return new ActivityAboutUsBinding((LinearLayout) rootView, btnAboutUsDetail, btnAttentionUs,
          flAboutUs, flAttentionUs, ivAboutUs, tvCopy, tvVersion);
    }
    // Reached only by a break, so id still holds the failed lookup: if only btnAttentionUs is
    // absent, the message names it and later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
