/*
 * Holds typed references to the views of the place_activity_target_labels layout, whose root is a
 * LinearLayout. Either inflate overload builds the view tree and hands it to bind, which looks up
 * six child views by id and only then constructs the binding. Callers then read the public final
 * fields and getRoot. A missing child stops binding with an exception naming the absent id, so a
 * layout edit that drops or renames one of these ids fails at bind time rather than later.
 */
package com.torsaro.media.component.placeorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.media.component.placeorder.R;

public final class PlaceActivityTargetLabelsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView containerRv;

  @NonNull
  public final TextView ensureTV;

  @NonNull
  public final RecyclerView labelsRv;

  @NonNull
  public final View leftMaskView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView resetTV;

  private PlaceActivityTargetLabelsBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView containerRv, @NonNull TextView ensureTV,
      @NonNull RecyclerView labelsRv, @NonNull View leftMaskView, @NonNull LinearLayout ll,
      @NonNull TextView resetTV) {
    this.rootView = rootView;
    this.containerRv = containerRv;
    this.ensureTV = ensureTV;
    this.labelsRv = labelsRv;
    this.leftMaskView = leftMaskView;
    this.ll = ll;
    this.resetTV = resetTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceActivityTargetLabelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceActivityTargetLabelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the call returns the new root itself rather than the
    // parent. Attaching is then done by hand below, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.place_activity_target_labels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceActivityTargetLabelsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so when any one returns null the break leaves id
    // pointing at that missing view for the error message below. Lookups run in this order and
    // stop at the first gap.
    missingId: {
      id = R.id.containerRv;
      NestedScrollView containerRv = ViewBindings.findChildViewById(rootView, id);
      if (containerRv == null) {
        break missingId;
      }

      id = R.id.ensureTV;
      TextView ensureTV = ViewBindings.findChildViewById(rootView, id);
      if (ensureTV == null) {
        break missingId;
      }

      id = R.id.labelsRv;
      RecyclerView labelsRv = ViewBindings.findChildViewById(rootView, id);
      if (labelsRv == null) {
        break missingId;
      }

      id = R.id.leftMaskView;
      View leftMaskView = ViewBindings.findChildViewById(rootView, id);
      if (leftMaskView == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.resetTV;
      TextView resetTV = ViewBindings.findChildViewById(rootView, id);
      if (resetTV == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of another type fails with a
      // ClassCastException even when all six children exist.
      return new PlaceActivityTargetLabelsBinding((LinearLayout) rootView, containerRv, ensureTV,
          labelsRv, leftMaskView, ll, resetTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
