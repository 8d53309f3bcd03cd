/*
 * Exposes the views of place_item_label_title: the ImageView expandIV, the TextView titleTV and
 * the View topDiv inside a ConstraintLayout root. Both inflate overloads end in bind, which checks
 * the three ids in the order expandIV, titleTV, topDiv and builds the binding only when all are
 * found. The first absent id stops the checks and is reported by name in a NullPointerException.
 */
package com.torsaro.media.component.placeorder.databinding;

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

import com.torsaro.media.component.placeorder.R;

public final class PlaceItemLabelTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView expandIV;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final View topDiv;

  private PlaceItemLabelTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView expandIV, @NonNull TextView titleTV, @NonNull View topDiv) {
    this.rootView = rootView;
    this.expandIV = expandIV;
    this.titleTV = titleTV;
    this.topDiv = topDiv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceItemLabelTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceItemLabelTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so inflate returns the item root. With attachToParent true, the parent
    // argument must not be null.
    View root = inflater.inflate(R.layout.place_item_label_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceItemLabelTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block acts as a single exit: every null lookup breaks out with id still holding
    // the id that failed. For example, id holds titleTV when expandIV was found but titleTV was
    // not.
    missingId: {
      id = R.id.expandIV;
      ImageView expandIV = ViewBindings.findChildViewById(rootView, id);
      if (expandIV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.topDiv;
      View topDiv = ViewBindings.findChildViewById(rootView, id);
      if (topDiv == null) {
        break missingId;
      }

      return new PlaceItemLabelTitleBinding((ConstraintLayout) rootView, expandIV, titleTV, topDiv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
