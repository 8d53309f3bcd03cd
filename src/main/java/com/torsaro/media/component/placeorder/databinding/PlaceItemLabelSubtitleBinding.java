/*
 * Wraps the place_item_label_subtitle layout, a ConstraintLayout holding the TextView subtitleTV
 * and the View topDiv. Calling inflate produces the views and delegates to bind. bind finds both
 * children by id in a fixed order and throws naming the first missing one, so a returned binding
 * always has both fields set.
 */
package com.torsaro.media.component.placeorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.media.component.placeorder.R;

public final class PlaceItemLabelSubtitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView subtitleTV;

  @NonNull
  public final View topDiv;

  private PlaceItemLabelSubtitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView subtitleTV, @NonNull View topDiv) {
    this.rootView = rootView;
    this.subtitleTV = subtitleTV;
    this.topDiv = topDiv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceItemLabelSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceItemLabelSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards keeps the item root, not the parent, as the value
    // passed to bind.
    View root = inflater.inflate(R.layout.place_item_label_subtitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceItemLabelSubtitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If subtitleTV is found but topDiv is not, id still holds the topDiv id at the break, which
    // is what the message below reports.
    missingId: {
      id = R.id.subtitleTV;
      TextView subtitleTV = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTV == null) {
        break missingId;
      }

      id = R.id.topDiv;
      View topDiv = ViewBindings.findChildViewById(rootView, id);
      if (topDiv == null) {
        break missingId;
      }

      // The cast to ConstraintLayout means bind only accepts a root of that type. getRoot returns
      // this same object.
      return new PlaceItemLabelSubtitleBinding((ConstraintLayout) rootView, subtitleTV, topDiv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
