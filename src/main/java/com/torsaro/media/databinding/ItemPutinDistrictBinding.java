/*
 * Binds the item_putin_district layout, a ConstraintLayout root with two divider views, a TextView
 * for the selected status and two ImageViews for the expand and selected states. Both inflate
 * overloads pass the inflated root to bind, which resolves the five children in a fixed order and
 * throws a NullPointerException naming the first one missing.
 */
package com.torsaro.media.databinding;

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

import com.torsaro.media.R;

public final class ItemPutinDistrictBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View childrenDiv;

  @NonNull
  public final TextView districtSelectedStatusTV;

  @NonNull
  public final View div;

  @NonNull
  public final ImageView expandStatusIV;

  @NonNull
  public final ImageView selectedStatusIV;

  /**
   * Private, so every instance comes from bind after all five lookups succeed.
   */
  private ItemPutinDistrictBinding(@NonNull ConstraintLayout rootView, @NonNull View childrenDiv,
      @NonNull TextView districtSelectedStatusTV, @NonNull View div,
      @NonNull ImageView expandStatusIV, @NonNull ImageView selectedStatusIV) {
    this.rootView = rootView;
    this.childrenDiv = childrenDiv;
    this.districtSelectedStatusTV = districtSelectedStatusTV;
    this.div = div;
    this.expandStatusIV = expandStatusIV;
    this.selectedStatusIV = selectedStatusIV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPutinDistrictBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout params are dropped and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPutinDistrictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_putin_district, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPutinDistrictBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup jumps out of this block with id naming the view not found; if both
    // childrenDiv and div are missing, only childrenDiv is reported because it is checked first.
    missingId: {
      id = R.id.childrenDiv;
      View childrenDiv = ViewBindings.findChildViewById(rootView, id);
      if (childrenDiv == null) {
        break missingId;
      }

      id = R.id.districtSelectedStatusTV;
      TextView districtSelectedStatusTV = ViewBindings.findChildViewById(rootView, id);
      if (districtSelectedStatusTV == null) {
        break missingId;
      }

      // This id comes from the com.torsaro.media.component.flow R class rather than the app's
      // R. The view found is whichever child carries that value.
      id = com.torsaro.media.component.flow.R.id.div;
      View div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      id = R.id.expandStatusIV;
      ImageView expandStatusIV = ViewBindings.findChildViewById(rootView, id);
      if (expandStatusIV == null) {
        break missingId;
      }

      id = R.id.selectedStatusIV;
      ImageView selectedStatusIV = ViewBindings.findChildViewById(rootView, id);
      if (selectedStatusIV == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes last, so a wrong root type surfaces only after every
      // child id has been found.
      return new ItemPutinDistrictBinding((ConstraintLayout) rootView, childrenDiv,
          districtSelectedStatusTV, div, expandStatusIV, selectedStatusIV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
