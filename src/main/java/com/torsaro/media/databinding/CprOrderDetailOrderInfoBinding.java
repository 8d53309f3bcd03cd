/*
 * Binds the cpr_order_detail_order_info layout, a LinearLayout root with one FrameLayout and
 * fourteen text views, to final fields. The inflate overloads create the tree, attach it if asked
 * and pass it to bind. bind resolves all fifteen children in declaration order and stops at the
 * first missing one with an exception naming it; otherwise it hands them to the private
 * constructor.
 */
package com.torsaro.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.media.R;

public final class CprOrderDetailOrderInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named exactly as its R.id constant, upper-case first letter included, although it is an
   * instance field.
   */
  @NonNull
  public final TextView CprOrderUnitPrice;

  /**
   * The only child that is not a TextView; as a FrameLayout, hiding it hides whatever it contains
   * in one step.
   */
  @NonNull
  public final FrameLayout flCprCoupon;

  @NonNull
  public final TextView tvCprCoupon;

  /**
   * Shares its ID name with a field of the info binding; each binding searches only below its own
   * root, so the two never resolve to each other's view.
   */
  @NonNull
  public final TextView tvCprLocation;

  @NonNull
  public final TextView tvCprOrderAllAmount;

  @NonNull
  public final TextView tvCprOrderNeedAmount;

  @NonNull
  public final TextView tvCprOrderNeedAmountDesc;

  @NonNull
  public final TextView tvCprOrderPackageCount;

  @NonNull
  public final TextView tvCprOrderPayTime;

  @NonNull
  public final TextView tvCprOrderPhoneNumber;

  @NonNull
  public final TextView tvCprPackageName;

  @NonNull
  public final TextView tvFlowType;

  @NonNull
  public final TextView tvPackageCount;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPricePerPackage;

  /**
   * Sixteen parameters, matched by position to the call in bind. Fourteen of them are TextView, so
   * swapping two still compiles and would point fields at the wrong views.
   */
  private CprOrderDetailOrderInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView CprOrderUnitPrice, @NonNull FrameLayout flCprCoupon,
      @NonNull TextView tvCprCoupon, @NonNull TextView tvCprLocation,
      @NonNull TextView tvCprOrderAllAmount, @NonNull TextView tvCprOrderNeedAmount,
      @NonNull TextView tvCprOrderNeedAmountDesc, @NonNull TextView tvCprOrderPackageCount,
      @NonNull TextView tvCprOrderPayTime, @NonNull TextView tvCprOrderPhoneNumber,
      @NonNull TextView tvCprPackageName, @NonNull TextView tvFlowType,
      @NonNull TextView tvPackageCount, @NonNull TextView tvPayType,
      @NonNull TextView tvPricePerPackage) {
    this.rootView = rootView;
    this.CprOrderUnitPrice = CprOrderUnitPrice;
    this.flCprCoupon = flCprCoupon;
    this.tvCprCoupon = tvCprCoupon;
    this.tvCprLocation = tvCprLocation;
    this.tvCprOrderAllAmount = tvCprOrderAllAmount;
    this.tvCprOrderNeedAmount = tvCprOrderNeedAmount;
    this.tvCprOrderNeedAmountDesc = tvCprOrderNeedAmountDesc;
    this.tvCprOrderPackageCount = tvCprOrderPackageCount;
    this.tvCprOrderPayTime = tvCprOrderPayTime;
    this.tvCprOrderPhoneNumber = tvCprOrderPhoneNumber;
    this.tvCprPackageName = tvCprPackageName;
    this.tvFlowType = tvFlowType;
    this.tvPackageCount = tvPackageCount;
    this.tvPayType = tvPayType;
    this.tvPricePerPackage = tvPricePerPackage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CprOrderDetailOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CprOrderDetailOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays separate so the return value is always the layout root; with attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.cpr_order_detail_order_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CprOrderDetailOrderInfoBinding bind(@NonNull View rootView) {
    // Declared outside the block so the error path after it can read the last ID tried.
    int id;
    // Fifteen lookups run in a fixed order and any null breaks out, so a layout missing several
    // views reports only the first one checked.
    missingId: {
      id = R.id.CprOrderUnitPrice;
      // findChildViewById is generic, so its result is cast to the variable's type here. A view of
      // another class carrying this ID throws ClassCastException rather than taking the
      // missing-view path.
      TextView CprOrderUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (CprOrderUnitPrice == null) {
        break missingId;
      }

      id = R.id.flCprCoupon;
      FrameLayout flCprCoupon = ViewBindings.findChildViewById(rootView, id);
      if (flCprCoupon == null) {
        break missingId;
      }

      id = R.id.tvCprCoupon;
      TextView tvCprCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCprCoupon == null) {
        break missingId;
      }

      id = R.id.tvCprLocation;
      TextView tvCprLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvCprLocation == null) {
        break missingId;
      }

      id = R.id.tvCprOrderAllAmount;
      TextView tvCprOrderAllAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCprOrderAllAmount == null) {
        break missingId;
      }

      id = R.id.tvCprOrderNeedAmount;
      TextView tvCprOrderNeedAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCprOrderNeedAmount == null) {
        break missingId;
      }

      id = R.id.tvCprOrderNeedAmountDesc;
      TextView tvCprOrderNeedAmountDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCprOrderNeedAmountDesc == null) {
        break missingId;
      }

      id = R.id.tvCprOrderPackageCount;
      TextView tvCprOrderPackageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCprOrderPackageCount == null) {
        break missingId;
      }

      id = R.id.tvCprOrderPayTime;
      TextView tvCprOrderPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCprOrderPayTime == null) {
        break missingId;
      }

      id = R.id.tvCprOrderPhoneNumber;
      TextView tvCprOrderPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCprOrderPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvCprPackageName;
      TextView tvCprPackageName = ViewBindings.findChildViewById(rootView, id);
      if (tvCprPackageName == null) {
        break missingId;
      }

      id = R.id.tvFlowType;
      TextView tvFlowType = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowType == null) {
        break missingId;
      }

      id = R.id.tvPackageCount;
      TextView tvPackageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageCount == null) {
        break missingId;
      }

      id = R.id.tvPayType;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tvPricePerPackage;
      TextView tvPricePerPackage = ViewBindings.findChildViewById(rootView, id);
      if (tvPricePerPackage == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout; the remaining arguments are passed in constructor
      // order.
      return new CprOrderDetailOrderInfoBinding((LinearLayout) rootView, CprOrderUnitPrice,
          flCprCoupon, tvCprCoupon, tvCprLocation, tvCprOrderAllAmount, tvCprOrderNeedAmount,
          tvCprOrderNeedAmountDesc, tvCprOrderPackageCount, tvCprOrderPayTime,
          tvCprOrderPhoneNumber, tvCprPackageName, tvFlowType, tvPackageCount, tvPayType,
          tvPricePerPackage);
    }
    // Reached only through a break, so id is the first absent view. For example, if tvFlowType is
    // missing, eleven lookups have passed first and the message ends with id/tvFlowType.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
