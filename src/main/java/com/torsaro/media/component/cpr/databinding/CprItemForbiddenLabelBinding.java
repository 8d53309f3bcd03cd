/*
 * Binds the cpr_item_forbidden_label layout, a FrameLayout holding one text label. inflate builds
 * the layout and passes its root to bind. bind finds the label by id and returns the binding, or
 * throws a NullPointerException that names the missing id.
 */
package com.torsaro.media.component.cpr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.media.component.cpr.R;

public final class CprItemForbiddenLabelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvForbiddenLabel;

  private CprItemForbiddenLabelBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvForbiddenLabel) {
    this.rootView = rootView;
    this.tvForbiddenLabel = tvForbiddenLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CprItemForbiddenLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CprItemForbiddenLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so that bind receives the FrameLayout root, even when a parent is
    // given.
    View root = inflater.inflate(R.layout.cpr_item_forbidden_label, parent, false);
    // A null parent together with attachToParent set to true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CprItemForbiddenLabelBinding bind(@NonNull View rootView) {
    // With only one lookup, no labelled block is needed, and the check below throws directly.
    int id = R.id.tvForbiddenLabel;
    TextView tvForbiddenLabel = ViewBindings.findChildViewById(rootView, id);
    if (tvForbiddenLabel == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires a FrameLayout root, or ClassCastException is thrown.
    return new CprItemForbiddenLabelBinding((FrameLayout) rootView, tvForbiddenLabel);
  }
}
