/*
 * Connects an AccountSecurityActivity to the widgets of a view tree. The constructor looks up each
 * required view under the source view. It gives buttons and rows debounced click listeners that
 * call the activity's action methods, and gives each input field a text watcher that calls
 * setBtnEnable on every edit. Every view it finds, and every watcher it adds, is kept in a field,
 * so unbind can detach exactly those listeners later. unbind can run only once after construction,
 * because a second call throws.
 */
package com.torsaro.media.ui.setting.accountSecurity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torsaro.media.R;

public final class AccountSecurityActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives every callback; set first in the constructor and nulled first in
   * unbind, so null means the bindings are already cleared.
   */
  private AccountSecurityActivity target;

  /**
   * Each bound view is held in its own field only so that unbind can reach it again to remove the
   * listener attached here.
   */
  private View view2131297089;

  private View view2131296849;

  private View view2131296862;

  private View view2131296454;

  private View view2131296450;

  private View view2131296462;

  private View view2131296458;

  private View view2131296457;

  private View view2131296465;

  private View view2131296762;

  /**
   * The watcher instance is stored because removeTextChangedListener only detaches the very object
   * that was added; a new watcher would not match.
   */
  private TextWatcher view2131296762TextWatcher;

  private View view2131296746;

  private TextWatcher view2131296746TextWatcher;

  private View view2131296756;

  private TextWatcher view2131296756TextWatcher;

  private View view2131296754;

  private TextWatcher view2131296754TextWatcher;

  private View view2131296755;

  private TextWatcher view2131296755TextWatcher;

  private View view2131296757;

  private TextWatcher view2131296757TextWatcher;

  private View view2131296759;

  private TextWatcher view2131296759TextWatcher;

  private View view2131296760;

  private TextWatcher view2131296760TextWatcher;

  public AccountSecurityActivity_ViewBinding(AccountSecurityActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's whole
    // hierarchy can be found by id.
    this(target, target.getWindow().getDecorView());
  }

  public AccountSecurityActivity_ViewBinding(final AccountSecurityActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source, using the quoted description in
    // its message, so a layout missing any of these views fails at bind time rather than on first
    // click.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'back'");
    view2131297089 = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on the next
    // main-thread frame, so a fast double tap calls back() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.flModifyLoginPwd, "method 'go2ModifyLoginPwd'");
    view2131296849 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.go2ModifyLoginPwd();
      }
    });
    view = Utils.findRequiredView(source, R.id.flSetPayPwd, "method 'go2SetPayPwd'");
    view2131296862 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.go2SetPayPwd();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnGo2ModifyPhone, "method 'go2ModifyPhone'");
    view2131296454 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.go2ModifyPhone();
      }
    });
    // Both btnCode here and btnPayCode below call the same verifyCode, passing the clicked view so
    // the activity can tell which of the two buttons fired.
    view = Utils.findRequiredView(source, R.id.btnCode, "method 'verifyCode'");
    view2131296450 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.verifyCode(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPayCode, "method 'verifyCode'");
    view2131296462 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.verifyCode(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnModifyPhone, "method 'modifyPhone'");
    view2131296458 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.modifyPhone();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnModifyLoginPwd, "method 'modifyLoginPwd'");
    view2131296457 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.modifyLoginPwd();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSetPayPwd, "method 'setPayPwd'");
    view2131296465 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setPayPwd();
      }
    });
    // Each of the eight input fields below follows this pattern; the view is cast to TextView, so
    // a non-TextView under one of these ids would throw ClassCastException here.
    view = Utils.findRequiredView(source, R.id.etPhone, "method 'setBtnEnable'");
    view2131296762 = view;
    view2131296762TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only onTextChanged does work; it fires on every change, including text set in code, so
        // setBtnEnable runs once per edit of any watched field.
        target.setBtnEnable();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131296762TextWatcher);
    // etCode, the old/new/confirm password fields and the pay code and pay password fields all
    // share the single setBtnEnable callback, so it must check every field it cares about itself.
    view = Utils.findRequiredView(source, R.id.etCode, "method 'setBtnEnable'");
    view2131296746 = view;
    view2131296746TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.setBtnEnable();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131296746TextWatcher);
    view = Utils.findRequiredView(source, R.id.etOldPwd, "method 'setBtnEnable'");
    view2131296756 = view;
    view2131296756TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.setBtnEnable();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131296756TextWatcher);
    view = Utils.findRequiredView(source, R.id.etNewPwd, "method 'setBtnEnable'");
    view2131296754 = view;
    view2131296754TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.setBtnEnable();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131296754TextWatcher);
    view = Utils.findRequiredView(source, R.id.etNewPwd2, "method 'setBtnEnable'");
    view2131296755 = view;
    view2131296755TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.setBtnEnable();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131296755TextWatcher);
    view = Utils.findRequiredView(source, R.id.etPayCode, "method 'setBtnEnable'");
    view2131296757 = view;
    view2131296757TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.setBtnEnable();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131296757TextWatcher);
    view = Utils.findRequiredView(source, R.id.etPayPwd, "method 'setBtnEnable'");
    view2131296759 = view;
    view2131296759TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.setBtnEnable();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131296759TextWatcher);
    view = Utils.findRequiredView(source, R.id.etPayPwd2, "method 'setBtnEnable'");
    view2131296760 = view;
    view2131296760TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.setBtnEnable();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131296760TextWatcher);
  }

  @Override
  public void unbind() {
    // Nulling target first makes any later call hit this guard, so listeners are never removed
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing each click listener and nulling the field drops this object's references to the
    // views and to the activity held by the anonymous listeners.
    view2131297089.setOnClickListener(null);
    view2131297089 = null;
    view2131296849.setOnClickListener(null);
    view2131296849 = null;
    view2131296862.setOnClickListener(null);
    view2131296862 = null;
    view2131296454.setOnClickListener(null);
    view2131296454 = null;
    view2131296450.setOnClickListener(null);
    view2131296450 = null;
    view2131296462.setOnClickListener(null);
    view2131296462 = null;
    view2131296458.setOnClickListener(null);
    view2131296458 = null;
    view2131296457.setOnClickListener(null);
    view2131296457 = null;
    view2131296465.setOnClickListener(null);
    view2131296465 = null;
    ((TextView) view2131296762).removeTextChangedListener(view2131296762TextWatcher);
    // The watcher is removed using the same stored instance before both fields are nulled; nulling
    // first would make the removal impossible.
    view2131296762TextWatcher = null;
    view2131296762 = null;
    ((TextView) view2131296746).removeTextChangedListener(view2131296746TextWatcher);
    view2131296746TextWatcher = null;
    view2131296746 = null;
    ((TextView) view2131296756).removeTextChangedListener(view2131296756TextWatcher);
    view2131296756TextWatcher = null;
    view2131296756 = null;
    ((TextView) view2131296754).removeTextChangedListener(view2131296754TextWatcher);
    view2131296754TextWatcher = null;
    view2131296754 = null;
    ((TextView) view2131296755).removeTextChangedListener(view2131296755TextWatcher);
    view2131296755TextWatcher = null;
    view2131296755 = null;
    ((TextView) view2131296757).removeTextChangedListener(view2131296757TextWatcher);
    view2131296757TextWatcher = null;
    view2131296757 = null;
    ((TextView) view2131296759).removeTextChangedListener(view2131296759TextWatcher);
    view2131296759TextWatcher = null;
    view2131296759 = null;
    ((TextView) view2131296760).removeTextChangedListener(view2131296760TextWatcher);
    view2131296760TextWatcher = null;
    view2131296760 = null;
  }
}
