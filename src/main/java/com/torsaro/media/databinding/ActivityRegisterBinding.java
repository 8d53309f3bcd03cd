/*
 * Gives typed access to the seventeen child views of the activity_register layout, whose root is a
 * FrameLayout: Buttons, EditTexts, TextInputLayouts, ImageViews, layout containers and TextViews.
 * The inflate overloads turn the layout into views and pass the root to bind. bind fetches all
 * seventeen by id in a fixed order and either returns an instance with every field filled or
 * throws, naming the first id not found. The instance only holds references; it sets no text,
 * listeners or state on any view.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.torsaro.media.R;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnCode;

  @NonNull
  public final Button btnRegister;

  /**
   * Three fields have camelCase names while their layout ids use underscores. codeWrapper,
   * phoneWrapper and pwdWrapper are looked up as R.id.code_wrapper, R.id.phone_wrapper and
   * R.id.pwd_wrapper, so renaming one of these ids in the layout means searching for the
   * underscore form.
   */
  @NonNull
  public final TextInputLayout codeWrapper;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final FrameLayout flPwd;

  @NonNull
  public final ImageView ivDelCode;

  @NonNull
  public final ImageView ivDelPhone;

  @NonNull
  public final ImageView ivDelPwd;

  @NonNull
  public final ImageView ivRegisterBack;

  @NonNull
  public final ImageView ivShowPwd;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final TextInputLayout phoneWrapper;

  @NonNull
  public final TextInputLayout pwdWrapper;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvLogin;

  /**
   * Arguments follow the field order, which is also the order bind checks them. Many share a type
   * (three EditTexts, five ImageViews, three TextInputLayouts), so swapping two of them would
   * still compile but bind the wrong view.
   */
  private ActivityRegisterBinding(@NonNull FrameLayout rootView, @NonNull Button btnCode,
      @NonNull Button btnRegister, @NonNull TextInputLayout codeWrapper, @NonNull EditText etCode,
      @NonNull EditText etPhone, @NonNull EditText etPwd, @NonNull FrameLayout flPwd,
      @NonNull ImageView ivDelCode, @NonNull ImageView ivDelPhone, @NonNull ImageView ivDelPwd,
      @NonNull ImageView ivRegisterBack, @NonNull ImageView ivShowPwd,
      @NonNull LinearLayout llCode, @NonNull TextInputLayout phoneWrapper,
      @NonNull TextInputLayout pwdWrapper, @NonNull TextView tvAgreement,
      @NonNull TextView tvLogin) {
    this.rootView = rootView;
    this.btnCode = btnCode;
    this.btnRegister = btnRegister;
    this.codeWrapper = codeWrapper;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.flPwd = flPwd;
    this.ivDelCode = ivDelCode;
    this.ivDelPhone = ivDelPhone;
    this.ivDelPwd = ivDelPwd;
    this.ivRegisterBack = ivRegisterBack;
    this.ivShowPwd = ivShowPwd;
    this.llCode = llCode;
    this.phoneWrapper = phoneWrapper;
    this.pwdWrapper = pwdWrapper;
    this.tvAgreement = tvAgreement;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflater.inflate is told not to attach even when attachToParent is true. If it attached, it
    // would return parent instead of the layout root, and bind would then search and cast the
    // wrong view.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The seventeen lookups run in sequence, and the first null breaks straight out, so later ids
    // are not looked up. For example, a layout missing both etPwd and tvLogin reports only etPwd.
    missingId: {
      id = R.id.btnCode;
      Button btnCode = ViewBindings.findChildViewById(rootView, id);
      if (btnCode == null) {
        break missingId;
      }

      id = R.id.btnRegister;
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      // code_wrapper is a TextInputLayout found separately from etCode, so the binding does not
      // require etCode to sit inside it; each only has to exist somewhere under rootView.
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

      id = R.id.ivRegisterBack;
      ImageView ivRegisterBack = ViewBindings.findChildViewById(rootView, id);
      if (ivRegisterBack == null) {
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

      id = R.id.tvAgreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      // The FrameLayout cast applies to rootView itself and throws ClassCastException if bind is
      // given a view of another class, even after every child was found.
      return new ActivityRegisterBinding((FrameLayout) rootView, btnCode, btnRegister, codeWrapper,
          etCode, etPhone, etPwd, flPwd, ivDelCode, ivDelPhone, ivDelPwd, ivRegisterBack, ivShowPwd,
          llCode, phoneWrapper, pwdWrapper, tvAgreement, tvLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
