/*
 * Binds the cpr_fragment_code_list layout to typed fields. Its ConstraintLayout root holds a
 * MaterialButton, a RecyclerView, a SmartRefreshLayout, a CustomFontTextView, two TextViews and
 * one plain View. inflate builds the tree and hands it to bind, which checks each of the seven
 * views in field order. It constructs the binding only once all are present; otherwise it throws,
 * naming the first absent ID.
 */
package com.torsaro.media.component.cpr.databinding;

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

import com.google.android.material.button.MaterialButton;
import com.leon.android.widgets.CustomFontTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torsaro.media.component.cpr.R;

public final class CprFragmentCodeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton aiPlaceOrderBTN;

  @NonNull
  public final RecyclerView codeListRV;

  @NonNull
  public final View div;

  @NonNull
  public final TextView flowTitleTV;

  @NonNull
  public final TextView flowUnitTV;

  /**
   * Typed as the library's CustomFontTextView, so the view with this ID must be that class or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final CustomFontTextView selectedFlowTV;

  /**
   * Lookups search every depth below the root, so views nested inside this layout are still found
   * by their own IDs.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Private; only bind calls it, after all seven lookups succeed.
   */
  private CprFragmentCodeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton aiPlaceOrderBTN, @NonNull RecyclerView codeListRV, @NonNull View div,
      @NonNull TextView flowTitleTV, @NonNull TextView flowUnitTV,
      @NonNull CustomFontTextView selectedFlowTV, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.aiPlaceOrderBTN = aiPlaceOrderBTN;
    this.codeListRV = codeListRV;
    this.div = div;
    this.flowTitleTV = flowTitleTV;
    this.flowUnitTV = flowUnitTV;
    this.selectedFlowTV = selectedFlowTV;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CprFragmentCodeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CprFragmentCodeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the layout root. The parent, if any,
    // only supplies layout params, and a true flag needs it to be non-null for addView.
    View root = inflater.inflate(R.layout.cpr_fragment_code_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CprFragmentCodeListBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // Order matters only for the message: with codeListRV and div both missing, the break comes
      // at codeListRV and div is never searched.
      id = R.id.aiPlaceOrderBTN;
      MaterialButton aiPlaceOrderBTN = ViewBindings.findChildViewById(rootView, id);
      if (aiPlaceOrderBTN == null) {
        break missingId;
      }

      id = R.id.codeListRV;
      RecyclerView codeListRV = ViewBindings.findChildViewById(rootView, id);
      if (codeListRV == null) {
        break missingId;
      }

      id = R.id.div;
      View div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      id = R.id.flowTitleTV;
      TextView flowTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (flowTitleTV == null) {
        break missingId;
      }

      id = R.id.flowUnitTV;
      TextView flowUnitTV = ViewBindings.findChildViewById(rootView, id);
      if (flowUnitTV == null) {
        break missingId;
      }

      id = R.id.selectedFlowTV;
      CustomFontTextView selectedFlowTV = ViewBindings.findChildViewById(rootView, id);
      if (selectedFlowTV == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      return new CprFragmentCodeListBinding((ConstraintLayout) rootView, aiPlaceOrderBTN,
          codeListRV, div, flowTitleTV, flowUnitTV, selectedFlowTV, smartRefreshLayout);
    }
    // Reached only via break, so id is the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
