/*
 * Gives typed access to the four views of user_capital_flows_item_detail. inflate builds the tree
 * from that layout and passes it to bind, which finds dateTV, itemDesTV, monthIncreaseAmountTV and
 * timeTV under the ConstraintLayout root and stores them in final fields. It follows the same
 * inflate-then-bind path as the other bindings in this package and holds no state apart from those
 * view references.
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

public final class UserCapitalFlowsItemDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateTV;

  @NonNull
  public final TextView itemDesTV;

  /**
   * Typed as CustomFontTextView, so the view with this ID in the layout must be that class or a
   * subclass. A view of another class makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final CustomFontTextView monthIncreaseAmountTV;

  @NonNull
  public final TextView timeTV;

  private UserCapitalFlowsItemDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dateTV, @NonNull TextView itemDesTV,
      @NonNull CustomFontTextView monthIncreaseAmountTV, @NonNull TextView timeTV) {
    this.rootView = rootView;
    this.dateTV = dateTV;
    this.itemDesTV = itemDesTV;
    this.monthIncreaseAmountTV = monthIncreaseAmountTV;
    this.timeTV = timeTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCapitalFlowsItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserCapitalFlowsItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but not attached to, so the root can take layout params from it while
    // the attach itself happens below.
    View root = inflater.inflate(R.layout.user_capital_flows_item_detail, parent, false);
    // A non-null parent is required when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCapitalFlowsItemDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Checks run in field order, dateTV first, so when several views are missing only the earliest
    // in this order is named.
    missingId: {
      id = R.id.dateTV;
      TextView dateTV = ViewBindings.findChildViewById(rootView, id);
      if (dateTV == null) {
        break missingId;
      }

      id = R.id.itemDesTV;
      TextView itemDesTV = ViewBindings.findChildViewById(rootView, id);
      if (itemDesTV == null) {
        break missingId;
      }

      id = R.id.monthIncreaseAmountTV;
      CustomFontTextView monthIncreaseAmountTV = ViewBindings.findChildViewById(rootView, id);
      if (monthIncreaseAmountTV == null) {
        break missingId;
      }

      id = R.id.timeTV;
      TextView timeTV = ViewBindings.findChildViewById(rootView, id);
      if (timeTV == null) {
        break missingId;
      }

      // The root cast expects a ConstraintLayout. Any other root type throws ClassCastException
      // here, after all four children were already found.
      return new UserCapitalFlowsItemDetailBinding((ConstraintLayout) rootView, dateTV, itemDesTV,
          monthIncreaseAmountTV, timeTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
