/*
 * Holds typed references to the root and eight child views of the expanded count-down timer
 * layout, with the same shape as the collapsed timer binding but different ids. inflate attaches
 * the layout's content to a required parent and binds that parent, so the parent becomes the root.
 * bind resolves the children one by one in a fixed order and either constructs the binding or
 * throws, naming the first missing id.
 */
package com.torsaro.media.component.flow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.leon.android.widgets.CustomFontTextView;
import com.leon.android.widgets.QMUIProgressBar;
import com.torsaro.media.component.flow.R;

import java.util.Objects;

public final class FlowNbhdRealFlowExpandCountDownTimerBinding implements ViewBinding {
  /**
   * This is not one of the looked-up children; it is whatever view bind received, which for
   * inflate is the parent group.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View centerExpandDiv;

  @NonNull
  public final QMUIProgressBar todayExpandEffectiveFlowCountDownPB;

  @NonNull
  public final CustomFontTextView todayExpandEffectiveFlowCountDownTV;

  @NonNull
  public final CustomFontTextView todayExpandEffectiveFlowNumTV;

  @NonNull
  public final ConstraintLayout topExpandTimerView;

  @NonNull
  public final QMUIProgressBar totalExpandFlowCountDownPB;

  @NonNull
  public final CustomFontTextView totalExpandFlowCountDownTV;

  @NonNull
  public final CustomFontTextView totalExpandFlowNumTV;

  /**
   * Private, so every instance comes from bind after all eight children have been found.
   */
  private FlowNbhdRealFlowExpandCountDownTimerBinding(@NonNull View rootView,
      @NonNull View centerExpandDiv, @NonNull QMUIProgressBar todayExpandEffectiveFlowCountDownPB,
      @NonNull CustomFontTextView todayExpandEffectiveFlowCountDownTV,
      @NonNull CustomFontTextView todayExpandEffectiveFlowNumTV,
      @NonNull ConstraintLayout topExpandTimerView,
      @NonNull QMUIProgressBar totalExpandFlowCountDownPB,
      @NonNull CustomFontTextView totalExpandFlowCountDownTV,
      @NonNull CustomFontTextView totalExpandFlowNumTV) {
    this.rootView = rootView;
    this.centerExpandDiv = centerExpandDiv;
    this.todayExpandEffectiveFlowCountDownPB = todayExpandEffectiveFlowCountDownPB;
    this.todayExpandEffectiveFlowCountDownTV = todayExpandEffectiveFlowCountDownTV;
    this.todayExpandEffectiveFlowNumTV = todayExpandEffectiveFlowNumTV;
    this.topExpandTimerView = topExpandTimerView;
    this.totalExpandFlowCountDownPB = totalExpandFlowCountDownPB;
    this.totalExpandFlowCountDownTV = totalExpandFlowCountDownTV;
    this.totalExpandFlowNumTV = totalExpandFlowNumTV;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowNbhdRealFlowExpandCountDownTimerBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // A null parent fails here with a named message, because the content is attached to parent and
    // parent is then searched as the root.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root and no attach flag, the inflater adds the inflated content to parent,
    // which is why bind can search parent directly.
    inflater.inflate(R.layout.flow_nbhd_real_flow_expand_count_down_timer, parent);
    return bind(parent);
  }
  @NonNull
  public static FlowNbhdRealFlowExpandCountDownTimerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is overwritten before each lookup, so when a break leaves this block it names the view
    // that was missing; only when all eight lookups succeed does control reach the return.
    missingId: {
      id = R.id.centerExpandDiv;
      View centerExpandDiv = ViewBindings.findChildViewById(rootView, id);
      if (centerExpandDiv == null) {
        break missingId;
      }

      id = R.id.todayExpandEffectiveFlowCountDownPB;
      // The generic lookup is assigned to QMUIProgressBar, so a view with this id but of another
      // class throws ClassCastException rather than taking the missing-view path.
      QMUIProgressBar todayExpandEffectiveFlowCountDownPB = ViewBindings.findChildViewById(rootView, id);
      if (todayExpandEffectiveFlowCountDownPB == null) {
        break missingId;
      }

      id = R.id.todayExpandEffectiveFlowCountDownTV;
      CustomFontTextView todayExpandEffectiveFlowCountDownTV = ViewBindings.findChildViewById(rootView, id);
      if (todayExpandEffectiveFlowCountDownTV == null) {
        break missingId;
      }

      id = R.id.todayExpandEffectiveFlowNumTV;
      CustomFontTextView todayExpandEffectiveFlowNumTV = ViewBindings.findChildViewById(rootView, id);
      if (todayExpandEffectiveFlowNumTV == null) {
        break missingId;
      }

      id = R.id.topExpandTimerView;
      ConstraintLayout topExpandTimerView = ViewBindings.findChildViewById(rootView, id);
      if (topExpandTimerView == null) {
        break missingId;
      }

      id = R.id.totalExpandFlowCountDownPB;
      QMUIProgressBar totalExpandFlowCountDownPB = ViewBindings.findChildViewById(rootView, id);
      if (totalExpandFlowCountDownPB == null) {
        break missingId;
      }

      id = R.id.totalExpandFlowCountDownTV;
      CustomFontTextView totalExpandFlowCountDownTV = ViewBindings.findChildViewById(rootView, id);
      if (totalExpandFlowCountDownTV == null) {
        break missingId;
      }

      id = R.id.totalExpandFlowNumTV;
      CustomFontTextView totalExpandFlowNumTV = ViewBindings.findChildViewById(rootView, id);
      if (totalExpandFlowNumTV == null) {
        break missingId;
      }

      return new FlowNbhdRealFlowExpandCountDownTimerBinding(rootView, centerExpandDiv,
          todayExpandEffectiveFlowCountDownPB, todayExpandEffectiveFlowCountDownTV,
          todayExpandEffectiveFlowNumTV, topExpandTimerView, totalExpandFlowCountDownPB,
          totalExpandFlowCountDownTV, totalExpandFlowNumTV);
    }
    // getResourceName turns the int id into a readable name for the exception; when several views
    // are missing, only the first in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
