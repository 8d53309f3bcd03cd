/*
 * Binds the item_order_detail_device_info layout, a LinearLayout root with two TextViews, liftNum
 * and liftSucceedPercent. Both inflate overloads end in bind, which finds each child by id in
 * order and throws a NullPointerException naming the first one missing.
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

import com.torsaro.media.R;

public final class ItemOrderDetailDeviceInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView liftNum;

  @NonNull
  public final TextView liftSucceedPercent;

  private ItemOrderDetailDeviceInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView liftNum, @NonNull TextView liftSucceedPercent) {
    this.rootView = rootView;
    this.liftNum = liftNum;
    this.liftSucceedPercent = liftSucceedPercent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a given parent only supplies layout params and
    // attaching is left to the flag below; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_order_detail_device_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailDeviceInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the missing view's id, so
    // the single throw below covers both views.
    missingId: {
      id = R.id.liftNum;
      TextView liftNum = ViewBindings.findChildViewById(rootView, id);
      if (liftNum == null) {
        break missingId;
      }

      id = R.id.liftSucceedPercent;
      TextView liftSucceedPercent = ViewBindings.findChildViewById(rootView, id);
      if (liftSucceedPercent == null) {
        break missingId;
      }

      return new ItemOrderDetailDeviceInfoBinding((LinearLayout) rootView, liftNum,
          liftSucceedPercent);
    }
    // getResourceName turns the int into a package:id/entry name, so a missing liftNum gives a
    // message ending in id/liftNum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
