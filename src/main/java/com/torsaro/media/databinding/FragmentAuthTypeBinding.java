/*
 * Binds the views of R.layout.fragment_auth_type, whose root is a ConstraintLayout: two
 * ImageViews, two Groups, a FrameLayout, a TitleBar from com.torsaro.media.app and four TextViews.
 * inflate creates the layout and delegates to bind. bind looks up ten child views in declaration
 * order and stops at the first missing one with a NullPointerException naming its id.
 * rlRootViewMain is filled from the root itself, so it and getRoot return the same
 * ConstraintLayout.
 */
package com.torsaro.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.media.R;
import com.torsaro.media.app.TitleBar;

public final class FragmentAuthTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView companyAuth;

  /**
   * A ConstraintLayout Group, as is personalAuthentication. Setting its visibility applies to the
   * views it references.
   */
  @NonNull
  public final Group companyAuthentication;

  @NonNull
  public final FrameLayout flMainTitle;

  @NonNull
  public final ImageView personalAuth;

  @NonNull
  public final Group personalAuthentication;

  /**
   * Refers to the same object as rootView, because bind assigns it from the cast root instead of
   * searching for it.
   */
  @NonNull
  public final ConstraintLayout rlRootViewMain;

  /**
   * The lookup below returns this type through an unchecked generic cast, so a view of another
   * class with this id would fail with ClassCastException on assignment.
   */
  @NonNull
  public final TitleBar tbTitle;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  private FragmentAuthTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView companyAuth, @NonNull Group companyAuthentication,
      @NonNull FrameLayout flMainTitle, @NonNull ImageView personalAuth,
      @NonNull Group personalAuthentication, @NonNull ConstraintLayout rlRootViewMain,
      @NonNull TitleBar tbTitle, @NonNull TextView textView1, @NonNull TextView textView16,
      @NonNull TextView textView17, @NonNull TextView textView18) {
    this.rootView = rootView;
    this.companyAuth = companyAuth;
    this.companyAuthentication = companyAuthentication;
    this.flMainTitle = flMainTitle;
    this.personalAuth = personalAuth;
    this.personalAuthentication = personalAuthentication;
    this.rlRootViewMain = rlRootViewMain;
    this.tbTitle = tbTitle;
    this.textView1 = textView1;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if given, supplies layout parameters only; attaching is done by addView and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_auth_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks to the throw with id still set. For example, if flMainTitle is
    // missing, companyAuth and companyAuthentication succeed, id is R.id.flMainTitle at the break,
    // and that name goes into the message.
    missingId: {
      id = R.id.companyAuth;
      ImageView companyAuth = ViewBindings.findChildViewById(rootView, id);
      if (companyAuth == null) {
        break missingId;
      }

      id = R.id.companyAuthentication;
      Group companyAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (companyAuthentication == null) {
        break missingId;
      }

      id = R.id.flMainTitle;
      FrameLayout flMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (flMainTitle == null) {
        break missingId;
      }

      id = R.id.personalAuth;
      ImageView personalAuth = ViewBindings.findChildViewById(rootView, id);
      if (personalAuth == null) {
        break missingId;
      }

      id = R.id.personalAuthentication;
      Group personalAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (personalAuthentication == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only the root's children and their subtrees, so
      // the root view itself is used here. This step cannot fail and leaves id unchanged, so a
      // later failure still reports the right id.
      ConstraintLayout rlRootViewMain = (ConstraintLayout) rootView;

      id = R.id.tbTitle;
      TitleBar tbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      return new FragmentAuthTypeBinding((ConstraintLayout) rootView, companyAuth,
          companyAuthentication, flMainTitle, personalAuth, personalAuthentication,
          rlRootViewMain, tbTitle, textView1, textView16, textView17, textView18);
    }
    // getResourceName resolves the recorded id to its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
