/*
 * Gives typed, non-null access to the sixteen child views of the cpr_layout_ensure_order_top
 * layout, whose root is a LinearLayout. Among them are three nested LinearLayouts, a RecyclerView,
 * a SwitchButton and eleven TextViews. Both inflate methods inflate the layout and pass its root
 * to bind. bind checks every ID in turn and either builds the binding or throws, naming the first
 * missing ID. Callers that already hold the inflated root can call bind directly.
 */
package com.torsaro.media.component.cpr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.suke.widget.SwitchButton;
import com.torsaro.media.component.cpr.R;

public final class CprLayoutEnsureOrderTopBinding implements ViewBinding {
  /**
   * The root is stored apart from the public fields and returned by getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout blockChainLL;

  @NonNull
  public final TextView caseNameTV;

  @NonNull
  public final TextView customerIndustryTV;

  @NonNull
  public final LinearLayout enterpriseLL;

  @NonNull
  public final TextView enterpriseNameTV;

  /**
   * The binding only holds the RecyclerView; nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView filterLabelRV;

  @NonNull
  public final TextView materialTypeTV;

  @NonNull
  public final TextView modifyOrderInfoTV;

  @NonNull
  public final TextView nameTV;

  @NonNull
  public final TextView phoneTV;

  @NonNull
  public final TextView showMoreFilterTV;

  @NonNull
  public final TextView slotCityTV;

  @NonNull
  public final LinearLayout slotDateDurationLL;

  @NonNull
  public final TextView slotDateDurationTV;

  @NonNull
  public final TextView slotDaysTV;

  /**
   * SwitchButton comes from the com.suke.widget package and is looked up like any other view.
   */
  @NonNull
  public final SwitchButton switchBtn;

  /**
   * Private: the only caller is bind, which has already rejected null for every argument, so the
   * fields can be declared non-null.
   */
  private CprLayoutEnsureOrderTopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout blockChainLL, @NonNull TextView caseNameTV,
      @NonNull TextView customerIndustryTV, @NonNull LinearLayout enterpriseLL,
      @NonNull TextView enterpriseNameTV, @NonNull RecyclerView filterLabelRV,
      @NonNull TextView materialTypeTV, @NonNull TextView modifyOrderInfoTV, @NonNull TextView nameTV,
      @NonNull TextView phoneTV, @NonNull TextView showMoreFilterTV, @NonNull TextView slotCityTV,
      @NonNull LinearLayout slotDateDurationLL, @NonNull TextView slotDateDurationTV,
      @NonNull TextView slotDaysTV, @NonNull SwitchButton switchBtn) {
    this.rootView = rootView;
    this.blockChainLL = blockChainLL;
    this.caseNameTV = caseNameTV;
    this.customerIndustryTV = customerIndustryTV;
    this.enterpriseLL = enterpriseLL;
    this.enterpriseNameTV = enterpriseNameTV;
    this.filterLabelRV = filterLabelRV;
    this.materialTypeTV = materialTypeTV;
    this.modifyOrderInfoTV = modifyOrderInfoTV;
    this.nameTV = nameTV;
    this.phoneTV = phoneTV;
    this.showMoreFilterTV = showMoreFilterTV;
    this.slotCityTV = slotCityTV;
    this.slotDateDurationLL = slotDateDurationLL;
    this.slotDateDurationTV = slotDateDurationTV;
    this.slotDaysTV = slotDaysTV;
    this.switchBtn = switchBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CprLayoutEnsureOrderTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CprLayoutEnsureOrderTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps one code path for both cases, and
    // parent, when given, supplies layout params. attachToParent true needs a non-null parent, or
    // addView throws.
    View root = inflater.inflate(R.layout.cpr_layout_ensure_order_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CprLayoutEnsureOrderTopBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a break jumps past the return to the error code, with id still holding the
    // ID that failed.
    missingId: {
      id = R.id.blockChainLL;
      LinearLayout blockChainLL = ViewBindings.findChildViewById(rootView, id);
      if (blockChainLL == null) {
        break missingId;
      }

      id = R.id.caseNameTV;
      TextView caseNameTV = ViewBindings.findChildViewById(rootView, id);
      if (caseNameTV == null) {
        break missingId;
      }

      id = R.id.customerIndustryTV;
      TextView customerIndustryTV = ViewBindings.findChildViewById(rootView, id);
      if (customerIndustryTV == null) {
        break missingId;
      }

      id = R.id.enterpriseLL;
      LinearLayout enterpriseLL = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseLL == null) {
        break missingId;
      }

      id = R.id.enterpriseNameTV;
      TextView enterpriseNameTV = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseNameTV == null) {
        break missingId;
      }

      id = R.id.filterLabelRV;
      RecyclerView filterLabelRV = ViewBindings.findChildViewById(rootView, id);
      if (filterLabelRV == null) {
        break missingId;
      }

      id = R.id.materialTypeTV;
      TextView materialTypeTV = ViewBindings.findChildViewById(rootView, id);
      if (materialTypeTV == null) {
        break missingId;
      }

      id = R.id.modifyOrderInfoTV;
      TextView modifyOrderInfoTV = ViewBindings.findChildViewById(rootView, id);
      if (modifyOrderInfoTV == null) {
        break missingId;
      }

      id = R.id.nameTV;
      TextView nameTV = ViewBindings.findChildViewById(rootView, id);
      if (nameTV == null) {
        break missingId;
      }

      id = R.id.phoneTV;
      TextView phoneTV = ViewBindings.findChildViewById(rootView, id);
      if (phoneTV == null) {
        break missingId;
      }

      // Lookups run in field order. For example, if showMoreFilterTV and switchBtn are both
      // missing, the exception names showMoreFilterTV and switchBtn is never searched.
      id = R.id.showMoreFilterTV;
      TextView showMoreFilterTV = ViewBindings.findChildViewById(rootView, id);
      if (showMoreFilterTV == null) {
        break missingId;
      }

      id = R.id.slotCityTV;
      TextView slotCityTV = ViewBindings.findChildViewById(rootView, id);
      if (slotCityTV == null) {
        break missingId;
      }

      id = R.id.slotDateDurationLL;
      LinearLayout slotDateDurationLL = ViewBindings.findChildViewById(rootView, id);
      if (slotDateDurationLL == null) {
        break missingId;
      }

      id = R.id.slotDateDurationTV;
      TextView slotDateDurationTV = ViewBindings.findChildViewById(rootView, id);
      if (slotDateDurationTV == null) {
        break missingId;
      }

      id = R.id.slotDaysTV;
      TextView slotDaysTV = ViewBindings.findChildViewById(rootView, id);
      if (slotDaysTV == null) {
        break missingId;
      }

      id = R.id.switchBtn;
      SwitchButton switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed. The cast fails with ClassCastException if
      // the root is not a LinearLayout.
      return new CprLayoutEnsureOrderTopBinding((LinearLayout) rootView, blockChainLL, caseNameTV,
          customerIndustryTV, enterpriseLL, enterpriseNameTV, filterLabelRV, materialTypeTV,
          modifyOrderInfoTV, nameTV, phoneTV, showMoreFilterTV, slotCityTV, slotDateDurationLL,
          slotDateDurationTV, slotDaysTV, switchBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view raises NullPointerException here instead of returning null, so the failure
    // shows at bind time, not later on field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
