/*
 * Binds the activity_main layout: a LinearLayout root holding a BottomMessageView, a
 * NoScrollViewPager and a RadioGroup with four RadioButtons. Both inflate overloads lead to bind.
 * bind looks up seven views by id in order and throws on the first missing one. The eighth field,
 * rlRootView, is not looked up: it is the root itself, so it and getRoot return the same object.
 */
package com.torsaro.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.media.R;
import com.torsaro.media.ui.home.BottomMessageView;
import com.torsaro.media.widget.NoScrollViewPager;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomMessageView bottomMessageView;

  @NonNull
  public final NoScrollViewPager pager;

  @NonNull
  public final RadioGroup radiogroup;

  @NonNull
  public final RadioButton rbCount;

  @NonNull
  public final RadioButton rbHome;

  @NonNull
  public final RadioButton rbMine;

  @NonNull
  public final RadioButton rbOder;

  /**
   * Same object as rootView, assigned from the cast root in bind rather than found by id.
   */
  @NonNull
  public final LinearLayout rlRootView;

  /**
   * Private, so instances come only from bind, after all seven lookups have returned non-null.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull BottomMessageView bottomMessageView, @NonNull NoScrollViewPager pager,
      @NonNull RadioGroup radiogroup, @NonNull RadioButton rbCount, @NonNull RadioButton rbHome,
      @NonNull RadioButton rbMine, @NonNull RadioButton rbOder, @NonNull LinearLayout rlRootView) {
    this.rootView = rootView;
    this.bottomMessageView = bottomMessageView;
    this.pager = pager;
    this.radiogroup = radiogroup;
    this.rbCount = rbCount;
    this.rbHome = rbHome;
    this.rbMine = rbMine;
    this.rbOder = rbOder;
    this.rlRootView = rlRootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root. Attaching happens by hand and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // For example, if rbHome is missing, the first four lookups succeed, id becomes R.id.rbHome,
    // and the break skips rbMine and rbOder, so the message names rbHome.
    missingId: {
      id = R.id.bottomMessageView;
      BottomMessageView bottomMessageView = ViewBindings.findChildViewById(rootView, id);
      if (bottomMessageView == null) {
        break missingId;
      }

      id = R.id.pager;
      NoScrollViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.radiogroup;
      RadioGroup radiogroup = ViewBindings.findChildViewById(rootView, id);
      if (radiogroup == null) {
        break missingId;
      }

      id = R.id.rbCount;
      RadioButton rbCount = ViewBindings.findChildViewById(rootView, id);
      if (rbCount == null) {
        break missingId;
      }

      id = R.id.rbHome;
      RadioButton rbHome = ViewBindings.findChildViewById(rootView, id);
      if (rbHome == null) {
        break missingId;
      }

      id = R.id.rbMine;
      RadioButton rbMine = ViewBindings.findChildViewById(rootView, id);
      if (rbMine == null) {
        break missingId;
      }

      id = R.id.rbOder;
      RadioButton rbOder = ViewBindings.findChildViewById(rootView, id);
      if (rbOder == null) {
        break missingId;
      }

      // findChildViewById searches only below the root and cannot return the root itself. The cast
      // gives the same object that is passed as rootView, and it throws ClassCastException if the
      // root is not a LinearLayout.
      LinearLayout rlRootView = (LinearLayout) rootView;

      return new ActivityMainBinding((LinearLayout) rootView, bottomMessageView, pager, radiogroup,
          rbCount, rbHome, rbMine, rbOder, rlRootView);
    }
    // Only reached by a break, with id holding the view whose lookup returned null; the resource
    // name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
