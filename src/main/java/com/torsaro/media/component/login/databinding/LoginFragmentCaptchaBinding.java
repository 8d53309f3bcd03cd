/*
 * Binds the SMS-code login layout's views to typed fields for a fragment that signs in with a
 * phone number and a code. The two inflate overloads inflate login_fragment_captcha and delegate
 * to bind. bind looks up each required child by id in a fixed order and builds the instance only
 * when all are present. Otherwise it throws, naming the first id it could not find. Fields are
 * final and tied to the view tree passed to bind.
 */
package com.torsaro.media.component.login.databinding;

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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.torsaro.media.component.login.R;

public final class LoginFragmentCaptchaBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; bind casts the given root to LinearLayout to obtain it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agreementTV;

  @NonNull
  public final ImageView backIV;

  @NonNull
  public final TextInputEditText captchaET;

  /**
   * Bound from the layout id code_wrapper, so renaming that id in the layout changes which lookup
   * fails, not this field name.
   */
  @NonNull
  public final TextInputLayout codeWrapper;

  @NonNull
  public final ImageView delCaptchaIV;

  @NonNull
  public final ImageView delPhoneIV;

  @NonNull
  public final MaterialButton getCaptchaBTN;

  /**
   * Bound from the id ic_logo.
   */
  @NonNull
  public final ImageView icLogo;

  @NonNull
  public final LinearLayout llCode;

  /**
   * Assigned from the root itself in bind, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final MaterialButton loginBTN;

  @NonNull
  public final TextInputEditText phoneNumET;

  /**
   * Bound from the id phone_wrapper.
   */
  @NonNull
  public final TextInputLayout phoneWrapper;

  @NonNull
  public final MaterialButton registerBTN;

  @NonNull
  public final MaterialButton toPwdLoginBTN;

  private LoginFragmentCaptchaBinding(@NonNull LinearLayout rootView, @NonNull TextView agreementTV,
      @NonNull ImageView backIV, @NonNull TextInputEditText captchaET,
      @NonNull TextInputLayout codeWrapper, @NonNull ImageView delCaptchaIV,
      @NonNull ImageView delPhoneIV, @NonNull MaterialButton getCaptchaBTN,
      @NonNull ImageView icLogo, @NonNull LinearLayout llCode, @NonNull LinearLayout llRoot,
      @NonNull MaterialButton loginBTN, @NonNull TextInputEditText phoneNumET,
      @NonNull TextInputLayout phoneWrapper, @NonNull MaterialButton registerBTN,
      @NonNull MaterialButton toPwdLoginBTN) {
    this.rootView = rootView;
    this.agreementTV = agreementTV;
    this.backIV = backIV;
    this.captchaET = captchaET;
    this.codeWrapper = codeWrapper;
    this.delCaptchaIV = delCaptchaIV;
    this.delPhoneIV = delPhoneIV;
    this.getCaptchaBTN = getCaptchaBTN;
    this.icLogo = icLogo;
    this.llCode = llCode;
    this.llRoot = llRoot;
    this.loginBTN = loginBTN;
    this.phoneNumET = phoneNumET;
    this.phoneWrapper = phoneWrapper;
    this.registerBTN = registerBTN;
    this.toPwdLoginBTN = toPwdLoginBTN;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFragmentCaptchaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root has no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFragmentCaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false yields layout params for that parent while returning
    // the layout's own root, which bind needs; attaching happens afterwards.
    View root = inflater.inflate(R.layout.login_fragment_captcha, parent, false);
    // Attaching dereferences parent, so a null parent is only usable with attachToParent false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFragmentCaptchaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before every lookup, so a break leaves the failing id in it; if
    // agreementTV, backIV and captchaET are found but code_wrapper is not, the message names
    // code_wrapper and the remaining lookups are skipped.
    missingId: {
      id = R.id.agreementTV;
      TextView agreementTV = ViewBindings.findChildViewById(rootView, id);
      if (agreementTV == null) {
        break missingId;
      }

      id = R.id.backIV;
      ImageView backIV = ViewBindings.findChildViewById(rootView, id);
      if (backIV == null) {
        break missingId;
      }

      id = R.id.captchaET;
      // The found view is assigned to its declared type unchecked, so an id matching a view of
      // another class causes ClassCastException rather than the missing-view error.
      TextInputEditText captchaET = ViewBindings.findChildViewById(rootView, id);
      if (captchaET == null) {
        break missingId;
      }

      id = R.id.code_wrapper;
      TextInputLayout codeWrapper = ViewBindings.findChildViewById(rootView, id);
      if (codeWrapper == null) {
        break missingId;
      }

      id = R.id.delCaptchaIV;
      ImageView delCaptchaIV = ViewBindings.findChildViewById(rootView, id);
      if (delCaptchaIV == null) {
        break missingId;
      }

      id = R.id.delPhoneIV;
      ImageView delPhoneIV = ViewBindings.findChildViewById(rootView, id);
      if (delPhoneIV == null) {
        break missingId;
      }

      id = R.id.getCaptchaBTN;
      MaterialButton getCaptchaBTN = ViewBindings.findChildViewById(rootView, id);
      if (getCaptchaBTN == null) {
        break missingId;
      }

      id = R.id.ic_logo;
      ImageView icLogo = ViewBindings.findChildViewById(rootView, id);
      if (icLogo == null) {
        break missingId;
      }

      id = R.id.llCode;
      LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      // Only reached after nine lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.loginBTN;
      MaterialButton loginBTN = ViewBindings.findChildViewById(rootView, id);
      if (loginBTN == null) {
        break missingId;
      }

      id = R.id.phoneNumET;
      TextInputEditText phoneNumET = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumET == null) {
        break missingId;
      }

      id = R.id.phone_wrapper;
      TextInputLayout phoneWrapper = ViewBindings.findChildViewById(rootView, id);
      if (phoneWrapper == null) {
        break missingId;
      }

      id = R.id.registerBTN;
      MaterialButton registerBTN = ViewBindings.findChildViewById(rootView, id);
      if (registerBTN == null) {
        break missingId;
      }

      id = R.id.toPwdLoginBTN;
      MaterialButton toPwdLoginBTN = ViewBindings.findChildViewById(rootView, id);
      if (toPwdLoginBTN == null) {
        break missingId;
      }

      // All fourteen looked-up views are non-null at this point, matching the constructor's
      // @NonNull parameters.
      return new LoginFragmentCaptchaBinding((LinearLayout) rootView, agreementTV, backIV,
          captchaET, codeWrapper, delCaptchaIV, delPhoneIV, getCaptchaBTN, icLogo, llCode, llRoot,
          loginBTN, phoneNumET, phoneWrapper, registerBTN, toPwdLoginBTN);
    }
    // Converts the numeric id into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
