/*
 * Keeps direct references to the views of the capital-flows detail screen so callers reach them
 * without repeated lookups. inflate expands the layout and delegates to bind, which finds each
 * required child by id, wraps two of them in their own binding classes, and passes everything to
 * the private constructor. A missing child stops binding with a NullPointerException naming the
 * absent id. A layout edit that drops or renames one of these ids therefore fails at bind time
 * rather than later.
 */
package com.torsaro.media.component.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torsaro.media.component.user.R;

public final class UserActivityCapitalFlowsDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIV;

  @NonNull
  public final RecyclerView capitalFlowsRV;

  /**
   * This binding is built over the view found at cardTitleRoot, and the card's inner views are
   * reached through it.
   */
  @NonNull
  public final UserCapitalFlowsCardBinding cardTitleRoot;

  @NonNull
  public final View div;

  @NonNull
  public final TextView filterTV;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Same object as the root view, exposed under its layout id; getRoot returns it too.
   */
  @NonNull
  public final ConstraintLayout rootCL;

  @NonNull
  public final FrameLayout titleFL;

  @NonNull
  public final UserCapitalFlowsItemMonthBinding topHeadLayout;

  private UserActivityCapitalFlowsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIV, @NonNull RecyclerView capitalFlowsRV,
      @NonNull UserCapitalFlowsCardBinding cardTitleRoot, @NonNull View div,
      @NonNull TextView filterTV, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ConstraintLayout rootCL, @NonNull FrameLayout titleFL,
      @NonNull UserCapitalFlowsItemMonthBinding topHeadLayout) {
    this.rootView = rootView;
    this.backIV = backIV;
    this.capitalFlowsRV = capitalFlowsRV;
    this.cardTitleRoot = cardTitleRoot;
    this.div = div;
    this.filterTV = filterTV;
    this.refreshLayout = refreshLayout;
    this.rootCL = rootCL;
    this.titleFL = titleFL;
    this.topHeadLayout = topHeadLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityCapitalFlowsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityCapitalFlowsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced false here, so the inflater uses parent only for layout parameters.
    // Attaching happens below, and passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.user_activity_capital_flows_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityCapitalFlowsDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup writes id before searching. A break out of this labelled block therefore leaves
    // id holding the first missing view in lookup order, and the code after the block turns it
    // into the error message.
    missingId: {
      id = R.id.backIV;
      ImageView backIV = ViewBindings.findChildViewById(rootView, id);
      if (backIV == null) {
        break missingId;
      }

      id = R.id.capitalFlowsRV;
      RecyclerView capitalFlowsRV = ViewBindings.findChildViewById(rootView, id);
      if (capitalFlowsRV == null) {
        break missingId;
      }

      id = R.id.cardTitleRoot;
      View cardTitleRoot = ViewBindings.findChildViewById(rootView, id);
      if (cardTitleRoot == null) {
        break missingId;
      }
      // The nested card is bound straight after its lookup. If the card's own children are
      // missing, its bind throws its own exception instead of breaking out of this block.
      UserCapitalFlowsCardBinding binding_cardTitleRoot = UserCapitalFlowsCardBinding.bind(cardTitleRoot);

      id = R.id.div;
      View div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      id = R.id.filterTV;
      TextView filterTV = ViewBindings.findChildViewById(rootView, id);
      if (filterTV == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // rootCL needs no lookup because it is the root itself. A root that is not a
      // ConstraintLayout throws ClassCastException here, and id is left unchanged.
      ConstraintLayout rootCL = (ConstraintLayout) rootView;

      id = R.id.titleFL;
      FrameLayout titleFL = ViewBindings.findChildViewById(rootView, id);
      if (titleFL == null) {
        break missingId;
      }

      id = R.id.topHeadLayout;
      View topHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (topHeadLayout == null) {
        break missingId;
      }
      UserCapitalFlowsItemMonthBinding binding_topHeadLayout = UserCapitalFlowsItemMonthBinding.bind(topHeadLayout);

      return new UserActivityCapitalFlowsDetailBinding((ConstraintLayout) rootView, backIV,
          capitalFlowsRV, binding_cardTitleRoot, div, filterTV, refreshLayout, rootCL, titleFL,
          binding_topHeadLayout);
    }
    // Resolves the numeric id to its full resource name so the exception text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
