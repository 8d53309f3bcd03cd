/*
 * Wires PayActivity's view fields to the views of its layout and clears them again. The
 * constructor looks up each id under a root view and stores the result in the activity's
 * package-visible fields, and unbind later nulls those same fields. One instance binds one
 * activity, and unbind may succeed only once.
 */
package com.torsaro.media.ui.order.orderdetail.pay;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torsaro.media.R;
import com.torsaro.media.app.TitleBar;
import com.torsaro.media.widget.virtualkeyboard.VirtualKeyboardView;

public class PayActivity_ViewBinding implements Unbinder {
  private PayActivity target;

  public PayActivity_ViewBinding(PayActivity target) {
    // With no root given, the activity's window decor view is used, so every id must be found
    // somewhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public PayActivity_ViewBinding(PayActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong type makes binding fail, and
    // the quoted text names the field in that error.
    target.virtualKeyboard = Utils.findRequiredViewAsType(source, R.id.virtualKeyboard, "field 'virtualKeyboard'", VirtualKeyboardView.class);
    target.llPwd = Utils.findRequiredViewAsType(source, R.id.llPwd, "field 'llPwd'", LinearLayout.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tvTotalAmount, "field 'tvTotalAmount'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tvBalance, "field 'tvBalance'", TextView.class);
    target.tvBalanceType = Utils.findRequiredViewAsType(source, R.id.tvBalanceType, "field 'tvBalanceType'", TextView.class);
    target.flPay = Utils.findRequiredViewAsType(source, R.id.flPay, "field 'flPay'", FrameLayout.class);
    target.flKeyboard = Utils.findRequiredViewAsType(source, R.id.flKeyboard, "field 'flKeyboard'", FrameLayout.class);
    target.flPaySuccess = Utils.findRequiredViewAsType(source, R.id.flPaySuccess, "field 'flPaySuccess'", FrameLayout.class);
    target.tvPayPrice = Utils.findRequiredViewAsType(source, R.id.tvPayPrice, "field 'tvPayPrice'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tvCompany, "field 'tvCompany'", TextView.class);
    target.btnToOrderDetail = Utils.findRequiredViewAsType(source, R.id.btnToOrderDetail, "field 'btnToOrderDetail'", TextView.class);
    target.btnUploadMaterial = Utils.findRequiredViewAsType(source, R.id.btnUploadMaterial, "field 'btnUploadMaterial'", TextView.class);
    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", TitleBar.class);
    // The six password dots are gathered in view1 to view6 order, which is the order showPwdView
    // fills them; arrayFilteringNull drops null entries, but because each lookup is required the
    // array holds all six.
    target.pwds = Utils.arrayFilteringNull(
        Utils.findRequiredView(source, R.id.view1, "field 'pwds'"), 
        Utils.findRequiredView(source, R.id.view2, "field 'pwds'"), 
        Utils.findRequiredView(source, R.id.view3, "field 'pwds'"), 
        Utils.findRequiredView(source, R.id.view4, "field 'pwds'"), 
        Utils.findRequiredView(source, R.id.view5, "field 'pwds'"), 
        Utils.findRequiredView(source, R.id.view6, "field 'pwds'"));
  }

  @Override
  public void unbind() {
    PayActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are nulled, so any later call fails the
    // check above.
    this.target = null;

    target.virtualKeyboard = null;
    target.llPwd = null;
    target.tvTotalAmount = null;
    target.tvBalance = null;
    target.tvBalanceType = null;
    target.flPay = null;
    target.flKeyboard = null;
    target.flPaySuccess = null;
    target.tvPayPrice = null;
    target.tvCompany = null;
    target.btnToOrderDetail = null;
    target.btnUploadMaterial = null;
    target.tbTitle = null;
    target.pwds = null;
  }
}
