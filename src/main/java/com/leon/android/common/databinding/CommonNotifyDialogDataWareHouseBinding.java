/*
 * Binds the common_notify_dialog_data_ware_house layout to typed fields. inflate builds the view
 * tree and passes it to bind, which finds three TextViews by id and keeps them together with the
 * LinearLayout root. bind also works on its own, on a tree inflated elsewhere.
 */
package com.leon.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.leon.android.common.R;

public final class CommonNotifyDialogDataWareHouseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView centerTV;

  @NonNull
  public final TextView msgTV;

  @NonNull
  public final TextView titleTV;

  private CommonNotifyDialogDataWareHouseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView centerTV, @NonNull TextView msgTV, @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.centerTV = centerTV;
    this.msgTV = msgTV;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonNotifyDialogDataWareHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonNotifyDialogDataWareHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here, and the root is attached by addView
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.common_notify_dialog_data_ware_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonNotifyDialogDataWareHouseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order shown and stop at the first miss. For example, if msgTV is absent,
    // id holds R.id.msgTV, titleTV is never searched, and control jumps to the throw.
    missingId: {
      id = R.id.centerTV;
      TextView centerTV = ViewBindings.findChildViewById(rootView, id);
      if (centerTV == null) {
        break missingId;
      }

      id = R.id.msgTV;
      TextView msgTV = ViewBindings.findChildViewById(rootView, id);
      if (msgTV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new CommonNotifyDialogDataWareHouseBinding((LinearLayout) rootView, centerTV, msgTV,
          titleTV);
    }
    // getResourceName gives the full name, such as package:id/msgTV, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
