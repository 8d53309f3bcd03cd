/*
 * Binds layout_putin_bottom_info: a RelativeLayout root with an image view, two CustomFontTextView
 * price fields, a result text view and a MaterialButton. inflate builds the tree and passes it to
 * bind. bind fetches each child by id in field order and throws with the resource name of the
 * first absent id. Otherwise it builds the binding, whose public final fields callers use.
 */
package com.torsaro.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.leon.android.widgets.CustomFontTextView;
import com.torsaro.media.R;

public final class LayoutPutinBottomInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivChooseAll;

  @NonNull
  public final CustomFontTextView tvPrice;

  @NonNull
  public final CustomFontTextView tvRawPrice;

  @NonNull
  public final TextView tvResult;

  /**
   * Typed as MaterialButton, so the view under tv_start must be a MaterialButton or a subclass.
   */
  @NonNull
  public final MaterialButton tvStart;

  /**
   * Private; only bind constructs it, after all five lookups succeed.
   */
  private LayoutPutinBottomInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivChooseAll, @NonNull CustomFontTextView tvPrice,
      @NonNull CustomFontTextView tvRawPrice, @NonNull TextView tvResult,
      @NonNull MaterialButton tvStart) {
    this.rootView = rootView;
    this.ivChooseAll = ivChooseAll;
    this.tvPrice = tvPrice;
    this.tvRawPrice = tvRawPrice;
    this.tvResult = tvResult;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPutinBottomInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPutinBottomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root rather than parent. When attachToParent is true
    // the root is added here, and parent must be non-null.
    View root = inflater.inflate(R.layout.layout_putin_bottom_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPutinBottomInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_choose_all;
      ImageView ivChooseAll = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseAll == null) {
        break missingId;
      }

      id = R.id.tv_price;
      // The generic lookup result is assigned to CustomFontTextView, so a plain TextView under
      // tv_price throws ClassCastException rather than taking the missing-id path.
      CustomFontTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_raw_price;
      CustomFontTextView tvRawPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRawPrice == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_start;
      MaterialButton tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // A root other than a RelativeLayout makes this cast throw ClassCastException.
      return new LayoutPutinBottomInfoBinding((RelativeLayout) rootView, ivChooseAll, tvPrice,
          tvRawPrice, tvResult, tvStart);
    }
    // id holds whichever of the five ids failed; with only tv_result absent, the message names
    // tv_result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
