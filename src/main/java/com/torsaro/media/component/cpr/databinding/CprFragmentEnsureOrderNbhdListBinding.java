/*
 * Binds the cpr_fragment_ensure_order_nbhd_list layout, whose root is a MaterialCardView, to its
 * RecyclerView and placeholder TextView. inflate creates the tree and passes it to bind, which
 * needs both views present before it builds the binding.
 */
package com.torsaro.media.component.cpr.databinding;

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
import com.torsaro.media.component.cpr.R;

public final class CprFragmentEnsureOrderNbhdListBinding implements ViewBinding {
  /**
   * Typed as MaterialCardView because bind casts the root to it; getRoot returns the same type.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final RecyclerView nbhdListRV;

  @NonNull
  public final TextView placeHolderTV;

  private CprFragmentEnsureOrderNbhdListBinding(@NonNull MaterialCardView rootView,
      @NonNull RecyclerView nbhdListRV, @NonNull TextView placeHolderTV) {
    this.rootView = rootView;
    this.nbhdListRV = nbhdListRV;
    this.placeHolderTV = placeHolderTV;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CprFragmentEnsureOrderNbhdListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CprFragmentEnsureOrderNbhdListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching gives the root layout params from it, while inflate
    // still returns the root. Attaching happens below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.cpr_fragment_ensure_order_nbhd_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CprFragmentEnsureOrderNbhdListBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // Two lookups in order: if nbhdListRV is missing, placeHolderTV is not searched and the
      // message names nbhdListRV.
      id = R.id.nbhdListRV;
      RecyclerView nbhdListRV = ViewBindings.findChildViewById(rootView, id);
      if (nbhdListRV == null) {
        break missingId;
      }

      id = R.id.placeHolderTV;
      TextView placeHolderTV = ViewBindings.findChildViewById(rootView, id);
      if (placeHolderTV == null) {
        break missingId;
      }

      return new CprFragmentEnsureOrderNbhdListBinding((MaterialCardView) rootView, nbhdListRV,
          placeHolderTV);
    }
    // Only the break path gets here; getResourceName gives the full name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
