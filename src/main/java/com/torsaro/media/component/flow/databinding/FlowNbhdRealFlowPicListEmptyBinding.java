/*
 * Binds the empty-list layout, whose root is a ConstraintLayout with one required child, timeLine.
 * Both inflate overloads inflate without attaching and then call bind on the new root, which casts
 * it and looks up timeLine, throwing with the resource name if it is absent.
 */
package com.torsaro.media.component.flow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.media.component.flow.R;

public final class FlowNbhdRealFlowPicListEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View timeLine;

  private FlowNbhdRealFlowPicListEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull View timeLine) {
    this.rootView = rootView;
    this.timeLine = timeLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowNbhdRealFlowPicListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached view tree; the caller must add the root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowNbhdRealFlowPicListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching the view, so the returned
    // root is the layout's own root and not parent.
    View root = inflater.inflate(R.layout.flow_nbhd_real_flow_pic_list_empty, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowNbhdRealFlowPicListEmptyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.timeLine;
      View timeLine = ViewBindings.findChildViewById(rootView, id);
      if (timeLine == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout; any other root class throws
      // ClassCastException here.
      return new FlowNbhdRealFlowPicListEmptyBinding((ConstraintLayout) rootView, timeLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
