/*
 * Binds the my_marker_view layout, whose root is a LinearLayout, to nine TextView fields so
 * callers can reach each marker without calling findViewById. Both inflate overloads build the
 * view tree and end in bind, and bind can also be called on a tree that already exists. bind is
 * the only path to the private constructor, so a binding is either fully populated or never
 * created. A binding keeps nothing beyond its final view references and cannot be pointed at
 * another tree.
 */
package com.torsaro.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.media.R;

public final class MyMarkerViewBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind. It is held as a LinearLayout because bind casts it to
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView myMarker1;

  @NonNull
  public final TextView myMarker10;

  @NonNull
  public final TextView myMarker2;

  @NonNull
  public final TextView myMarker3;

  @NonNull
  public final TextView myMarker4;

  @NonNull
  public final TextView myMarker5;

  @NonNull
  public final TextView myMarker6;

  @NonNull
  public final TextView myMarker8;

  @NonNull
  public final TextView myMarker9;

  private MyMarkerViewBinding(@NonNull LinearLayout rootView, @NonNull TextView myMarker1,
      @NonNull TextView myMarker10, @NonNull TextView myMarker2, @NonNull TextView myMarker3,
      @NonNull TextView myMarker4, @NonNull TextView myMarker5, @NonNull TextView myMarker6,
      @NonNull TextView myMarker8, @NonNull TextView myMarker9) {
    this.rootView = rootView;
    this.myMarker1 = myMarker1;
    this.myMarker10 = myMarker10;
    this.myMarker2 = myMarker2;
    this.myMarker3 = myMarker3;
    this.myMarker4 = myMarker4;
    this.myMarker5 = myMarker5;
    this.myMarker6 = myMarker6;
    this.myMarker8 = myMarker8;
    this.myMarker9 = myMarker9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes have no container to turn them into
    // LayoutParams, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true. This way parent only
    // supplies LayoutParams, and inflate returns the layout root that bind casts rather than the
    // parent. Attaching is done by addView next.
    View root = inflater.inflate(R.layout.my_marker_view, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyMarkerViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order 1, 10, 2, 3, 4, 5, 6, 8, 9. So if both my_marker_10 and my_marker_5
    // are absent, the error names my_marker_10.
    missingId: {
      id = R.id.my_marker_1;
      TextView myMarker1 = ViewBindings.findChildViewById(rootView, id);
      if (myMarker1 == null) {
        break missingId;
      }

      id = R.id.my_marker_10;
      TextView myMarker10 = ViewBindings.findChildViewById(rootView, id);
      if (myMarker10 == null) {
        break missingId;
      }

      id = R.id.my_marker_2;
      TextView myMarker2 = ViewBindings.findChildViewById(rootView, id);
      if (myMarker2 == null) {
        break missingId;
      }

      id = R.id.my_marker_3;
      TextView myMarker3 = ViewBindings.findChildViewById(rootView, id);
      if (myMarker3 == null) {
        break missingId;
      }

      id = R.id.my_marker_4;
      TextView myMarker4 = ViewBindings.findChildViewById(rootView, id);
      if (myMarker4 == null) {
        break missingId;
      }

      id = R.id.my_marker_5;
      TextView myMarker5 = ViewBindings.findChildViewById(rootView, id);
      if (myMarker5 == null) {
        break missingId;
      }

      id = R.id.my_marker_6;
      TextView myMarker6 = ViewBindings.findChildViewById(rootView, id);
      if (myMarker6 == null) {
        break missingId;
      }

      id = R.id.my_marker_8;
      TextView myMarker8 = ViewBindings.findChildViewById(rootView, id);
      if (myMarker8 == null) {
        break missingId;
      }

      id = R.id.my_marker_9;
      TextView myMarker9 = ViewBindings.findChildViewById(rootView, id);
      if (myMarker9 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when all nine
      // children were found.
      return new MyMarkerViewBinding((LinearLayout) rootView, myMarker1, myMarker10, myMarker2,
          myMarker3, myMarker4, myMarker5, myMarker6, myMarker8, myMarker9);
    }
    // This is reached only through a break, so id holds the resource that was absent. The label
    // and this String share a name because Java keeps labels in their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
