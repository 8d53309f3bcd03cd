/*
 * Wraps the ensure-order nbhd list layout, a MaterialCardView root holding a placeholder TextView
 * and a RecyclerView. inflate creates the tree and calls bind, which finds the placeholder and
 * then the list by id and returns a binding only when both exist. If either is missing it throws a
 * NullPointerException naming the first absent id, and the binding keeps only these final view
 * references.
 */
package com.torsaro.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.torsaro.media.R;

public final class FragmentEnsureOrderNbhdListBinding implements ViewBinding {
  /**
   * getRoot returns it typed as MaterialCardView, so callers can use card properties without a
   * cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView placeHolderTV;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentEnsureOrderNbhdListBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView placeHolderTV, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.placeHolderTV = placeHolderTV;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnsureOrderNbhdListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card gets no container layout params and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnsureOrderNbhdListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ensure_order_nbhd_list, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly
    // after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnsureOrderNbhdListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.placeHolderTV;
      TextView placeHolderTV = ViewBindings.findChildViewById(rootView, id);
      if (placeHolderTV == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a MaterialCardView; any other type throws ClassCastException here even
      // when both children were found.
      return new FragmentEnsureOrderNbhdListBinding((MaterialCardView) rootView, placeHolderTV,
          recyclerView);
    }
    // A missing placeholderTV stops binding before recyclerView is looked up, so the message names
    // placeholderTV's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
