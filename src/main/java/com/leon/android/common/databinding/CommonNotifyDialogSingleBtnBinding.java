/*
 * Binds the common_notify_dialog_single_btn layout. inflate creates the views and passes the root
 * to bind, which resolves centerTV, msgTV and titleTV by id. The private constructor stores them,
 * with the LinearLayout root, in final fields that are set only once.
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

public final class CommonNotifyDialogSingleBtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView centerTV;

  @NonNull
  public final TextView msgTV;

  @NonNull
  public final TextView titleTV;

  private CommonNotifyDialogSingleBtnBinding(@NonNull LinearLayout rootView,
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
  public static CommonNotifyDialogSingleBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root is returned detached from any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonNotifyDialogSingleBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false, and attaching is done by addView below, which fails if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.common_notify_dialog_single_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonNotifyDialogSingleBtnBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Leaving this block with break skips the return and reaches the error path, with id still set
    // to the lookup that failed. For example, a missing titleTV after two hits reports
    // R.id.titleTV.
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

      // A root that is not a LinearLayout fails this cast.
      return new CommonNotifyDialogSingleBtnBinding((LinearLayout) rootView, centerTV, msgTV,
          titleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
