/*
 * Binds the analysis_human_property_marker_view_item layout. It keeps a plain View with id label,
 * two TextViews for a name and a value, and the LinearLayout root, which is also exposed as ll.
 * bind looks up the three children in that order and throws a NullPointerException naming the
 * first missing id. The root itself needs no lookup.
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

public final class AnalysisHumanPropertyMarkerViewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so bind accepts any widget that carries this id.
   */
  @NonNull
  public final View label;

  @NonNull
  public final TextView labelNameTv;

  @NonNull
  public final TextView labelValueTv;

  /**
   * This is the same object as the root from getRoot, because bind assigns it from rootView rather
   * than from a child lookup.
   */
  @NonNull
  public final LinearLayout ll;

  private AnalysisHumanPropertyMarkerViewItemBinding(@NonNull LinearLayout rootView,
      @NonNull View label, @NonNull TextView labelNameTv, @NonNull TextView labelValueTv,
      @NonNull LinearLayout ll) {
    this.rootView = rootView;
    this.label = label;
    this.labelNameTv = labelNameTv;
    this.labelValueTv = labelValueTv;
    this.ll = ll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnalysisHumanPropertyMarkerViewItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnalysisHumanPropertyMarkerViewItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only lends layout params. Attaching is left to the addView
    // below.
    View root = inflater.inflate(R.layout.analysis_human_property_marker_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnalysisHumanPropertyMarkerViewItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If label is present and label_name_tv is absent, the block breaks with id set to
    // label_name_tv, and label_value_tv is never looked up.
    missingId: {
      id = R.id.label;
      View label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.label_name_tv;
      TextView labelNameTv = ViewBindings.findChildViewById(rootView, id);
      if (labelNameTv == null) {
        break missingId;
      }

      id = R.id.label_value_tv;
      TextView labelValueTv = ViewBindings.findChildViewById(rootView, id);
      if (labelValueTv == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a LinearLayout, and it runs only
      // after all three children were found.
      LinearLayout ll = (LinearLayout) rootView;

      return new AnalysisHumanPropertyMarkerViewItemBinding((LinearLayout) rootView, label,
          labelNameTv, labelValueTv, ll);
    }
    // getResourceName maps the failing id to a name of the form package:id/entry for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
