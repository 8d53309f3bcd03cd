/*
 * Wraps the package layout, a FrameLayout root with a RecyclerView and a placeholder TextView, as
 * typed fields. inflate creates the tree and calls bind, which looks up the list and then the
 * placeholder and builds the binding only when both are found. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.torsaro.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.media.R;

public final class FragmentCprPackageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView cprPackageRv;

  @NonNull
  public final TextView tvPlaceHolder;

  private FragmentCprPackageBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView cprPackageRv, @NonNull TextView tvPlaceHolder) {
    this.rootView = rootView;
    this.cprPackageRv = cprPackageRv;
    this.tvPlaceHolder = tvPlaceHolder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCprPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent gives the root no layout params from a container and attaches it
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCprPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cpr_package, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCprPackageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cprPackageRv;
      RecyclerView cprPackageRv = ViewBindings.findChildViewById(rootView, id);
      if (cprPackageRv == null) {
        break missingId;
      }

      // This id comes from another package's R class, so the layout must give the placeholder that
      // resource id.
      id = com.torsaro.media.component.flow.R.id.tvPlaceHolder;
      TextView tvPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceHolder == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException after both
      // lookups have passed.
      return new FragmentCprPackageBinding((FrameLayout) rootView, cprPackageRv, tvPlaceHolder);
    }
    // If cprPackageRv is missing, the placeholder is never looked up and the message names
    // cprPackageRv's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
