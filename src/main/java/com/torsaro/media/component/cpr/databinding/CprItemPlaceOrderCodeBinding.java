/*
 * Binds the cpr_item_place_order_code layout, a MaterialCardView root holding fourteen required
 * descendants, including a BubbleSeekBar, increase and decrease ImageViews, and several text and
 * layout views. inflate builds the tree and passes its root to bind, which finds each descendant
 * by id in a fixed order and throws naming the first one missing. The root is exposed both by
 * getRoot and as itemRootMCV, so both refer to the same card.
 */
package com.torsaro.media.component.cpr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.leon.android.widgets.CustomFontTextView;
import com.xw.repo.BubbleSeekBar;
import com.torsaro.media.component.cpr.R;

public final class CprItemPlaceOrderCodeBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Types from outside the platform widgets, BubbleSeekBar here and CustomFontTextView below, must
   * match the views under their ids, or bind fails with ClassCastException rather than the
   * missing-view message.
   */
  @NonNull
  public final BubbleSeekBar bubbleSeekBar;

  @NonNull
  public final ImageView decreaseIV;

  @NonNull
  public final View div;

  @NonNull
  public final ImageView increaseIV;

  @NonNull
  public final ConstraintLayout itemRootCL;

  /**
   * The root card itself, not a child; it is the same object getRoot returns.
   */
  @NonNull
  public final MaterialCardView itemRootMCV;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final CustomFontTextView ownCodeNumTV;

  @NonNull
  public final TextView packageNameTV;

  @NonNull
  public final LinearLayout packgeInfoLL;

  @NonNull
  public final CustomFontTextView reachPersonTV;

  @NonNull
  public final LinearLayout selectCodeNumLL;

  @NonNull
  public final TextView selectedCodeTitleTV;

  @NonNull
  public final ImageView selectedIV;

  @NonNull
  public final TextView validDurationTV;

  private CprItemPlaceOrderCodeBinding(@NonNull MaterialCardView rootView,
      @NonNull BubbleSeekBar bubbleSeekBar, @NonNull ImageView decreaseIV, @NonNull View div,
      @NonNull ImageView increaseIV, @NonNull ConstraintLayout itemRootCL,
      @NonNull MaterialCardView itemRootMCV, @NonNull ImageView ivIcon,
      @NonNull CustomFontTextView ownCodeNumTV, @NonNull TextView packageNameTV,
      @NonNull LinearLayout packgeInfoLL, @NonNull CustomFontTextView reachPersonTV,
      @NonNull LinearLayout selectCodeNumLL, @NonNull TextView selectedCodeTitleTV,
      @NonNull ImageView selectedIV, @NonNull TextView validDurationTV) {
    this.rootView = rootView;
    this.bubbleSeekBar = bubbleSeekBar;
    this.decreaseIV = decreaseIV;
    this.div = div;
    this.increaseIV = increaseIV;
    this.itemRootCL = itemRootCL;
    this.itemRootMCV = itemRootMCV;
    this.ivIcon = ivIcon;
    this.ownCodeNumTV = ownCodeNumTV;
    this.packageNameTV = packageNameTV;
    this.packgeInfoLL = packgeInfoLL;
    this.reachPersonTV = reachPersonTV;
    this.selectCodeNumLL = selectCodeNumLL;
    this.selectedCodeTitleTV = selectedCodeTitleTV;
    this.selectedIV = selectedIV;
    this.validDurationTV = validDurationTV;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CprItemPlaceOrderCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CprItemPlaceOrderCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the return value is the card root that bind casts. parent serves only for
    // layout params, and the addView below throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.cpr_item_place_order_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CprItemPlaceOrderCodeBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup so the code after the labeled block can name whichever
    // view was missing.
    int id;
    missingId: {
      // Lookup order fixes which id is reported. With both div and validDurationTV absent, the
      // break at div comes first and only div is named.
      id = R.id.bubbleSeekBar;
      BubbleSeekBar bubbleSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (bubbleSeekBar == null) {
        break missingId;
      }

      id = R.id.decreaseIV;
      ImageView decreaseIV = ViewBindings.findChildViewById(rootView, id);
      if (decreaseIV == null) {
        break missingId;
      }

      id = R.id.div;
      View div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      id = R.id.increaseIV;
      ImageView increaseIV = ViewBindings.findChildViewById(rootView, id);
      if (increaseIV == null) {
        break missingId;
      }

      id = R.id.itemRootCL;
      ConstraintLayout itemRootCL = ViewBindings.findChildViewById(rootView, id);
      if (itemRootCL == null) {
        break missingId;
      }

      // Taken by cast, not by lookup, so id is not reassigned and this step can't produce the
      // missing-view error. A root that is not a MaterialCardView fails here.
      MaterialCardView itemRootMCV = (MaterialCardView) rootView;

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ownCodeNumTV;
      CustomFontTextView ownCodeNumTV = ViewBindings.findChildViewById(rootView, id);
      if (ownCodeNumTV == null) {
        break missingId;
      }

      id = R.id.packageNameTV;
      TextView packageNameTV = ViewBindings.findChildViewById(rootView, id);
      if (packageNameTV == null) {
        break missingId;
      }

      // The id and the field are both spelled packgeInfoLL, which is the name the error shows if
      // this view is absent.
      id = R.id.packgeInfoLL;
      LinearLayout packgeInfoLL = ViewBindings.findChildViewById(rootView, id);
      if (packgeInfoLL == null) {
        break missingId;
      }

      id = R.id.reachPersonTV;
      CustomFontTextView reachPersonTV = ViewBindings.findChildViewById(rootView, id);
      if (reachPersonTV == null) {
        break missingId;
      }

      id = R.id.selectCodeNumLL;
      LinearLayout selectCodeNumLL = ViewBindings.findChildViewById(rootView, id);
      if (selectCodeNumLL == null) {
        break missingId;
      }

      id = R.id.selectedCodeTitleTV;
      TextView selectedCodeTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (selectedCodeTitleTV == null) {
        break missingId;
      }

      id = R.id.selectedIV;
      ImageView selectedIV = ViewBindings.findChildViewById(rootView, id);
      if (selectedIV == null) {
        break missingId;
      }

      id = R.id.validDurationTV;
      TextView validDurationTV = ViewBindings.findChildViewById(rootView, id);
      if (validDurationTV == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which is alphabetical by field.
      // Swapping two of the same type, such as decreaseIV and increaseIV, would still compile but
      // bind the wrong views.
      return new CprItemPlaceOrderCodeBinding((MaterialCardView) rootView, bubbleSeekBar,
          decreaseIV, div, increaseIV, itemRootCL, itemRootMCV, ivIcon, ownCodeNumTV, packageNameTV,
          packgeInfoLL, reachPersonTV, selectCodeNumLL, selectedCodeTitleTV, selectedIV,
          validDurationTV);
    }
    // For example, a missing selectedIV leads to a NullPointerException whose message ends in
    // id/selectedIV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
