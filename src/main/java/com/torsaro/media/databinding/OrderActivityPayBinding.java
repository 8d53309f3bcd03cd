/*
 * Binds the order_activity_pay layout, rooted in a ConstraintLayout, to fourteen typed child
 * views, including the project's TitleBar and VirtualKeyboardView widgets. inflate creates the
 * tree and hands it to bind. bind can also be called on a tree inflated elsewhere. Either way bind
 * returns a binding whose fields are all non-null, or it throws. The fields are final, so a
 * binding stays tied to the tree it was bound against.
 */
package com.torsaro.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.media.R;
import com.torsaro.media.app.TitleBar;
import com.torsaro.media.widget.virtualkeyboard.VirtualKeyboardView;

public final class OrderActivityPayBinding implements ViewBinding {
  /**
   * getRoot returns this object. Its type comes from the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flKeyboard;

  @NonNull
  public final FrameLayout flPay;

  @NonNull
  public final LinearLayout llPwd;

  /**
   * The six pwd views are bound as plain View, so callers get only View methods on them unless
   * they cast.
   */
  @NonNull
  public final View pwd1;

  @NonNull
  public final View pwd2;

  @NonNull
  public final View pwd3;

  @NonNull
  public final View pwd4;

  @NonNull
  public final View pwd5;

  @NonNull
  public final View pwd6;

  @NonNull
  public final TitleBar tbTitle;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceType;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final VirtualKeyboardView virtualKeyboard;

  /**
   * Private, so instances exist only through bind, after each lookup has returned non-null.
   */
  private OrderActivityPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flKeyboard, @NonNull FrameLayout flPay, @NonNull LinearLayout llPwd,
      @NonNull View pwd1, @NonNull View pwd2, @NonNull View pwd3, @NonNull View pwd4,
      @NonNull View pwd5, @NonNull View pwd6, @NonNull TitleBar tbTitle,
      @NonNull TextView tvBalance, @NonNull TextView tvBalanceType, @NonNull TextView tvTotalAmount,
      @NonNull VirtualKeyboardView virtualKeyboard) {
    this.rootView = rootView;
    this.flKeyboard = flKeyboard;
    this.flPay = flPay;
    this.llPwd = llPwd;
    this.pwd1 = pwd1;
    this.pwd2 = pwd2;
    this.pwd3 = pwd3;
    this.pwd4 = pwd4;
    this.pwd5 = pwd5;
    this.pwd6 = pwd6;
    this.tbTitle = tbTitle;
    this.tvBalance = tvBalance;
    this.tvBalanceType = tvBalanceType;
    this.tvTotalAmount = tvTotalAmount;
    this.virtualKeyboard = virtualKeyboard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment. The caller must add getRoot to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root rather than the parent,
    // which bind needs for its ConstraintLayout cast. parent, when given, only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.order_activity_pay, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderActivityPayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The fourteen lookups run top to bottom, so the reported id is the earliest missing one in
    // this order. For example, with both pwd3 and tvBalance absent, the message names pwd3.
    missingId: {
      id = R.id.fl_keyboard;
      FrameLayout flKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (flKeyboard == null) {
        break missingId;
      }

      id = R.id.fl_pay;
      FrameLayout flPay = ViewBindings.findChildViewById(rootView, id);
      if (flPay == null) {
        break missingId;
      }

      id = R.id.ll_pwd;
      LinearLayout llPwd = ViewBindings.findChildViewById(rootView, id);
      if (llPwd == null) {
        break missingId;
      }

      id = R.id.pwd1;
      View pwd1 = ViewBindings.findChildViewById(rootView, id);
      if (pwd1 == null) {
        break missingId;
      }

      id = R.id.pwd2;
      View pwd2 = ViewBindings.findChildViewById(rootView, id);
      if (pwd2 == null) {
        break missingId;
      }

      id = R.id.pwd3;
      View pwd3 = ViewBindings.findChildViewById(rootView, id);
      if (pwd3 == null) {
        break missingId;
      }

      id = R.id.pwd4;
      View pwd4 = ViewBindings.findChildViewById(rootView, id);
      if (pwd4 == null) {
        break missingId;
      }

      id = R.id.pwd5;
      View pwd5 = ViewBindings.findChildViewById(rootView, id);
      if (pwd5 == null) {
        break missingId;
      }

      id = R.id.pwd6;
      View pwd6 = ViewBindings.findChildViewById(rootView, id);
      if (pwd6 == null) {
        break missingId;
      }

      id = R.id.tbTitle;
      // The lookup's return type is inferred from the variable. So if the view with this id is not
      // a TitleBar, this fails with ClassCastException at the assignment rather than with the
      // missing-view error.
      TitleBar tbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvBalanceType;
      TextView tvBalanceType = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceType == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.virtualKeyboard;
      VirtualKeyboardView virtualKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (virtualKeyboard == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if the layout root is not a
      // ConstraintLayout.
      return new OrderActivityPayBinding((ConstraintLayout) rootView, flKeyboard, flPay, llPwd,
          pwd1, pwd2, pwd3, pwd4, pwd5, pwd6, tbTitle, tvBalance, tvBalanceType, tvTotalAmount,
          virtualKeyboard);
    }
    // getResourceName returns the package-qualified name, so the message shows exactly which
    // layout id was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
