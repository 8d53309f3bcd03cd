/*
 * Binds the password-login layout's views to typed fields, so a fragment can reach its inputs and
 * buttons without repeated lookups. Either inflate overload inflates login_fragment and passes the
 * root to bind. Callers with an already inflated root call bind directly. bind resolves each
 * required child by id and only then runs the private constructor. The resulting object keeps
 * final references to that one view tree. A layout missing any required id makes bind throw rather
 * than return a partial binding.
 */
package com.torsaro.media.component.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class LoginFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agreementTV;

  @NonNull
  public final ImageView backIV;

  @NonNull
  public final ImageView delPhoneIV;

  @NonNull
  public final ImageView delPwdIV;

  @NonNull
  public final TextView forgetPwdTV;

  /**
   * Not found by id: bind stores the root view itself here, so llRoot and getRoot() are the same
   * object.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final MaterialButton loginButton;

  @NonNull
  public final ImageView logoIV;

  @NonNull
  public final TextInputEditText phoneNumET;

  @NonNull
  public final TextInputLayout phoneWrapperTIL;

  @NonNull
  public final TextInputEditText pwdET;

  @NonNull
  public final FrameLayout pwdFL;

  @NonNull
  public final TextInputLayout pwdWrapperTIL;

  @NonNull
  public final MaterialButton toCaptchaBTN;

  @NonNull
  public final MaterialButton toRegisterBTN;

  private LoginFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView agreementTV,
      @NonNull ImageView backIV, @NonNull ImageView delPhoneIV, @NonNull ImageView delPwdIV,
      @NonNull TextView forgetPwdTV, @NonNull LinearLayout llRoot,
      @NonNull MaterialButton loginButton, @NonNull ImageView logoIV,
      @NonNull TextInputEditText phoneNumET, @NonNull TextInputLayout phoneWrapperTIL,
      @NonNull TextInputEditText pwdET, @NonNull FrameLayout pwdFL,
      @NonNull TextInputLayout pwdWrapperTIL, @NonNull MaterialButton toCaptchaBTN,
      @NonNull MaterialButton toRegisterBTN) {
    this.rootView = rootView;
    this.agreementTV = agreementTV;
    this.backIV = backIV;
    this.delPhoneIV = delPhoneIV;
    this.delPwdIV = delPwdIV;
    this.forgetPwdTV = forgetPwdTV;
    this.llRoot = llRoot;
    this.loginButton = loginButton;
    this.logoIV = logoIV;
    this.phoneNumET = phoneNumET;
    this.phoneWrapperTIL = phoneWrapperTIL;
    this.pwdET = pwdET;
    this.pwdFL = pwdFL;
    this.pwdWrapperTIL = pwdWrapperTIL;
    this.toCaptchaBTN = toCaptchaBTN;
    this.toRegisterBTN = toRegisterBTN;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater gets no container to derive layout params from, and the root is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false but a real parent still lets the inflater build layout
    // params of the parent's type, and it returns the layout root itself rather than the parent,
    // which is what bind must receive.
    View root = inflater.inflate(R.layout.login_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in a fixed order and id is set before each one, so after a break it holds the
    // failing id; if agreementTV, backIV and delPhoneIV are found but delPwdIV is not, the message
    // names delPwdIV and later views are never searched.
    missingId: {
      id = R.id.agreementTV;
      // The generic result is assigned straight to the declared type, so a view with this id but
      // another class raises ClassCastException instead of being reported missing.
      TextView agreementTV = ViewBindings.findChildViewById(rootView, id);
      if (agreementTV == null) {
        break missingId;
      }

      id = R.id.backIV;
      ImageView backIV = ViewBindings.findChildViewById(rootView, id);
      if (backIV == null) {
        break missingId;
      }

      id = R.id.delPhoneIV;
      ImageView delPhoneIV = ViewBindings.findChildViewById(rootView, id);
      if (delPhoneIV == null) {
        break missingId;
      }

      id = R.id.delPwdIV;
      ImageView delPwdIV = ViewBindings.findChildViewById(rootView, id);
      if (delPwdIV == null) {
        break missingId;
      }

      id = R.id.forgetPwdTV;
      TextView forgetPwdTV = ViewBindings.findChildViewById(rootView, id);
      if (forgetPwdTV == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException once the five
      // earlier views were found.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.loginButton;
      MaterialButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.logoIV;
      ImageView logoIV = ViewBindings.findChildViewById(rootView, id);
      if (logoIV == null) {
        break missingId;
      }

      id = R.id.phoneNumET;
      TextInputEditText phoneNumET = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumET == null) {
        break missingId;
      }

      id = R.id.phoneWrapperTIL;
      TextInputLayout phoneWrapperTIL = ViewBindings.findChildViewById(rootView, id);
      if (phoneWrapperTIL == null) {
        break missingId;
      }

      id = R.id.pwdET;
      TextInputEditText pwdET = ViewBindings.findChildViewById(rootView, id);
      if (pwdET == null) {
        break missingId;
      }

      id = R.id.pwdFL;
      FrameLayout pwdFL = ViewBindings.findChildViewById(rootView, id);
      if (pwdFL == null) {
        break missingId;
      }

      id = R.id.pwdWrapperTIL;
      TextInputLayout pwdWrapperTIL = ViewBindings.findChildViewById(rootView, id);
      if (pwdWrapperTIL == null) {
        break missingId;
      }

      id = R.id.toCaptchaBTN;
      MaterialButton toCaptchaBTN = ViewBindings.findChildViewById(rootView, id);
      if (toCaptchaBTN == null) {
        break missingId;
      }

      id = R.id.toRegisterBTN;
      MaterialButton toRegisterBTN = ViewBindings.findChildViewById(rootView, id);
      if (toRegisterBTN == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so each stored field is non-null.
      return new LoginFragmentBinding((LinearLayout) rootView, agreementTV, backIV, delPhoneIV,
          delPwdIV, forgetPwdTV, llRoot, loginButton, logoIV, phoneNumET, phoneWrapperTIL, pwdET,
          pwdFL, pwdWrapperTIL, toCaptchaBTN, toRegisterBTN);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
