/*
 * Gives typed access to user_dialog_selected_pic, a LinearLayout root holding three TextViews:
 * cancelTV, selectPicTV and takePicTV. inflate builds the tree from the layout and optionally
 * attaches it to a parent, then bind finds the three children by ID and stores them in final
 * fields. Click handling and dialog setup are not done here; callers do them through the public
 * fields.
 */
package com.torsaro.media.component.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.media.component.user.R;

public final class UserDialogSelectedPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTV;

  @NonNull
  public final TextView selectPicTV;

  @NonNull
  public final TextView takePicTV;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private UserDialogSelectedPicBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelTV,
      @NonNull TextView selectPicTV, @NonNull TextView takePicTV) {
    this.rootView = rootView;
    this.cancelTV = cancelTV;
    this.selectPicTV = selectPicTV;
    this.takePicTV = takePicTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDialogSelectedPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDialogSelectedPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed to false here so the attach happens through addView below, only when
    // requested. A non-null parent is required in that case.
    View root = inflater.inflate(R.layout.user_dialog_selected_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDialogSelectedPicBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // On the first null result the break skips the return, leaving id set to that view's ID. For
    // example, if only takePicTV is missing, cancelTV and selectPicTV are found and the message
    // names takePicTV.
    missingId: {
      id = R.id.cancelTV;
      TextView cancelTV = ViewBindings.findChildViewById(rootView, id);
      if (cancelTV == null) {
        break missingId;
      }

      id = R.id.selectPicTV;
      TextView selectPicTV = ViewBindings.findChildViewById(rootView, id);
      if (selectPicTV == null) {
        break missingId;
      }

      id = R.id.takePicTV;
      TextView takePicTV = ViewBindings.findChildViewById(rootView, id);
      if (takePicTV == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; another root type throws ClassCastException here.
      return new UserDialogSelectedPicBinding((LinearLayout) rootView, cancelTV, selectPicTV,
          takePicTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
