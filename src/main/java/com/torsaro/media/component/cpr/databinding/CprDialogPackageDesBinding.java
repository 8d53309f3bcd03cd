/*
 * Binds the close, code, content and title TextViews of the cpr_dialog_package_des layout to
 * public fields, with a RelativeLayout as root. Inflation and binding are split: inflate only
 * builds the tree and decides on attaching, while bind does every lookup and never returns a
 * half-filled binding.
 */
package com.torsaro.media.component.cpr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.media.component.cpr.R;

public final class CprDialogPackageDesBinding implements ViewBinding {
  /**
   * Same object bind received, cast to RelativeLayout; getRoot returns it with that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView closeBtn;

  @NonNull
  public final TextView codeTV;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Private; bind is the only caller and passes only views it has already checked for null.
   */
  private CprDialogPackageDesBinding(@NonNull RelativeLayout rootView, @NonNull TextView closeBtn,
      @NonNull TextView codeTV, @NonNull TextView contentTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.codeTV = codeTV;
    this.contentTv = contentTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CprDialogPackageDesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CprDialogPackageDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root its layout params from the parent while
    // still returning the layout root. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.cpr_dialog_package_des, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CprDialogPackageDesBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // Only views below rootView are searched, in field order. For example, if contentTv is
      // missing after closeBtn and codeTV were found, titleTv is skipped and the message names
      // contentTv.
      id = R.id.closeBtn;
      TextView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.codeTV;
      TextView codeTV = ViewBindings.findChildViewById(rootView, id);
      if (codeTV == null) {
        break missingId;
      }

      id = R.id.contentTv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new CprDialogPackageDesBinding((RelativeLayout) rootView, closeBtn, codeTV, contentTv,
          titleTv);
    }
    // getResourceName gives the package, type and entry name of id, so the exception names the
    // exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
