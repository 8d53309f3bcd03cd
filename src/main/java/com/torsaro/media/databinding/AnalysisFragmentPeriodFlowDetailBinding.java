/*
 * Binds the analysis_fragment_period_flow_detail layout. Its ConstraintLayout root is exposed both
 * by getRoot and as containerCl, and its one required child is the flow_detail_rv RecyclerView.
 * Both inflate overloads end in bind, which throws a NullPointerException naming that id when the
 * child is absent.
 */
package com.torsaro.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.media.R;

public final class AnalysisFragmentPeriodFlowDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerCl;

  @NonNull
  public final RecyclerView flowDetailRv;

  private AnalysisFragmentPeriodFlowDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerCl, @NonNull RecyclerView flowDetailRv) {
    this.rootView = rootView;
    this.containerCl = containerCl;
    this.flowDetailRv = flowDetailRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnalysisFragmentPeriodFlowDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root stays detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnalysisFragmentPeriodFlowDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only lends layout params. The addView below is the single
    // point of attachment.
    View root = inflater.inflate(R.layout.analysis_fragment_period_flow_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnalysisFragmentPeriodFlowDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root doubles as containerCl, so both fields point to one object. This cast runs before
      // id is set and throws ClassCastException if the root is of another type.
      ConstraintLayout containerCl = (ConstraintLayout) rootView;

      id = R.id.flow_detail_rv;
      RecyclerView flowDetailRv = ViewBindings.findChildViewById(rootView, id);
      if (flowDetailRv == null) {
        break missingId;
      }

      return new AnalysisFragmentPeriodFlowDetailBinding((ConstraintLayout) rootView, containerCl,
          flowDetailRv);
    }
    // This line is reached only when flow_detail_rv was missing, so id holds that id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
