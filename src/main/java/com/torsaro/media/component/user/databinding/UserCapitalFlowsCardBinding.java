/*
 * Binds the capital-flows card layout: a ConstraintLayout root with nine required children. These
 * are three CustomFontTextView fields, four plain TextViews and two plain Views. Besides its own
 * inflate path, this binding is built by UserActivityCapitalFlowsDetailBinding.bind over the view
 * found at cardTitleRoot, so a missing child here surfaces while the detail screen is being bound.
 * bind checks the children in a fixed order and throws a NullPointerException naming the first
 * absent id.
 */
package com.torsaro.media.component.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.leon.android.widgets.CustomFontTextView;
import com.torsaro.media.component.user.R;

public final class UserCapitalFlowsCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cardTitleTV;

  @NonNull
  public final TextView dateDurationTV;

  /**
   * div1 and div2 are typed only as View, so the binding offers no widget-specific methods for
   * them.
   */
  @NonNull
  public final View div1;

  @NonNull
  public final View div2;

  /**
   * The amount fields are CustomFontTextView from a separate widget library. The lookup's generic
   * return type lets them be assigned without an explicit cast, and a view of another type at that
   * id fails with ClassCastException.
   */
  @NonNull
  public final CustomFontTextView monthIncreaseAmountTV;

  @NonNull
  public final TextView rechargeTitleTV;

  @NonNull
  public final CustomFontTextView totalExpensesAmountTV;

  @NonNull
  public final TextView totalExpensesTitleTV;

  @NonNull
  public final CustomFontTextView totalRechargeAmountTV;

  private UserCapitalFlowsCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cardTitleTV, @NonNull TextView dateDurationTV, @NonNull View div1,
      @NonNull View div2, @NonNull CustomFontTextView monthIncreaseAmountTV,
      @NonNull TextView rechargeTitleTV, @NonNull CustomFontTextView totalExpensesAmountTV,
      @NonNull TextView totalExpensesTitleTV, @NonNull CustomFontTextView totalRechargeAmountTV) {
    this.rootView = rootView;
    this.cardTitleTV = cardTitleTV;
    this.dateDurationTV = dateDurationTV;
    this.div1 = div1;
    this.div2 = div2;
    this.monthIncreaseAmountTV = monthIncreaseAmountTV;
    this.rechargeTitleTV = rechargeTitleTV;
    this.totalExpensesAmountTV = totalExpensesAmountTV;
    this.totalExpensesTitleTV = totalExpensesTitleTV;
    this.totalRechargeAmountTV = totalRechargeAmountTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCapitalFlowsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserCapitalFlowsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then adding the view manually keeps parent's layout
    // parameters. A non-null parent is required only when attaching.
    View root = inflater.inflate(R.layout.user_capital_flows_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCapitalFlowsCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before every lookup, so breaking out leaves it at the failing view. For
    // example, with totalExpensesAmountTV absent, that is the last id set and the message names
    // it, while the two later lookups never run.
    missingId: {
      id = R.id.cardTitleTV;
      TextView cardTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (cardTitleTV == null) {
        break missingId;
      }

      id = R.id.dateDurationTV;
      TextView dateDurationTV = ViewBindings.findChildViewById(rootView, id);
      if (dateDurationTV == null) {
        break missingId;
      }

      id = R.id.div1;
      View div1 = ViewBindings.findChildViewById(rootView, id);
      if (div1 == null) {
        break missingId;
      }

      id = R.id.div2;
      View div2 = ViewBindings.findChildViewById(rootView, id);
      if (div2 == null) {
        break missingId;
      }

      id = R.id.monthIncreaseAmountTV;
      CustomFontTextView monthIncreaseAmountTV = ViewBindings.findChildViewById(rootView, id);
      if (monthIncreaseAmountTV == null) {
        break missingId;
      }

      id = R.id.rechargeTitleTV;
      TextView rechargeTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (rechargeTitleTV == null) {
        break missingId;
      }

      id = R.id.totalExpensesAmountTV;
      CustomFontTextView totalExpensesAmountTV = ViewBindings.findChildViewById(rootView, id);
      if (totalExpensesAmountTV == null) {
        break missingId;
      }

      id = R.id.totalExpensesTitleTV;
      TextView totalExpensesTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (totalExpensesTitleTV == null) {
        break missingId;
      }

      id = R.id.totalRechargeAmountTV;
      CustomFontTextView totalRechargeAmountTV = ViewBindings.findChildViewById(rootView, id);
      if (totalRechargeAmountTV == null) {
        break missingId;
      }

      // Reached only when all nine children were found. The root must be a ConstraintLayout or the
      // cast throws.
      return new UserCapitalFlowsCardBinding((ConstraintLayout) rootView, cardTitleTV,
          dateDurationTV, div1, div2, monthIncreaseAmountTV, rechargeTitleTV,
          totalExpensesAmountTV, totalExpensesTitleTV, totalRechargeAmountTV);
    }
    // Turns the numeric id into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
