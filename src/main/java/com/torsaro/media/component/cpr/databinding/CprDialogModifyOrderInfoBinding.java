/*
 * Binds the four buttons of the cpr_dialog_modify_order_info layout to typed public fields, so
 * callers can reach them without their own ID lookups. Both inflate overloads build the view tree
 * and pass its root to bind. bind finds every button under that root and only then calls the
 * private constructor. Code that already holds an inflated tree can call bind directly.
 */
package com.torsaro.media.component.cpr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.torsaro.media.component.cpr.R;

public final class CprDialogModifyOrderInfoBinding implements ViewBinding {
  /**
   * Layout root, exposed only through getRoot. bind casts the given view to LinearLayout, so a
   * root of any other type fails with a ClassCastException before the constructor runs.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton cancelBTN;

  @NonNull
  public final MaterialButton customerIndustryBTN;

  @NonNull
  public final MaterialButton slotDateBTN;

  @NonNull
  public final MaterialButton slotLocationBTN;

  private CprDialogModifyOrderInfoBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton cancelBTN, @NonNull MaterialButton customerIndustryBTN,
      @NonNull MaterialButton slotDateBTN, @NonNull MaterialButton slotLocationBTN) {
    this.rootView = rootView;
    this.cancelBTN = cancelBTN;
    this.customerIndustryBTN = customerIndustryBTN;
    this.slotDateBTN = slotDateBTN;
    this.slotLocationBTN = slotLocationBTN;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CprDialogModifyOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CprDialogModifyOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can build the root's layout params, but attaching is left to the
    // explicit addView below, so inflate returns the layout root rather than the parent. A true
    // flag therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.cpr_dialog_modify_order_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CprDialogModifyOrderInfoBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss: if slotDateBTN is absent, id still
      // holds R.id.slotDateBTN and slotLocationBTN is never searched.
      id = R.id.cancelBTN;
      MaterialButton cancelBTN = ViewBindings.findChildViewById(rootView, id);
      if (cancelBTN == null) {
        break missingId;
      }

      id = R.id.customerIndustryBTN;
      MaterialButton customerIndustryBTN = ViewBindings.findChildViewById(rootView, id);
      if (customerIndustryBTN == null) {
        break missingId;
      }

      id = R.id.slotDateBTN;
      MaterialButton slotDateBTN = ViewBindings.findChildViewById(rootView, id);
      if (slotDateBTN == null) {
        break missingId;
      }

      id = R.id.slotLocationBTN;
      MaterialButton slotLocationBTN = ViewBindings.findChildViewById(rootView, id);
      if (slotLocationBTN == null) {
        break missingId;
      }

      return new CprDialogModifyOrderInfoBinding((LinearLayout) rootView, cancelBTN,
          customerIndustryBTN, slotDateBTN, slotLocationBTN);
    }
    // Reached only by a break; the numeric ID is turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
