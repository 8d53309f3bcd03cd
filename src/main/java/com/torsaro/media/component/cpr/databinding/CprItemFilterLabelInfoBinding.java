/*
 * Gives typed access to the two text views of the cpr_item_filter_label_info layout, a name and a
 * content label under a LinearLayout root. inflate creates the views and calls bind. bind looks up
 * both ids and builds the instance, or throws a NullPointerException naming the first id it could
 * not find.
 */
package com.torsaro.media.component.cpr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.media.component.cpr.R;

public final class CprItemFilterLabelInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView labelContentTV;

  @NonNull
  public final TextView labelNameTV;

  private CprItemFilterLabelInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView labelContentTV, @NonNull TextView labelNameTV) {
    this.rootView = rootView;
    this.labelContentTV = labelContentTV;
    this.labelNameTV = labelNameTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CprItemFilterLabelInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CprItemFilterLabelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the item root. Attaching is
    // then done below only on request.
    View root = inflater.inflate(R.layout.cpr_item_filter_label_info, parent, false);
    // The caller must pass a non-null parent when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CprItemFilterLabelInfoBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // The content view is looked up before the name view. If both are missing, only labelContentTV
    // is reported.
    missingId: {
      id = R.id.labelContentTV;
      TextView labelContentTV = ViewBindings.findChildViewById(rootView, id);
      if (labelContentTV == null) {
        break missingId;
      }

      id = R.id.labelNameTV;
      TextView labelNameTV = ViewBindings.findChildViewById(rootView, id);
      if (labelNameTV == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new CprItemFilterLabelInfoBinding((LinearLayout) rootView, labelContentTV,
          labelNameTV);
    }
    // This is reached only through a break from a failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
