/*
 * Holds typed references into the layout_home_putin_pop layout, whose root is a ConstraintLayout.
 * inflate creates the tree and hands the root to bind, which looks up five children by id in a
 * fixed order. It stops at the first absent child and throws with that child's resource name. The
 * private constructor runs only when every lookup succeeds, so each public field is non-null
 * afterward.
 */
package com.torsaro.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.media.R;

public final class LayoutHomePutinPopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aiPutinTV;

  @NonNull
  public final View bgLL;

  @NonNull
  public final LinearLayout contentLL;

  @NonNull
  public final View homePopBg;

  /**
   * Same object as rootView: bind passes the root, cast to ConstraintLayout, for both.
   */
  @NonNull
  public final ConstraintLayout homePutinPopRoot;

  @NonNull
  public final TextView selfPutinTV;

  private LayoutHomePutinPopBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aiPutinTV, @NonNull View bgLL, @NonNull LinearLayout contentLL,
      @NonNull View homePopBg, @NonNull ConstraintLayout homePutinPopRoot,
      @NonNull TextView selfPutinTV) {
    this.rootView = rootView;
    this.aiPutinTV = aiPutinTV;
    this.bgLL = bgLL;
    this.contentLL = contentLL;
    this.homePopBg = homePopBg;
    this.homePutinPopRoot = homePutinPopRoot;
    this.selfPutinTV = selfPutinTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomePutinPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomePutinPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater use parent's layout params without
    // adding the view. Adding happens below only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.layout_home_putin_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomePutinPopBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    missingId: {
      // Lookups run in this order. If aiPutinTV and bgLL are both missing, the error names
      // aiPutinTV, since the first failure breaks out.
      id = R.id.aiPutinTV;
      TextView aiPutinTV = ViewBindings.findChildViewById(rootView, id);
      if (aiPutinTV == null) {
        break missingId;
      }

      id = R.id.bgLL;
      View bgLL = ViewBindings.findChildViewById(rootView, id);
      if (bgLL == null) {
        break missingId;
      }

      id = R.id.contentLL;
      LinearLayout contentLL = ViewBindings.findChildViewById(rootView, id);
      if (contentLL == null) {
        break missingId;
      }

      id = R.id.home_pop_bg;
      View homePopBg = ViewBindings.findChildViewById(rootView, id);
      if (homePopBg == null) {
        break missingId;
      }

      // The root itself needs no lookup, because the view passed in is the root. It is cast
      // directly and has no null check, though a root that is not a ConstraintLayout throws
      // ClassCastException.
      ConstraintLayout homePutinPopRoot = (ConstraintLayout) rootView;

      id = R.id.selfPutinTV;
      TextView selfPutinTV = ViewBindings.findChildViewById(rootView, id);
      if (selfPutinTV == null) {
        break missingId;
      }

      return new LayoutHomePutinPopBinding((ConstraintLayout) rootView, aiPutinTV, bgLL, contentLL,
          homePopBg, homePutinPopRoot, selfPutinTV);
    }
    // id holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
