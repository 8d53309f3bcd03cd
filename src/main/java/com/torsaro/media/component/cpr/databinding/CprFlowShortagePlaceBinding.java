/*
 * Binds the cpr_flow_shortage_place layout to typed fields: a ConstraintLayout holding one
 * MaterialButton, one ImageView and two TextViews. Callers either inflate, which creates the tree
 * and then binds it, or bind an existing tree. Both routes end in the same lookups and the same
 * private constructor, so every instance has all four views.
 */
package com.torsaro.media.component.cpr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.torsaro.media.component.cpr.R;

public final class CprFlowShortagePlaceBinding implements ViewBinding {
  /**
   * Held as ConstraintLayout because bind casts the root to that class; any other root type throws
   * ClassCastException before the constructor runs.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton changeLocationBTN;

  @NonNull
  public final ImageView cprImageview;

  @NonNull
  public final TextView cprTextview3;

  @NonNull
  public final TextView tipsMsgTV;

  private CprFlowShortagePlaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton changeLocationBTN, @NonNull ImageView cprImageview,
      @NonNull TextView cprTextview3, @NonNull TextView tipsMsgTV) {
    this.rootView = rootView;
    this.changeLocationBTN = changeLocationBTN;
    this.cprImageview = cprImageview;
    this.cprTextview3 = cprTextview3;
    this.tipsMsgTV = tipsMsgTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CprFlowShortagePlaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent nothing is attached, and the root's layout_ attributes are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CprFlowShortagePlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so inflate always returns the layout root. When
    // attachToParent is true the root is added to parent here, and parent must then be non-null.
    View root = inflater.inflate(R.layout.cpr_flow_shortage_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CprFlowShortagePlaceBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // findChildViewById returns its result typed to the variable, so a view with this ID that is
      // not a MaterialButton fails with ClassCastException rather than null.
      id = R.id.changeLocationBTN;
      MaterialButton changeLocationBTN = ViewBindings.findChildViewById(rootView, id);
      if (changeLocationBTN == null) {
        break missingId;
      }

      id = R.id.cprImageview;
      ImageView cprImageview = ViewBindings.findChildViewById(rootView, id);
      if (cprImageview == null) {
        break missingId;
      }

      id = R.id.cprTextview3;
      TextView cprTextview3 = ViewBindings.findChildViewById(rootView, id);
      if (cprTextview3 == null) {
        break missingId;
      }

      id = R.id.tipsMsgTV;
      TextView tipsMsgTV = ViewBindings.findChildViewById(rootView, id);
      if (tipsMsgTV == null) {
        break missingId;
      }

      return new CprFlowShortagePlaceBinding((ConstraintLayout) rootView, changeLocationBTN,
          cprImageview, cprTextview3, tipsMsgTV);
    }
    // Only reached after a break, with id holding the first missing view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
