/*
 * Wraps layout_cpr_detail_top_view, a LinearLayout root holding two MaterialButtons and eight text
 * views, as typed fields. inflate inflates the layout, optionally attaches it, then calls bind.
 * bind checks nine IDs one after another, tracking the current one in id; the first null result
 * jumps to a NullPointerException naming it, and only a full set builds the binding.
 * flCprOrderTopView is never looked up because it is the root LinearLayout itself.
 */
package com.torsaro.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.leon.android.widgets.CustomFontTextView;
import com.torsaro.media.R;

/**
 * Every public field is non-null for the object's life, since only bind constructs it and does so
 * after all lookups pass.
 */
public final class LayoutCprDetailTopViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton cancelOrderBtn;

  @NonNull
  public final MaterialButton continuePayOrderBtn;

  /**
   * Same object as rootView and getRoot(); changes made through either name affect one view.
   */
  @NonNull
  public final LinearLayout flCprOrderTopView;

  @NonNull
  public final TextView tvContractNo;

  @NonNull
  public final TextView tvContractNoDesc;

  /**
   * Assigned straight to CustomFontTextView, so a view of another class under tvOrderAmount throws
   * ClassCastException inside bind instead of the missing-view error.
   */
  @NonNull
  public final CustomFontTextView tvOrderAmount;

  @NonNull
  public final TextView tvOrderCode;

  @NonNull
  public final TextView tvOrderCodeDesc;

  @NonNull
  public final TextView tvOrderStateDesc;

  @NonNull
  public final TextView tvPayTimeout;

  /**
   * Most parameters are TextView, so a swapped argument still compiles; the order must match the
   * field list.
   */
  private LayoutCprDetailTopViewBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton cancelOrderBtn, @NonNull MaterialButton continuePayOrderBtn,
      @NonNull LinearLayout flCprOrderTopView, @NonNull TextView tvContractNo,
      @NonNull TextView tvContractNoDesc, @NonNull CustomFontTextView tvOrderAmount,
      @NonNull TextView tvOrderCode, @NonNull TextView tvOrderCodeDesc,
      @NonNull TextView tvOrderStateDesc, @NonNull TextView tvPayTimeout) {
    this.rootView = rootView;
    this.cancelOrderBtn = cancelOrderBtn;
    this.continuePayOrderBtn = continuePayOrderBtn;
    this.flCprOrderTopView = flCprOrderTopView;
    this.tvContractNo = tvContractNo;
    this.tvContractNoDesc = tvContractNoDesc;
    this.tvOrderAmount = tvOrderAmount;
    this.tvOrderCode = tvOrderCode;
    this.tvOrderCodeDesc = tvOrderCodeDesc;
    this.tvOrderStateDesc = tvOrderStateDesc;
    this.tvPayTimeout = tvPayTimeout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCprDetailTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, which receives the view after inflation.
   */
  @NonNull
  public static LayoutCprDetailTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root, which bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.layout_cpr_detail_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's LinearLayout root; another type fails at the cast, and a
   * missing child fails at the throw.
   */
  @NonNull
  public static LayoutCprDetailTopViewBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up, so a break leaves it naming the missing view.
        int id;
    missingId: {
      id = R.id.cancelOrderBtn;
      MaterialButton cancelOrderBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelOrderBtn == null) {
        break missingId;
      }

      id = R.id.continuePayOrderBtn;
      MaterialButton continuePayOrderBtn = ViewBindings.findChildViewById(rootView, id);
      if (continuePayOrderBtn == null) {
        break missingId;
      }

      // Taken from the root without a lookup or null check, as the root is the view this field
      // names.
      LinearLayout flCprOrderTopView = (LinearLayout) rootView;

      id = R.id.tvContractNo;
      TextView tvContractNo = ViewBindings.findChildViewById(rootView, id);
      if (tvContractNo == null) {
        break missingId;
      }

      id = R.id.tvContractNoDesc;
      TextView tvContractNoDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvContractNoDesc == null) {
        break missingId;
      }

      id = R.id.tvOrderAmount;
      CustomFontTextView tvOrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAmount == null) {
        break missingId;
      }

      id = R.id.tvOrderCode;
      TextView tvOrderCode = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCode == null) {
        break missingId;
      }

      id = R.id.tvOrderCodeDesc;
      TextView tvOrderCodeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCodeDesc == null) {
        break missingId;
      }

      id = R.id.tvOrderStateDesc;
      TextView tvOrderStateDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStateDesc == null) {
        break missingId;
      }

      id = R.id.tvPayTimeout;
      TextView tvPayTimeout = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTimeout == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view.
      return new LayoutCprDetailTopViewBinding((LinearLayout) rootView, cancelOrderBtn,
          continuePayOrderBtn, flCprOrderTopView, tvContractNo, tvContractNoDesc, tvOrderAmount,
          tvOrderCode, tvOrderCodeDesc, tvOrderStateDesc, tvPayTimeout);
    }
    // Only reached after a failed lookup. The name, such as com.torsaro.media:id/tvPayTimeout,
    // tells which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException, not an inflation error, so handlers for inflation failures alone
    // will not catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
