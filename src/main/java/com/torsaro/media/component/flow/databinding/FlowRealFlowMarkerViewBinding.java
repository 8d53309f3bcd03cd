/*
 * Binds the marker view layout, whose root is itself a CustomFontTextView, and exposes it both as
 * the root and as contentTV. The inflate overloads create the view detached, attach it to parent
 * only on request, and call bind, which only casts the root and performs no child lookups.
 */
package com.torsaro.media.component.flow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.leon.android.widgets.CustomFontTextView;
import com.torsaro.media.component.flow.R;

import java.util.Objects;

public final class FlowRealFlowMarkerViewBinding implements ViewBinding {
  @NonNull
  private final CustomFontTextView rootView;

  @NonNull
  public final CustomFontTextView contentTV;

  private FlowRealFlowMarkerViewBinding(@NonNull CustomFontTextView rootView,
      @NonNull CustomFontTextView contentTV) {
    this.rootView = rootView;
    this.contentTV = contentTV;
  }

  @Override
  @NonNull
  public CustomFontTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowRealFlowMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place the text view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowRealFlowMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done afterwards so that the root passed to bind is the text view itself and not
    // parent.
    View root = inflater.inflate(R.layout.flow_real_flow_marker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowRealFlowMarkerViewBinding bind(@NonNull View rootView) {
    // Without child lookups there is no missing-id path, so a null root is the only failure
    // checked before the cast.
    Objects.requireNonNull(rootView, "rootView");
    // contentTV and rootView refer to the same object, so changes made through either field affect
    // the same view; a root of another class throws ClassCastException.
    CustomFontTextView contentTV = (CustomFontTextView)rootView;

    return new FlowRealFlowMarkerViewBinding((CustomFontTextView) rootView, contentTV);
  }
}
