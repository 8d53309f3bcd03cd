/*
 * Binds the order_detail_info_layout layout to typed fields so callers reach its twenty-two child
 * views without looking them up by ID. Callers use either inflate overload, which builds the view
 * tree and passes it to bind, or call bind on a tree inflated elsewhere. bind resolves every child
 * by resource ID in a fixed order and calls the private constructor only after all of them are
 * found, so a binding never exists with a missing view. The fields are final and hold the live
 * views, so changes made through them apply to the views themselves.
 */
package com.torsaro.media.component.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.media.component.order.R;

public final class OrderDetailInfoLayoutBinding implements ViewBinding {
  /**
   * The layout's top-level view, reachable only through getRoot; bind casts the view it receives
   * to LinearLayout, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chainFlagNameTV;

  @NonNull
  public final RecyclerView filterLabelRV;

  @NonNull
  public final FrameLayout flActivityAmount;

  @NonNull
  public final FrameLayout flAmountPackage;

  @NonNull
  public final FrameLayout flAmountSale;

  /**
   * Typed as LinearLayout, not FrameLayout like its neighbours, to match its lookup in bind; if
   * the view under this ID is of another class, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout flCompanyName;

  @NonNull
  public final FrameLayout flCoupon;

  @NonNull
  public final FrameLayout flVipReduce;

  @NonNull
  public final TextView showMoreFilterTV;

  @NonNull
  public final TextView tvActivityAmount;

  @NonNull
  public final TextView tvAmountFinal;

  @NonNull
  public final TextView tvAmountOri;

  @NonNull
  public final TextView tvAmountPackageDiscount;

  @NonNull
  public final TextView tvAmountSale;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvCouponAmount;

  @NonNull
  public final TextView tvCreateOrderTime;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTotalScreenAndApartmentInfo;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvVipReduce;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null;
   * the constructor itself checks nothing and only stores each reference.
   */
  private OrderDetailInfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chainFlagNameTV, @NonNull RecyclerView filterLabelRV,
      @NonNull FrameLayout flActivityAmount, @NonNull FrameLayout flAmountPackage,
      @NonNull FrameLayout flAmountSale, @NonNull LinearLayout flCompanyName,
      @NonNull FrameLayout flCoupon, @NonNull FrameLayout flVipReduce,
      @NonNull TextView showMoreFilterTV, @NonNull TextView tvActivityAmount,
      @NonNull TextView tvAmountFinal, @NonNull TextView tvAmountOri,
      @NonNull TextView tvAmountPackageDiscount, @NonNull TextView tvAmountSale,
      @NonNull TextView tvCompany, @NonNull TextView tvCouponAmount,
      @NonNull TextView tvCreateOrderTime, @NonNull TextView tvPayType, @NonNull TextView tvPhone,
      @NonNull TextView tvTotalScreenAndApartmentInfo, @NonNull TextView tvUsername,
      @NonNull TextView tvVipReduce) {
    this.rootView = rootView;
    this.chainFlagNameTV = chainFlagNameTV;
    this.filterLabelRV = filterLabelRV;
    this.flActivityAmount = flActivityAmount;
    this.flAmountPackage = flAmountPackage;
    this.flAmountSale = flAmountSale;
    this.flCompanyName = flCompanyName;
    this.flCoupon = flCoupon;
    this.flVipReduce = flVipReduce;
    this.showMoreFilterTV = showMoreFilterTV;
    this.tvActivityAmount = tvActivityAmount;
    this.tvAmountFinal = tvAmountFinal;
    this.tvAmountOri = tvAmountOri;
    this.tvAmountPackageDiscount = tvAmountPackageDiscount;
    this.tvAmountSale = tvAmountSale;
    this.tvCompany = tvCompany;
    this.tvCouponAmount = tvCouponAmount;
    this.tvCreateOrderTime = tvCreateOrderTime;
    this.tvPayType = tvPayType;
    this.tvPhone = tvPhone;
    this.tvTotalScreenAndApartmentInfo = tvTotalScreenAndApartmentInfo;
    this.tvUsername = tvUsername;
    this.tvVipReduce = tvVipReduce;
  }

  /**
   * Returns the same LinearLayout that bind received, with a narrower type than the View that the
   * ViewBinding interface declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because a true flag leads straight to
   * parent.addView.
   */
  @NonNull
  public static OrderDetailInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached: a non-null parent still supplies layout params, and attaching is
    // done separately below so the returned view is the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.order_detail_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing child throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Looks up each child in field order, and the first null result leaves the missingId block with
   * id still holding that view's ID. Example: if tvPhone is absent, the eighteen earlier lookups
   * succeed, id ends as R.id.tvPhone, and the thrown message names that resource.
   */
  @NonNull
  public static OrderDetailInfoLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Labeled block: break missingId skips the return and lands on the error path after the block,
    // which reuses the last value of id.
    missingId: {
      id = R.id.chainFlagNameTV;
      // findChildViewById searches the children of rootView; its result is cast to the declared
      // type, so a view of another class under this ID throws ClassCastException instead of
      // returning null.
      TextView chainFlagNameTV = ViewBindings.findChildViewById(rootView, id);
      if (chainFlagNameTV == null) {
        break missingId;
      }

      id = R.id.filterLabelRV;
      RecyclerView filterLabelRV = ViewBindings.findChildViewById(rootView, id);
      if (filterLabelRV == null) {
        break missingId;
      }

      id = R.id.flActivityAmount;
      FrameLayout flActivityAmount = ViewBindings.findChildViewById(rootView, id);
      if (flActivityAmount == null) {
        break missingId;
      }

      id = R.id.flAmountPackage;
      FrameLayout flAmountPackage = ViewBindings.findChildViewById(rootView, id);
      if (flAmountPackage == null) {
        break missingId;
      }

      id = R.id.flAmountSale;
      FrameLayout flAmountSale = ViewBindings.findChildViewById(rootView, id);
      if (flAmountSale == null) {
        break missingId;
      }

      id = R.id.flCompanyName;
      LinearLayout flCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (flCompanyName == null) {
        break missingId;
      }

      id = R.id.flCoupon;
      FrameLayout flCoupon = ViewBindings.findChildViewById(rootView, id);
      if (flCoupon == null) {
        break missingId;
      }

      id = R.id.flVipReduce;
      FrameLayout flVipReduce = ViewBindings.findChildViewById(rootView, id);
      if (flVipReduce == null) {
        break missingId;
      }

      id = R.id.showMoreFilterTV;
      TextView showMoreFilterTV = ViewBindings.findChildViewById(rootView, id);
      if (showMoreFilterTV == null) {
        break missingId;
      }

      id = R.id.tvActivityAmount;
      TextView tvActivityAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityAmount == null) {
        break missingId;
      }

      id = R.id.tvAmountFinal;
      TextView tvAmountFinal = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountFinal == null) {
        break missingId;
      }

      id = R.id.tvAmountOri;
      TextView tvAmountOri = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountOri == null) {
        break missingId;
      }

      id = R.id.tvAmountPackageDiscount;
      TextView tvAmountPackageDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountPackageDiscount == null) {
        break missingId;
      }

      id = R.id.tvAmountSale;
      TextView tvAmountSale = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountSale == null) {
        break missingId;
      }

      id = R.id.tvCompany;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tvCouponAmount;
      TextView tvCouponAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponAmount == null) {
        break missingId;
      }

      id = R.id.tvCreateOrderTime;
      TextView tvCreateOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateOrderTime == null) {
        break missingId;
      }

      id = R.id.tvPayType;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvTotalScreenAndApartmentInfo;
      TextView tvTotalScreenAndApartmentInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalScreenAndApartmentInfo == null) {
        break missingId;
      }

      id = R.id.tvUsername;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tvVipReduce;
      TextView tvVipReduce = ViewBindings.findChildViewById(rootView, id);
      if (tvVipReduce == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all twenty-two lookups, so a root of the
      // wrong type shows up only once every child has been found.
      return new OrderDetailInfoLayoutBinding((LinearLayout) rootView, chainFlagNameTV,
          filterLabelRV, flActivityAmount, flAmountPackage, flAmountSale, flCompanyName, flCoupon,
          flVipReduce, showMoreFilterTV, tvActivityAmount, tvAmountFinal, tvAmountOri,
          tvAmountPackageDiscount, tvAmountSale, tvCompany, tvCouponAmount, tvCreateOrderTime,
          tvPayType, tvPhone, tvTotalScreenAndApartmentInfo, tvUsername, tvVipReduce);
    }
    // id holds the ID of the lookup that failed; getResourceName turns it into a package:type/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that catch that type also catch a layout that
    // lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
