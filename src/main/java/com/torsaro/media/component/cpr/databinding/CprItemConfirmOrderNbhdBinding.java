/*
 * Binds the cpr_item_confirm_order_nbhd layout to typed fields for its icons, divider and text
 * views. Its ConstraintLayout root also serves as the flSlotDetailBtn field. inflate creates the
 * view tree and hands its root to bind. bind takes flSlotDetailBtn from the root and resolves the
 * other six fields by id, one after another. It either returns a fully filled instance or throws,
 * naming the first id it could not find.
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

import com.leon.android.widgets.CustomFontTextView;
import com.torsaro.media.component.cpr.R;

public final class CprItemConfirmOrderNbhdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind takes it from the root rather than by id.
   * Anything set on it, such as a click listener, applies to the whole row.
   */
  @NonNull
  public final ConstraintLayout flSlotDetailBtn;

  @NonNull
  public final ImageView ivApartmentIcon;

  @NonNull
  public final ImageView ivOpenScreenDetail;

  @NonNull
  public final View nbhdOrderDetailDiv;

  @NonNull
  public final TextView tvApartmentName;

  @NonNull
  public final TextView tvScreenCount;

  @NonNull
  public final CustomFontTextView tvTotalAmountByApartment;

  @NonNull
  public final TextView tvTotalDays;

  private CprItemConfirmOrderNbhdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout flSlotDetailBtn, @NonNull ImageView ivApartmentIcon,
      @NonNull ImageView ivOpenScreenDetail, @NonNull View nbhdOrderDetailDiv,
      @NonNull TextView tvApartmentName, @NonNull TextView tvScreenCount,
      @NonNull CustomFontTextView tvTotalAmountByApartment, @NonNull TextView tvTotalDays) {
    this.rootView = rootView;
    this.flSlotDetailBtn = flSlotDetailBtn;
    this.ivApartmentIcon = ivApartmentIcon;
    this.ivOpenScreenDetail = ivOpenScreenDetail;
    this.nbhdOrderDetailDiv = nbhdOrderDetailDiv;
    this.tvApartmentName = tvApartmentName;
    this.tvScreenCount = tvScreenCount;
    this.tvTotalAmountByApartment = tvTotalAmountByApartment;
    this.tvTotalDays = tvTotalDays;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CprItemConfirmOrderNbhdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CprItemConfirmOrderNbhdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Inflating with attach set to true would return
    // the parent, and bind would then search the wrong root.
    View root = inflater.inflate(R.layout.cpr_item_confirm_order_nbhd, parent, false);
    // A null parent combined with attachToParent set to true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CprItemConfirmOrderNbhdBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks here with id set to the view that was missing, so the message
    // names that exact view.
    missingId: {
      // This step needs no lookup and cannot fail. The first possible break is the icon lookup
      // below.
      ConstraintLayout flSlotDetailBtn = (ConstraintLayout) rootView;

      id = R.id.ivApartmentIcon;
      ImageView ivApartmentIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivApartmentIcon == null) {
        break missingId;
      }

      id = R.id.ivOpenScreenDetail;
      ImageView ivOpenScreenDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenScreenDetail == null) {
        break missingId;
      }

      id = R.id.nbhdOrderDetailDiv;
      View nbhdOrderDetailDiv = ViewBindings.findChildViewById(rootView, id);
      if (nbhdOrderDetailDiv == null) {
        break missingId;
      }

      id = R.id.tvApartmentName;
      TextView tvApartmentName = ViewBindings.findChildViewById(rootView, id);
      if (tvApartmentName == null) {
        break missingId;
      }

      id = R.id.tvScreenCount;
      TextView tvScreenCount = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenCount == null) {
        break missingId;
      }

      id = R.id.tvTotalAmountByApartment;
      // The result is assigned to a CustomFontTextView, so a view of any other type under this id
      // makes bind throw ClassCastException rather than return.
      CustomFontTextView tvTotalAmountByApartment = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmountByApartment == null) {
        break missingId;
      }

      id = R.id.tvTotalDays;
      TextView tvTotalDays = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDays == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field. Both casts act on the same object, so
      // getRoot() and flSlotDetailBtn return the same view.
      return new CprItemConfirmOrderNbhdBinding((ConstraintLayout) rootView, flSlotDetailBtn,
          ivApartmentIcon, ivOpenScreenDetail, nbhdOrderDetailDiv, tvApartmentName, tvScreenCount,
          tvTotalAmountByApartment, tvTotalDays);
    }
    // The NullPointerException carries the full resource name of the missing id, which makes
    // layout mismatches visible at bind time instead of at first use.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
