/*
 * Binds the analysis_human_property_marker_view layout: a LinearLayout root holding one required
 * RecyclerView, human_property_label_rv. Both inflate overloads end in bind. bind returns an
 * instance only when that child exists and otherwise throws a NullPointerException carrying the
 * child's resource name.
 */
package com.torsaro.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.media.R;

public final class AnalysisHumanPropertyMarkerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView humanPropertyLabelRv;

  private AnalysisHumanPropertyMarkerViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView humanPropertyLabelRv) {
    this.rootView = rootView;
    this.humanPropertyLabelRv = humanPropertyLabelRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnalysisHumanPropertyMarkerViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither given container layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnalysisHumanPropertyMarkerViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params. The addView below attaches the
    // root when requested.
    View root = inflater.inflate(R.layout.analysis_human_property_marker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnalysisHumanPropertyMarkerViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.human_property_label_rv;
      RecyclerView humanPropertyLabelRv = ViewBindings.findChildViewById(rootView, id);
      if (humanPropertyLabelRv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the child has been found. A wrongly typed root
      // therefore fails with ClassCastException rather than the missing-view exception.
      return new AnalysisHumanPropertyMarkerViewBinding((LinearLayout) rootView,
          humanPropertyLabelRv);
    }
    // id can only be human_property_label_rv here, since that is the block's sole check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
