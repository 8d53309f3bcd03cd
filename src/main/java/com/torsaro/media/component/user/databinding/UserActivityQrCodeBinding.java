/*
 * Binds the QR-code screen layout: a ConstraintLayout root with eight required child views kept as
 * final fields. inflate expands the layout and hands the root to bind, which resolves the children
 * in a fixed order and passes them to the private constructor. getRoot returns the root unchanged.
 * Any child missing from the layout ends binding with a NullPointerException that names its id.
 */
package com.torsaro.media.component.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.media.component.user.R;

public final class UserActivityQrCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIV;

  @NonNull
  public final LinearLayout inviteCodeLL;

  @NonNull
  public final ImageView ivPortrait;

  @NonNull
  public final ImageView qrCodeIV;

  @NonNull
  public final TextView tipsTV;

  @NonNull
  public final FrameLayout titleFL;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvUsername;

  private UserActivityQrCodeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIV,
      @NonNull LinearLayout inviteCodeLL, @NonNull ImageView ivPortrait,
      @NonNull ImageView qrCodeIV, @NonNull TextView tipsTV, @NonNull FrameLayout titleFL,
      @NonNull TextView tvInviteCode, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.backIV = backIV;
    this.inviteCodeLL = inviteCodeLL;
    this.ivPortrait = ivPortrait;
    this.qrCodeIV = qrCodeIV;
    this.tipsTV = tipsTV;
    this.titleFL = titleFL;
    this.tvInviteCode = tvInviteCode;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent provide the root's layout parameters. Attaching is a
    // separate step, so a null parent is fine unless attachToParent is true.
    View root = inflater.inflate(R.layout.user_activity_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityQrCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order backIV, inviteCodeLL, ivPortrait, qrCodeIV, tipsTV, titleFL,
    // tvInviteCode, tvUsername, and id is assigned before each one. For example, if both qrCodeIV
    // and tvUsername were absent, the break happens at qrCodeIV and only that name is reported.
    missingId: {
      id = R.id.backIV;
      ImageView backIV = ViewBindings.findChildViewById(rootView, id);
      if (backIV == null) {
        break missingId;
      }

      id = R.id.inviteCodeLL;
      LinearLayout inviteCodeLL = ViewBindings.findChildViewById(rootView, id);
      if (inviteCodeLL == null) {
        break missingId;
      }

      id = R.id.ivPortrait;
      ImageView ivPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivPortrait == null) {
        break missingId;
      }

      id = R.id.qrCodeIV;
      ImageView qrCodeIV = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeIV == null) {
        break missingId;
      }

      id = R.id.tipsTV;
      TextView tipsTV = ViewBindings.findChildViewById(rootView, id);
      if (tipsTV == null) {
        break missingId;
      }

      id = R.id.titleFL;
      FrameLayout titleFL = ViewBindings.findChildViewById(rootView, id);
      if (titleFL == null) {
        break missingId;
      }

      id = R.id.tvInviteCode;
      TextView tvInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCode == null) {
        break missingId;
      }

      id = R.id.tvUsername;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // All eight lookups succeeded by this point. The root cast requires a ConstraintLayout and
      // throws ClassCastException otherwise.
      return new UserActivityQrCodeBinding((ConstraintLayout) rootView, backIV, inviteCodeLL,
          ivPortrait, qrCodeIV, tipsTV, titleFL, tvInviteCode, tvUsername);
    }
    // getResourceName turns the stored numeric id back into its resource name so the exception
    // text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
