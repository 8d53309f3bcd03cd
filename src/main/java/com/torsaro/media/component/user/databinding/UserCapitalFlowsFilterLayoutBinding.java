/*
 * Gives typed access to the views of user_capital_flows_filter_layout. Either inflate overload
 * builds the tree from that layout and passes it to bind. bind can also take a tree inflated
 * elsewhere; it finds all eleven required children by ID and stores them, with the root, in final
 * fields. Nothing is kept beyond those references, so each call yields a new holder over the views
 * it was given. Callers then work on the public fields, such as the two RecyclerViews and the
 * start and end date rows.
 */
package com.torsaro.media.component.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.torsaro.media.component.user.R;

public final class UserCapitalFlowsFilterLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the given root to ConstraintLayout, so a
   * layout whose top element is another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The RecyclerViews are only looked up here. No adapter or layout manager is attached in this
   * class, so the caller must set one before anything shows.
   */
  @NonNull
  public final RecyclerView accountTypeRV;

  @NonNull
  public final TextView accountTypeTitleTV;

  @NonNull
  public final LinearLayout btnLL;

  @NonNull
  public final RecyclerView capitalFlowsTypeRV;

  @NonNull
  public final TextView capitalFlowsTypeTitleTV;

  @NonNull
  public final TextView dateTitleTV;

  @NonNull
  public final LinearLayout endDateLL;

  @NonNull
  public final TextView endDateTV;

  @NonNull
  public final MaterialButton ensureBtn;

  @NonNull
  public final LinearLayout startDateLL;

  @NonNull
  public final TextView startDateTV;

  /**
   * Private so that instances come only from bind, after every reference has been checked for
   * null.
   */
  private UserCapitalFlowsFilterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView accountTypeRV, @NonNull TextView accountTypeTitleTV,
      @NonNull LinearLayout btnLL, @NonNull RecyclerView capitalFlowsTypeRV,
      @NonNull TextView capitalFlowsTypeTitleTV, @NonNull TextView dateTitleTV,
      @NonNull LinearLayout endDateLL, @NonNull TextView endDateTV,
      @NonNull MaterialButton ensureBtn, @NonNull LinearLayout startDateLL,
      @NonNull TextView startDateTV) {
    this.rootView = rootView;
    this.accountTypeRV = accountTypeRV;
    this.accountTypeTitleTV = accountTypeTitleTV;
    this.btnLL = btnLL;
    this.capitalFlowsTypeRV = capitalFlowsTypeRV;
    this.capitalFlowsTypeTitleTV = capitalFlowsTypeTitleTV;
    this.dateTitleTV = dateTitleTV;
    this.endDateLL = endDateLL;
    this.endDateTV = endDateTV;
    this.ensureBtn = ensureBtn;
    this.startDateLL = startDateLL;
    this.startDateTV = startDateTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCapitalFlowsFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserCapitalFlowsFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false. The inflater can still build layout params
    // from the parent, while the actual attach is left to the next step.
    View root = inflater.inflate(R.layout.user_capital_flows_filter_layout, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a child is missing the exception is thrown with
    // the root already attached to the parent.
    return bind(root);
  }

  @NonNull
  public static UserCapitalFlowsFilterLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets each failed lookup jump straight past the return to the throw below,
    // with id still holding the ID that failed.
    missingId: {
      id = R.id.accountTypeRV;
      RecyclerView accountTypeRV = ViewBindings.findChildViewById(rootView, id);
      if (accountTypeRV == null) {
        break missingId;
      }

      id = R.id.accountTypeTitleTV;
      TextView accountTypeTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (accountTypeTitleTV == null) {
        break missingId;
      }

      id = R.id.btnLL;
      LinearLayout btnLL = ViewBindings.findChildViewById(rootView, id);
      if (btnLL == null) {
        break missingId;
      }

      id = R.id.capitalFlowsTypeRV;
      RecyclerView capitalFlowsTypeRV = ViewBindings.findChildViewById(rootView, id);
      if (capitalFlowsTypeRV == null) {
        break missingId;
      }

      id = R.id.capitalFlowsTypeTitleTV;
      TextView capitalFlowsTypeTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (capitalFlowsTypeTitleTV == null) {
        break missingId;
      }

      id = R.id.dateTitleTV;
      TextView dateTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (dateTitleTV == null) {
        break missingId;
      }

      id = R.id.endDateLL;
      LinearLayout endDateLL = ViewBindings.findChildViewById(rootView, id);
      if (endDateLL == null) {
        break missingId;
      }

      id = R.id.endDateTV;
      TextView endDateTV = ViewBindings.findChildViewById(rootView, id);
      if (endDateTV == null) {
        break missingId;
      }

      id = R.id.ensureBtn;
      MaterialButton ensureBtn = ViewBindings.findChildViewById(rootView, id);
      if (ensureBtn == null) {
        break missingId;
      }

      id = R.id.startDateLL;
      LinearLayout startDateLL = ViewBindings.findChildViewById(rootView, id);
      if (startDateLL == null) {
        break missingId;
      }

      id = R.id.startDateTV;
      TextView startDateTV = ViewBindings.findChildViewById(rootView, id);
      if (startDateTV == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null.
      return new UserCapitalFlowsFilterLayoutBinding((ConstraintLayout) rootView, accountTypeRV,
          accountTypeTitleTV, btnLL, capitalFlowsTypeRV, capitalFlowsTypeTitleTV, dateTitleTV,
          endDateLL, endDateTV, ensureBtn, startDateLL, startDateTV);
    }
    // getResourceName gives the full resource name. For example, a missing endDateLL yields
    // "Missing required view with ID: <package>:id/endDateLL", and the views found before it are
    // discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
