/*
 * Connects ForgetPwdActivity's layout views to its fields and handler methods, and later removes
 * every connection it made. The constructor looks up each view by id, fails if one is missing, and
 * casts it into the activity field. It then attaches a TextWatcher to each of the three inputs and
 * a debouncing click listener to the buttons and icons. Each looked-up view and watcher is kept in
 * its own field so unbind can detach exactly what was added. unbind works once; a second call
 * throws IllegalStateException.
 */
package com.torsaro.media.ui.user.forgetPwd;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torsaro.media.R;

public class ForgetPwdActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is what marks the bindings as cleared.
   */
  private ForgetPwdActivity target;

  /**
   * Views are held here, apart from the activity fields, because unbind nulls those fields first
   * but still needs the views to remove listeners.
   */
  private View etPhoneView;
  private TextWatcher etPhoneTextWatcher;
  private View etPwdView;
  private TextWatcher etPwdTextWatcher;
  private View etCodeView;
  private TextWatcher etCodeTextWatcher;
  private View ivDelPhoneView;
  private View ivDelPwdView;
  private View ivDelCodeView;
  private View ivShowPwdView;
  private View btnSaveView;
  private View btnCodeView;
  private View ivForgetPwdBackView;

  @UiThread
  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the description text if the id is absent. castView then checks
    // that the view is an EditText.
    view = Utils.findRequiredView(source, R.id.etPhone, "field 'etPhone' and method 'setPhoneStatus'");
    target.etPhone = Utils.castView(view, R.id.etPhone, "field 'etPhone'", EditText.class);
    etPhoneView = view;
    // Only onTextChanged forwards, so setPhoneStatus runs on every edit, including programmatic
    // setText calls.
    etPhoneTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.setPhoneStatus();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(etPhoneTextWatcher);
    view = Utils.findRequiredView(source, R.id.etPwd, "field 'etPwd' and method 'setPwdStatus'");
    target.etPwd = Utils.castView(view, R.id.etPwd, "field 'etPwd'", EditText.class);
    etPwdView = view;
    etPwdTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.setPwdStatus();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(etPwdTextWatcher);
    view = Utils.findRequiredView(source, R.id.etCode, "field 'etCode' and method 'setCodeStatus'");
    target.etCode = Utils.castView(view, R.id.etCode, "field 'etCode'", EditText.class);
    etCodeView = view;
    etCodeTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.setCodeStatus();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(etCodeTextWatcher);
    view = Utils.findRequiredView(source, R.id.ivDelPhone, "field 'ivDelPhone' and method 'del'");
    target.ivDelPhone = Utils.castView(view, R.id.ivDelPhone, "field 'ivDelPhone'", ImageView.class);
    ivDelPhoneView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clear icons route to del, which decides what to clear from the clicked view's
        // id.
        target.del(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDelPwd, "field 'ivDelPwd' and method 'del'");
    target.ivDelPwd = Utils.castView(view, R.id.ivDelPwd, "field 'ivDelPwd'", ImageView.class);
    ivDelPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.del(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDelCode, "field 'ivDelCode' and method 'del'");
    target.ivDelCode = Utils.castView(view, R.id.ivDelCode, "field 'ivDelCode'", ImageView.class);
    ivDelCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.del(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivShowPwd, "field 'ivShowPwd' and method 'showPwd'");
    target.ivShowPwd = Utils.castView(view, R.id.ivShowPwd, "field 'ivShowPwd'", ImageView.class);
    ivShowPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPwd();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'resetPassword'");
    target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resetPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCode, "field 'btnCode' and method 'verifyCode'");
    target.btnCode = Utils.castView(view, R.id.btnCode, "field 'btnCode'", Button.class);
    btnCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.verifyCode();
      }
    });
    // The back icon is bound only to a method, so there is no activity field to fill.
    view = Utils.findRequiredView(source, R.id.ivForgetPwdBack, "method 'back'");
    ivForgetPwdBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPwdActivity target = this.target;
    // Guards against a second unbind, after which the stored views would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind call hits the guard.
    this.target = null;

    target.etPhone = null;
    target.etPwd = null;
    target.etCode = null;
    target.ivDelPhone = null;
    target.ivDelPwd = null;
    target.ivDelCode = null;
    target.ivShowPwd = null;
    target.btnSave = null;
    target.btnCode = null;

    ((TextView) etPhoneView).removeTextChangedListener(etPhoneTextWatcher);
    etPhoneTextWatcher = null;
    etPhoneView = null;
    ((TextView) etPwdView).removeTextChangedListener(etPwdTextWatcher);
    etPwdTextWatcher = null;
    etPwdView = null;
    ((TextView) etCodeView).removeTextChangedListener(etCodeTextWatcher);
    etCodeTextWatcher = null;
    etCodeView = null;
    // Passing null detaches the click listener from the view.
    ivDelPhoneView.setOnClickListener(null);
    ivDelPhoneView = null;
    ivDelPwdView.setOnClickListener(null);
    ivDelPwdView = null;
    ivDelCodeView.setOnClickListener(null);
    ivDelCodeView = null;
    ivShowPwdView.setOnClickListener(null);
    ivShowPwdView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    btnCodeView.setOnClickListener(null);
    btnCodeView = null;
    ivForgetPwdBackView.setOnClickListener(null);
    ivForgetPwdBackView = null;
  }
}
