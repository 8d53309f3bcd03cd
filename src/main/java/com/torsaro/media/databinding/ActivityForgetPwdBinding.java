/*
 * Holds typed references to the views of the activity_forget_pwd layout, which has a FrameLayout
 * root. Each TextInputLayout wrapper and the EditText inside it are stored as separate fields,
 * each found by its own id. The inflate overloads inflate the layout and pass the root to bind.
 * bind checks all fifteen ids in a fixed order and throws a NullPointerException naming the first
 * missing one, so a constructed instance never holds a null view.
 */
package com.torsaro.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.torsaro.media.R;

public final class ActivityForgetPwdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnCode;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final TextInputLayout codeWrapper;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwd;

  /**
   * This shares the root's FrameLayout type, but it is found through the child search, which skips
   * the root. So it must be a separate descendant with the flPwd id.
   */
  @NonNull
  public final FrameLayout flPwd;

  @NonNull
  public final ImageView ivDelCode;

  @NonNull
  public final ImageView ivDelPhone;

  @NonNull
  public final ImageView ivDelPwd;

  @NonNull
  public final ImageView ivForgetPwdBack;

  @NonNull
  public final ImageView ivShowPwd;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final TextInputLayout phoneWrapper;

  @NonNull
  public final TextInputLayout pwdWrapper;

  /**
   * Only bind calls this, once every lookup has returned a view.
   */
  private ActivityForgetPwdBinding(@NonNull FrameLayout rootView, @NonNull Button btnCode,
      @NonNull Button btnSave, @NonNull TextInputLayout codeWrapper, @NonNull EditText etCode,
      @NonNull EditText etPhone, @NonNull EditText etPwd, @NonNull FrameLayout flPwd,
      @NonNull ImageView ivDelCode, @NonNull ImageView ivDelPhone, @NonNull ImageView ivDelPwd,
      @NonNull ImageView ivForgetPwdBack, @NonNull ImageView ivShowPwd,
      @NonNull LinearLayout llCode, @NonNull TextInputLayout phoneWrapper,
      @NonNull TextInputLayout pwdWrapper) {
    this.rootView = rootView;
    this.btnCode = btnCode;
    this.btnSave = btnSave;
    this.codeWrapper = codeWrapper;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.flPwd = flPwd;
    this.ivDelCode = ivDelCode;
    this.ivDelPhone = ivDelPhone;
    this.ivDelPwd = ivDelPwd;
    this.ivForgetPwdBack = ivForgetPwdBack;
    this.ivShowPwd = ivShowPwd;
    this.llCode = llCode;
    this.phoneWrapper = phoneWrapper;
    this.pwdWrapper = pwdWrapper;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create layout params for the root, while attaching
    // happens only through the addView below. If attachToParent is true and parent is null,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_forget_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPwdBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // id stays in scope after the block, so it names the lookup that failed.
    missingId: {
      id = R.id.btnCode;
      Button btnCode = ViewBindings.findChildViewById(rootView, id);
      if (btnCode == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // The wrapper and etCode are looked up independently. Removing either id from the layout
      // makes bind throw, even if the other is still present.
      id = R.id.code_wrapper;
      TextInputLayout codeWrapper = ViewBindings.findChildViewById(rootView, id);
      if (codeWrapper == null) {
        break missingId;
      }

      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etPwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.flPwd;
      FrameLayout flPwd = ViewBindings.findChildViewById(rootView, id);
      if (flPwd == null) {
        break missingId;
      }

      id = R.id.ivDelCode;
      ImageView ivDelCode = ViewBindings.findChildViewById(rootView, id);
      if (ivDelCode == null) {
        break missingId;
      }

      id = R.id.ivDelPhone;
      ImageView ivDelPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivDelPhone == null) {
        break missingId;
      }

      id = R.id.ivDelPwd;
      ImageView ivDelPwd = ViewBindings.findChildViewById(rootView, id);
      if (ivDelPwd == null) {
        break missingId;
      }

      id = R.id.ivForgetPwdBack;
      ImageView ivForgetPwdBack = ViewBindings.findChildViewById(rootView, id);
      if (ivForgetPwdBack == null) {
        break missingId;
      }

      id = R.id.ivShowPwd;
      ImageView ivShowPwd = ViewBindings.findChildViewById(rootView, id);
      if (ivShowPwd == null) {
        break missingId;
      }

      id = R.id.llCode;
      LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.phone_wrapper;
      TextInputLayout phoneWrapper = ViewBindings.findChildViewById(rootView, id);
      if (phoneWrapper == null) {
        break missingId;
      }

      id = R.id.pwd_wrapper;
      TextInputLayout pwdWrapper = ViewBindings.findChildViewById(rootView, id);
      if (pwdWrapper == null) {
        break missingId;
      }

      // This is reached only when all fifteen lookups succeeded.
      return new ActivityForgetPwdBinding((FrameLayout) rootView, btnCode, btnSave, codeWrapper,
          etCode, etPhone, etPwd, flPwd, ivDelCode, ivDelPhone, ivDelPwd, ivForgetPwdBack,
          ivShowPwd, llCode, phoneWrapper, pwdWrapper);
    }
    // The message carries the resolved name of the missing id. For example, if ivShowPwd is
    // absent, lookups stop there and the message ends with id/ivShowPwd. The later ids llCode,
    // phone_wrapper and pwd_wrapper are then never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
