/*
 * Binds the picture list item layout: a ConstraintLayout root with two TextViews, a point view and
 * a timeLine view. inflate produces a detached root, attaching it to parent only when asked, and
 * bind resolves the four children in a fixed order. The binding is built only if all four children
 * are found; otherwise bind throws with the name of the first id that was missing.
 */
package com.torsaro.media.component.flow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.media.component.flow.R;

public final class FlowPicItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView increasePersonsTV;

  @NonNull
  public final TextView liftNameTV;

  @NonNull
  public final View pointView;

  @NonNull
  public final View timeLine;

  private FlowPicItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView increasePersonsTV, @NonNull TextView liftNameTV, @NonNull View pointView,
      @NonNull View timeLine) {
    this.rootView = rootView;
    this.increasePersonsTV = increasePersonsTV;
    this.liftNameTV = liftNameTV;
    this.pointView = pointView;
    this.timeLine = timeLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowPicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowPicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured after inflation rather than by the inflater, so bind always
    // receives the item's own root and never parent.
    View root = inflater.inflate(R.layout.flow_pic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowPicItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing child; for
    // example, if only pointView is missing, the first two lookups succeed and the third breaks
    // with R.id.pointView.
    missingId: {
      id = R.id.increasePersonsTV;
      TextView increasePersonsTV = ViewBindings.findChildViewById(rootView, id);
      if (increasePersonsTV == null) {
        break missingId;
      }

      id = R.id.liftNameTV;
      TextView liftNameTV = ViewBindings.findChildViewById(rootView, id);
      if (liftNameTV == null) {
        break missingId;
      }

      id = R.id.pointView;
      View pointView = ViewBindings.findChildViewById(rootView, id);
      if (pointView == null) {
        break missingId;
      }

      id = R.id.timeLine;
      View timeLine = ViewBindings.findChildViewById(rootView, id);
      if (timeLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; the four children have
      // already been found non-null.
      return new FlowPicItemBinding((ConstraintLayout) rootView, increasePersonsTV, liftNameTV,
          pointView, timeLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
