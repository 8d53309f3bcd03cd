/*
 * Binds the item_order_search_unit_detail layout, a ConstraintLayout root exposed a second time as
 * llContainer, with a RecyclerView liftsRV and a TextView tvUnit below it. inflate feeds its root
 * to bind, which looks up the two children and throws a NullPointerException naming the first
 * missing id.
 */
package com.torsaro.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.media.R;

public final class ItemOrderSearchUnitDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView liftsRV;

  /**
   * Refers to the same ConstraintLayout as rootView.
   */
  @NonNull
  public final ConstraintLayout llContainer;

  @NonNull
  public final TextView tvUnit;

  private ItemOrderSearchUnitDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView liftsRV, @NonNull ConstraintLayout llContainer,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.liftsRV = liftsRV;
    this.llContainer = llContainer;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderSearchUnitDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderSearchUnitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_search_unit_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderSearchUnitDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.liftsRV;
      RecyclerView liftsRV = ViewBindings.findChildViewById(rootView, id);
      if (liftsRV == null) {
        break missingId;
      }

      // The root cannot be found through findChildViewById, which only searches its children, so
      // it is cast here; this cast runs after liftsRV is found, so a missing liftsRV is reported
      // before a wrong root type.
      ConstraintLayout llContainer = (ConstraintLayout) rootView;

      // The field is tvUnit but the id constant is tv_unit; the layout must carry that id for the
      // lookup to succeed.
      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      return new ItemOrderSearchUnitDetailBinding((ConstraintLayout) rootView, liftsRV, llContainer,
          tvUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
