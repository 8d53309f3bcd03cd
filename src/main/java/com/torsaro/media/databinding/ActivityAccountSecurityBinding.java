/*
 * Wraps an inflated activity_account_security layout, keeping its root LinearLayout and thirty
 * child views in final fields so callers reach buttons, text fields and containers without
 * repeated id lookups. Both inflate overloads build the view tree from the layout resource and
 * pass it to bind, and bind is the only caller of the private constructor. bind checks the ids one
 * at a time in alphabetical order of their names. It returns a binding only when all thirty are
 * found, so every public field of a returned binding is non-null; otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.torsaro.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.torsaro.media.R;

public final class ActivityAccountSecurityBinding implements ViewBinding {
  /**
   * Private and read through getRoot, whose override narrows the ViewBinding return type from View
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCode;

  @NonNull
  public final Button btnGo2ModifyPhone;

  @NonNull
  public final Button btnModifyLoginPwd;

  @NonNull
  public final Button btnModifyPhone;

  @NonNull
  public final Button btnPayCode;

  @NonNull
  public final Button btnSetPayPwd;

  @NonNull
  public final LinearLayout codeTipsLL;

  @NonNull
  public final TextView codeTipsTV;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etNewPwd;

  @NonNull
  public final EditText etNewPwd2;

  @NonNull
  public final EditText etOldPwd;

  @NonNull
  public final EditText etPayCode;

  @NonNull
  public final EditText etPayPhone;

  @NonNull
  public final EditText etPayPwd;

  @NonNull
  public final EditText etPayPwd2;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final FrameLayout flModifyLoginPwd;

  @NonNull
  public final FrameLayout flPhone;

  @NonNull
  public final FrameLayout flSetAccountCancellation;

  @NonNull
  public final FrameLayout flSetPayPwd;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llModifyLoginPwd;

  @NonNull
  public final LinearLayout llModifyPhone;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llSecurity;

  @NonNull
  public final LinearLayout llSetPayPwd;

  /**
   * The one field whose type comes from the Material components library rather than the platform
   * widgets; the view under this id must be a TextInputLayout or bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final TextInputLayout tilPhone;

  @NonNull
  public final TextView tvBindPhone;

  @NonNull
  public final TextView tvPhone;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument;
   * it stores the root and the thirty views as given.
   */
  private ActivityAccountSecurityBinding(@NonNull LinearLayout rootView, @NonNull Button btnCode,
      @NonNull Button btnGo2ModifyPhone, @NonNull Button btnModifyLoginPwd,
      @NonNull Button btnModifyPhone, @NonNull Button btnPayCode, @NonNull Button btnSetPayPwd,
      @NonNull LinearLayout codeTipsLL, @NonNull TextView codeTipsTV, @NonNull EditText etCode,
      @NonNull EditText etNewPwd, @NonNull EditText etNewPwd2, @NonNull EditText etOldPwd,
      @NonNull EditText etPayCode, @NonNull EditText etPayPhone, @NonNull EditText etPayPwd,
      @NonNull EditText etPayPwd2, @NonNull EditText etPhone,
      @NonNull FrameLayout flModifyLoginPwd, @NonNull FrameLayout flPhone,
      @NonNull FrameLayout flSetAccountCancellation, @NonNull FrameLayout flSetPayPwd,
      @NonNull LinearLayout llCode, @NonNull LinearLayout llModifyLoginPwd,
      @NonNull LinearLayout llModifyPhone, @NonNull LinearLayout llPhone,
      @NonNull LinearLayout llSecurity, @NonNull LinearLayout llSetPayPwd,
      @NonNull TextInputLayout tilPhone, @NonNull TextView tvBindPhone,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.btnCode = btnCode;
    this.btnGo2ModifyPhone = btnGo2ModifyPhone;
    this.btnModifyLoginPwd = btnModifyLoginPwd;
    this.btnModifyPhone = btnModifyPhone;
    this.btnPayCode = btnPayCode;
    this.btnSetPayPwd = btnSetPayPwd;
    this.codeTipsLL = codeTipsLL;
    this.codeTipsTV = codeTipsTV;
    this.etCode = etCode;
    this.etNewPwd = etNewPwd;
    this.etNewPwd2 = etNewPwd2;
    this.etOldPwd = etOldPwd;
    this.etPayCode = etPayCode;
    this.etPayPhone = etPayPhone;
    this.etPayPwd = etPayPwd;
    this.etPayPwd2 = etPayPwd2;
    this.etPhone = etPhone;
    this.flModifyLoginPwd = flModifyLoginPwd;
    this.flPhone = flPhone;
    this.flSetAccountCancellation = flSetAccountCancellation;
    this.flSetPayPwd = flSetPayPwd;
    this.llCode = llCode;
    this.llModifyLoginPwd = llModifyLoginPwd;
    this.llModifyPhone = llModifyPhone;
    this.llPhone = llPhone;
    this.llSecurity = llSecurity;
    this.llSetPayPwd = llSetPayPwd;
    this.tilPhone = tilPhone;
    this.tvBindPhone = tvBindPhone;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root object each time, since the field is final and the binding never
    // re-inflates or replaces it.
    return rootView;
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_account_security, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation; attachToParent true with a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    // Binding runs after attaching, so if an id is absent the exception is thrown while the root
    // is already inside the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSecurityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // The labeled block lets any failed lookup jump straight past the return to the error path
    // below with a single break.
    missingId: {
      // Lookups run in alphabetical order of id names, and that order decides which id is reported
      // when several are absent: with both etCode and tvPhone gone, only etCode is named.
      id = R.id.btnCode;
      // findChildViewById is generic, so the Button type comes from this assignment; a view of
      // another class under this id throws ClassCastException instead of taking the missing-view
      // path.
      Button btnCode = ViewBindings.findChildViewById(rootView, id);
      if (btnCode == null) {
        break missingId;
      }

      id = R.id.btnGo2ModifyPhone;
      Button btnGo2ModifyPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnGo2ModifyPhone == null) {
        break missingId;
      }

      id = R.id.btnModifyLoginPwd;
      Button btnModifyLoginPwd = ViewBindings.findChildViewById(rootView, id);
      if (btnModifyLoginPwd == null) {
        break missingId;
      }

      id = R.id.btnModifyPhone;
      Button btnModifyPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnModifyPhone == null) {
        break missingId;
      }

      id = R.id.btnPayCode;
      Button btnPayCode = ViewBindings.findChildViewById(rootView, id);
      if (btnPayCode == null) {
        break missingId;
      }

      id = R.id.btnSetPayPwd;
      Button btnSetPayPwd = ViewBindings.findChildViewById(rootView, id);
      if (btnSetPayPwd == null) {
        break missingId;
      }

      id = R.id.codeTipsLL;
      LinearLayout codeTipsLL = ViewBindings.findChildViewById(rootView, id);
      if (codeTipsLL == null) {
        break missingId;
      }

      id = R.id.codeTipsTV;
      TextView codeTipsTV = ViewBindings.findChildViewById(rootView, id);
      if (codeTipsTV == null) {
        break missingId;
      }

      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etNewPwd;
      EditText etNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (etNewPwd == null) {
        break missingId;
      }

      id = R.id.etNewPwd2;
      EditText etNewPwd2 = ViewBindings.findChildViewById(rootView, id);
      if (etNewPwd2 == null) {
        break missingId;
      }

      id = R.id.etOldPwd;
      EditText etOldPwd = ViewBindings.findChildViewById(rootView, id);
      if (etOldPwd == null) {
        break missingId;
      }

      id = R.id.etPayCode;
      EditText etPayCode = ViewBindings.findChildViewById(rootView, id);
      if (etPayCode == null) {
        break missingId;
      }

      id = R.id.etPayPhone;
      EditText etPayPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPayPhone == null) {
        break missingId;
      }

      id = R.id.etPayPwd;
      EditText etPayPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPayPwd == null) {
        break missingId;
      }

      id = R.id.etPayPwd2;
      EditText etPayPwd2 = ViewBindings.findChildViewById(rootView, id);
      if (etPayPwd2 == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.flModifyLoginPwd;
      FrameLayout flModifyLoginPwd = ViewBindings.findChildViewById(rootView, id);
      if (flModifyLoginPwd == null) {
        break missingId;
      }

      id = R.id.flPhone;
      FrameLayout flPhone = ViewBindings.findChildViewById(rootView, id);
      if (flPhone == null) {
        break missingId;
      }

      id = R.id.flSetAccountCancellation;
      FrameLayout flSetAccountCancellation = ViewBindings.findChildViewById(rootView, id);
      if (flSetAccountCancellation == null) {
        break missingId;
      }

      id = R.id.flSetPayPwd;
      FrameLayout flSetPayPwd = ViewBindings.findChildViewById(rootView, id);
      if (flSetPayPwd == null) {
        break missingId;
      }

      id = R.id.llCode;
      LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.llModifyLoginPwd;
      LinearLayout llModifyLoginPwd = ViewBindings.findChildViewById(rootView, id);
      if (llModifyLoginPwd == null) {
        break missingId;
      }

      id = R.id.llModifyPhone;
      LinearLayout llModifyPhone = ViewBindings.findChildViewById(rootView, id);
      if (llModifyPhone == null) {
        break missingId;
      }

      id = R.id.llPhone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.llSecurity;
      LinearLayout llSecurity = ViewBindings.findChildViewById(rootView, id);
      if (llSecurity == null) {
        break missingId;
      }

      id = R.id.llSetPayPwd;
      LinearLayout llSetPayPwd = ViewBindings.findChildViewById(rootView, id);
      if (llSetPayPwd == null) {
        break missingId;
      }

      id = R.id.tilPhone;
      TextInputLayout tilPhone = ViewBindings.findChildViewById(rootView, id);
      if (tilPhone == null) {
        break missingId;
      }

      id = R.id.tvBindPhone;
      TextView tvBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvBindPhone == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout. Arguments
      // must match the constructor's parameter order exactly, because many share a type, such as
      // the nine EditTexts and six Buttons; a swap would compile and silently bind the wrong
      // views.
      return new ActivityAccountSecurityBinding((LinearLayout) rootView, btnCode, btnGo2ModifyPhone,
          btnModifyLoginPwd, btnModifyPhone, btnPayCode, btnSetPayPwd, codeTipsLL, codeTipsTV,
          etCode, etNewPwd, etNewPwd2, etOldPwd, etPayCode, etPayPhone, etPayPwd, etPayPwd2,
          etPhone, flModifyLoginPwd, flPhone, flSetAccountCancellation, flSetPayPwd, llCode,
          llModifyLoginPwd, llModifyPhone, llPhone, llSecurity, llSetPayPwd, tilPhone, tvBindPhone,
          tvPhone);
    }
    // Only a break reaches this line, so id still holds the last lookup attempted; getResourceName
    // turns it into the package:type/entry form, so an absent btnPayCode gives a message ending in
    // id/btnPayCode.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced; a caller
    // that catches it finds the resource name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
