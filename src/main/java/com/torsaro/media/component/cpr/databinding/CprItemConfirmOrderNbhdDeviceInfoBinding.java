/*
 * Gives typed access to the children of the cpr_item_confirm_order_nbhd_device_info layout. Its
 * LinearLayout root holds an inner LinearLayout, a status image and three text views. inflate
 * builds the tree and delegates to bind. bind is the only caller of the private constructor, so
 * each instance has all five children set. If a layout change drops or renames any of these ids,
 * bind throws at runtime instead of returning partial data.
 */
package com.torsaro.media.component.cpr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.media.component.cpr.R;

public final class CprItemConfirmOrderNbhdDeviceInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deviceAvgFlowTV;

  @NonNull
  public final ImageView deviceCheckStatusIV;

  @NonNull
  public final TextView deviceNameTV;

  @NonNull
  public final TextView deviceRecommondTV;

  @NonNull
  public final LinearLayout selectDeviceLL;

  private CprItemConfirmOrderNbhdDeviceInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deviceAvgFlowTV, @NonNull ImageView deviceCheckStatusIV,
      @NonNull TextView deviceNameTV, @NonNull TextView deviceRecommondTV,
      @NonNull LinearLayout selectDeviceLL) {
    this.rootView = rootView;
    this.deviceAvgFlowTV = deviceAvgFlowTV;
    this.deviceCheckStatusIV = deviceCheckStatusIV;
    this.deviceNameTV = deviceNameTV;
    this.deviceRecommondTV = deviceRecommondTV;
    this.selectDeviceLL = selectDeviceLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CprItemConfirmOrderNbhdDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload gives the root no parent LayoutParams. It suits callers that add the view
    // themselves and set its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CprItemConfirmOrderNbhdDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded. Inflating with attach set to true would return
    // the parent, not this row's LinearLayout.
    View root = inflater.inflate(R.layout.cpr_item_confirm_order_nbhd_device_info, parent, false);
    // parent must be non-null here, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CprItemConfirmOrderNbhdDeviceInfoBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Lookups run in the order the fields are declared, and the first null ends the block. For
    // example, if deviceNameTV is absent, id still equals R.id.deviceNameTV when control reaches
    // the throw below.
    missingId: {
      id = R.id.deviceAvgFlowTV;
      TextView deviceAvgFlowTV = ViewBindings.findChildViewById(rootView, id);
      if (deviceAvgFlowTV == null) {
        break missingId;
      }

      id = R.id.deviceCheckStatusIV;
      ImageView deviceCheckStatusIV = ViewBindings.findChildViewById(rootView, id);
      if (deviceCheckStatusIV == null) {
        break missingId;
      }

      id = R.id.deviceNameTV;
      TextView deviceNameTV = ViewBindings.findChildViewById(rootView, id);
      if (deviceNameTV == null) {
        break missingId;
      }

      id = R.id.deviceRecommondTV;
      TextView deviceRecommondTV = ViewBindings.findChildViewById(rootView, id);
      if (deviceRecommondTV == null) {
        break missingId;
      }

      id = R.id.selectDeviceLL;
      LinearLayout selectDeviceLL = ViewBindings.findChildViewById(rootView, id);
      if (selectDeviceLL == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or a ClassCastException is thrown.
      // It runs only after all five lookups have succeeded.
      return new CprItemConfirmOrderNbhdDeviceInfoBinding((LinearLayout) rootView, deviceAvgFlowTV,
          deviceCheckStatusIV, deviceNameTV, deviceRecommondTV, selectDeviceLL);
    }
    // getResourceName turns the numeric id into its full name, so the exception names the view
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
