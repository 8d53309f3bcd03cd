/*
 * Binds the item_order_search_result_apartment layout, whose ConstraintLayout root is also exposed
 * as flSlotDetailBtn, holding two images, a divider, name, screen-count and day TextViews and an
 * amount shown in a CustomFontTextView. The inflate overloads end in bind, which takes
 * flSlotDetailBtn from the root itself and then looks up the six other children by id, throwing at
 * the first one absent. The binding holds final references to all of them.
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

import com.leon.android.widgets.CustomFontTextView;
import com.torsaro.media.R;

public final class ItemOrderSearchResultApartmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same ConstraintLayout as rootView, so a listener or state set on it applies to the whole
   * item.
   */
  @NonNull
  public final ConstraintLayout flSlotDetailBtn;

  @NonNull
  public final ImageView ivApartmentIcon;

  @NonNull
  public final ImageView ivOpenScreenDetail;

  @NonNull
  public final View nbhdOrderDetailSearchDiv;

  @NonNull
  public final TextView tvApartmentName;

  @NonNull
  public final TextView tvScreenCount;

  @NonNull
  public final CustomFontTextView tvTotalAmountByApartment;

  @NonNull
  public final TextView tvTotalDays;

  private ItemOrderSearchResultApartmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout flSlotDetailBtn, @NonNull ImageView ivApartmentIcon,
      @NonNull ImageView ivOpenScreenDetail, @NonNull View nbhdOrderDetailSearchDiv,
      @NonNull TextView tvApartmentName, @NonNull TextView tvScreenCount,
      @NonNull CustomFontTextView tvTotalAmountByApartment, @NonNull TextView tvTotalDays) {
    this.rootView = rootView;
    this.flSlotDetailBtn = flSlotDetailBtn;
    this.ivApartmentIcon = ivApartmentIcon;
    this.ivOpenScreenDetail = ivOpenScreenDetail;
    this.nbhdOrderDetailSearchDiv = nbhdOrderDetailSearchDiv;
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
  public static ItemOrderSearchResultApartmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderSearchResultApartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets its layout params be built from the XML while attaching stays under
    // the flag; true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_order_search_result_apartment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderSearchResultApartmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout fails here
      // with ClassCastException before any missing-view check; findChildViewById never matches the
      // root itself, which is why it is not looked up.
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

      id = R.id.nbhdOrderDetailSearchDiv;
      View nbhdOrderDetailSearchDiv = ViewBindings.findChildViewById(rootView, id);
      if (nbhdOrderDetailSearchDiv == null) {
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
      // The lookup result is cast to CustomFontTextView at this assignment, so a view with this id
      // of another class throws ClassCastException instead of reaching the missing-id error.
      CustomFontTextView tvTotalAmountByApartment = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmountByApartment == null) {
        break missingId;
      }

      id = R.id.tvTotalDays;
      TextView tvTotalDays = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDays == null) {
        break missingId;
      }

      return new ItemOrderSearchResultApartmentBinding((ConstraintLayout) rootView, flSlotDetailBtn,
          ivApartmentIcon, ivOpenScreenDetail, nbhdOrderDetailSearchDiv, tvApartmentName,
          tvScreenCount, tvTotalAmountByApartment, tvTotalDays);
    }
    // The message ends with the id's package:id/entry name, for example id/tvTotalDays when that
    // last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
