/*
 * Binds the views of the user_fragment_mine layout to typed fields so callers can reach them
 * without repeated lookups. Callers get an instance through inflate, which builds the layout and
 * hands its root to bind, or call bind directly on a view tree already built from that layout.
 * bind resolves every id once, in a fixed order, and either returns a binding whose fields are all
 * non-null or throws naming the first id it could not find. The instance only holds references and
 * never reassigns them after construction.
 */
package com.torsaro.media.component.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.leon.android.widgets.CustomFontTextView;
import com.torsaro.media.component.user.R;
import com.torsaro.media.component.user.mine.view.MarqueeTextView;

/**
 * Immutable holder: each public field points at one view inside the tree rooted at rootView and is
 * set once in the private constructor, so instances come only from bind.
 */
public final class UserFragmentMineBinding implements ViewBinding {
  /**
   * Top of the bound tree, the ScrollView that bind was given; kept private and exposed through
   * getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Held as a plain View, so bind does no cast for it and any view class carrying this id is
   * accepted.
   */
  @NonNull
  public final View div2;

  @NonNull
  public final FrameLayout flAI;

  @NonNull
  public final ConstraintLayout flAccountMsg;

  @NonNull
  public final TextView growValueLabel;

  @NonNull
  public final ImageView ivActivity;

  @NonNull
  public final ImageView ivPortrait;

  @NonNull
  public final ImageView ivPortraitBg;

  @NonNull
  public final ImageView ivRecharge;

  @NonNull
  public final ImageView ivShowBalance;

  @NonNull
  public final View mineCardVipDiv;

  @NonNull
  public final LinearLayout mineCommission;

  @NonNull
  public final ConstraintLayout mineRootCL;

  /**
   * Same object as rootView: the root itself carries this id, so bind takes it from the cast root
   * instead of searching the children.
   */
  @NonNull
  public final ScrollView mineScrollContainer;

  @NonNull
  public final LinearLayout moreFunction;

  @NonNull
  public final ImageView msgIV;

  @NonNull
  public final TextView newActTitleTV;

  @NonNull
  public final ImageView qrCodeIV;

  @NonNull
  public final ImageView settingsIV;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final LinearLayout topUserInfo;

  @NonNull
  public final CustomFontTextView tvAmountCount;

  @NonNull
  public final CustomFontTextView tvAvailableBalance;

  @NonNull
  public final TextView tvBill;

  @NonNull
  public final CustomFontTextView tvContractBalance;

  @NonNull
  public final TextView tvContractBalanceDetail;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvGiveRecord;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvMessageCount;

  @NonNull
  public final TextView tvNormalBalanceDetail;

  @NonNull
  public final CustomFontTextView tvNormalCashBalance;

  @NonNull
  public final CustomFontTextView tvOrderCount;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUnLogin;

  @NonNull
  public final MarqueeTextView tvUsername;

  @NonNull
  public final TextView tvVipDetail;

  /**
   * A ConstraintLayout Group draws nothing itself; changing its visibility applies to the views it
   * references in the layout.
   */
  @NonNull
  public final Group userLoginMsg;

  @NonNull
  public final ImageView userVipLevelIV;

  @NonNull
  public final TextView userVipName;

  /**
   * Like div2 and mineCardVipDiv, typed only as View, so only View methods are available on it
   * without a cast.
   */
  @NonNull
  public final View vipClickView;

  @NonNull
  public final TextView vipGrowValueTV;

  /**
   * Only bind calls this, after every lookup succeeded; arguments follow the field order, and two
   * swapped arguments of the same type would still compile but point fields at the wrong views.
   */
  private UserFragmentMineBinding(@NonNull ScrollView rootView, @NonNull View div2,
      @NonNull FrameLayout flAI, @NonNull ConstraintLayout flAccountMsg,
      @NonNull TextView growValueLabel, @NonNull ImageView ivActivity,
      @NonNull ImageView ivPortrait, @NonNull ImageView ivPortraitBg, @NonNull ImageView ivRecharge,
      @NonNull ImageView ivShowBalance, @NonNull View mineCardVipDiv,
      @NonNull LinearLayout mineCommission, @NonNull ConstraintLayout mineRootCL,
      @NonNull ScrollView mineScrollContainer, @NonNull LinearLayout moreFunction,
      @NonNull ImageView msgIV, @NonNull TextView newActTitleTV, @NonNull ImageView qrCodeIV,
      @NonNull ImageView settingsIV, @NonNull TextView textView19, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textView7, @NonNull LinearLayout topUserInfo,
      @NonNull CustomFontTextView tvAmountCount, @NonNull CustomFontTextView tvAvailableBalance,
      @NonNull TextView tvBill, @NonNull CustomFontTextView tvContractBalance,
      @NonNull TextView tvContractBalanceDetail, @NonNull TextView tvCoupon,
      @NonNull TextView tvFeedback, @NonNull TextView tvGiveRecord, @NonNull TextView tvLogin,
      @NonNull TextView tvMessageCount, @NonNull TextView tvNormalBalanceDetail,
      @NonNull CustomFontTextView tvNormalCashBalance, @NonNull CustomFontTextView tvOrderCount,
      @NonNull TextView tvStatus, @NonNull TextView tvUnLogin,
      @NonNull MarqueeTextView tvUsername, @NonNull TextView tvVipDetail,
      @NonNull Group userLoginMsg, @NonNull ImageView userVipLevelIV,
      @NonNull TextView userVipName, @NonNull View vipClickView,
      @NonNull TextView vipGrowValueTV) {
    this.rootView = rootView;
    this.div2 = div2;
    this.flAI = flAI;
    this.flAccountMsg = flAccountMsg;
    this.growValueLabel = growValueLabel;
    this.ivActivity = ivActivity;
    this.ivPortrait = ivPortrait;
    this.ivPortraitBg = ivPortraitBg;
    this.ivRecharge = ivRecharge;
    this.ivShowBalance = ivShowBalance;
    this.mineCardVipDiv = mineCardVipDiv;
    this.mineCommission = mineCommission;
    this.mineRootCL = mineRootCL;
    this.mineScrollContainer = mineScrollContainer;
    this.moreFunction = moreFunction;
    this.msgIV = msgIV;
    this.newActTitleTV = newActTitleTV;
    this.qrCodeIV = qrCodeIV;
    this.settingsIV = settingsIV;
    this.textView19 = textView19;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView7 = textView7;
    this.topUserInfo = topUserInfo;
    this.tvAmountCount = tvAmountCount;
    this.tvAvailableBalance = tvAvailableBalance;
    this.tvBill = tvBill;
    this.tvContractBalance = tvContractBalance;
    this.tvContractBalanceDetail = tvContractBalanceDetail;
    this.tvCoupon = tvCoupon;
    this.tvFeedback = tvFeedback;
    this.tvGiveRecord = tvGiveRecord;
    this.tvLogin = tvLogin;
    this.tvMessageCount = tvMessageCount;
    this.tvNormalBalanceDetail = tvNormalBalanceDetail;
    this.tvNormalCashBalance = tvNormalCashBalance;
    this.tvOrderCount = tvOrderCount;
    this.tvStatus = tvStatus;
    this.tvUnLogin = tvUnLogin;
    this.tvUsername = tvUsername;
    this.tvVipDetail = tvVipDetail;
    this.userLoginMsg = userLoginMsg;
    this.userVipLevelIV = userVipLevelIV;
    this.userVipName = userVipName;
    this.vipClickView = vipClickView;
    this.vipGrowValueTV = vipGrowValueTV;
  }

  /**
   * Narrows the ViewBinding return type so callers get the ScrollView without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes have no parent to build LayoutParams from
   * and the root is left detached.
   */
  @NonNull
  public static UserFragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout's own root rather than the
    // parent; a given parent only supplies LayoutParams, and attaching is done separately below.
    View root = inflater.inflate(R.layout.user_fragment_mine, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the lookups see the same tree whether or not it was added
    // to parent.
    return bind(root);
  }

  /**
   * Accepts any view tree built from user_fragment_mine, including one inflated elsewhere; the
   * root must be a ScrollView, since it is cast to one, and every required id must exist below it.
   * Each call searches the tree again, so keep the returned binding instead of binding repeatedly.
   */
  @NonNull
  public static UserFragmentMineBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, break out with its id.
    int id;
    // id always holds the id last tried, so after a break it names the missing view. Lookups run
    // in alphabetical id order, so when several views are absent only the first is reported: with
    // both tvBill and tvCoupon absent, the message names tvBill.
    missingId: {
      id = R.id.div2;
      // Each lookup starts again from rootView and searches only the views below it, returning
      // null when none has the id; reordering these blocks changes only which missing id is
      // reported.
      View div2 = ViewBindings.findChildViewById(rootView, id);
      if (div2 == null) {
        break missingId;
      }

      id = R.id.flAI;
      // The result is assigned to FrameLayout, so a view of another class with this id throws
      // ClassCastException here rather than yielding null.
      FrameLayout flAI = ViewBindings.findChildViewById(rootView, id);
      if (flAI == null) {
        break missingId;
      }

      id = R.id.flAccountMsg;
      ConstraintLayout flAccountMsg = ViewBindings.findChildViewById(rootView, id);
      if (flAccountMsg == null) {
        break missingId;
      }

      id = R.id.growValueLabel;
      TextView growValueLabel = ViewBindings.findChildViewById(rootView, id);
      if (growValueLabel == null) {
        break missingId;
      }

      id = R.id.ivActivity;
      ImageView ivActivity = ViewBindings.findChildViewById(rootView, id);
      if (ivActivity == null) {
        break missingId;
      }

      id = R.id.ivPortrait;
      ImageView ivPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivPortrait == null) {
        break missingId;
      }

      id = R.id.ivPortraitBg;
      ImageView ivPortraitBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPortraitBg == null) {
        break missingId;
      }

      id = R.id.ivRecharge;
      ImageView ivRecharge = ViewBindings.findChildViewById(rootView, id);
      if (ivRecharge == null) {
        break missingId;
      }

      id = R.id.ivShowBalance;
      ImageView ivShowBalance = ViewBindings.findChildViewById(rootView, id);
      if (ivShowBalance == null) {
        break missingId;
      }

      id = R.id.mineCardVipDiv;
      View mineCardVipDiv = ViewBindings.findChildViewById(rootView, id);
      if (mineCardVipDiv == null) {
        break missingId;
      }

      id = R.id.mineCommission;
      LinearLayout mineCommission = ViewBindings.findChildViewById(rootView, id);
      if (mineCommission == null) {
        break missingId;
      }

      id = R.id.mineRootCL;
      ConstraintLayout mineRootCL = ViewBindings.findChildViewById(rootView, id);
      if (mineRootCL == null) {
        break missingId;
      }

      // No lookup or null check: the root is this view, and a root that is not a ScrollView throws
      // ClassCastException at this cast.
      ScrollView mineScrollContainer = (ScrollView) rootView;

      id = R.id.moreFunction;
      LinearLayout moreFunction = ViewBindings.findChildViewById(rootView, id);
      if (moreFunction == null) {
        break missingId;
      }

      id = R.id.msgIV;
      ImageView msgIV = ViewBindings.findChildViewById(rootView, id);
      if (msgIV == null) {
        break missingId;
      }

      id = R.id.newActTitleTV;
      TextView newActTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (newActTitleTV == null) {
        break missingId;
      }

      id = R.id.qrCodeIV;
      ImageView qrCodeIV = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeIV == null) {
        break missingId;
      }

      id = R.id.settingsIV;
      ImageView settingsIV = ViewBindings.findChildViewById(rootView, id);
      if (settingsIV == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.topUserInfo;
      LinearLayout topUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (topUserInfo == null) {
        break missingId;
      }

      id = R.id.tvAmountCount;
      CustomFontTextView tvAmountCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountCount == null) {
        break missingId;
      }

      id = R.id.tvAvailableBalance;
      CustomFontTextView tvAvailableBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableBalance == null) {
        break missingId;
      }

      id = R.id.tvBill;
      TextView tvBill = ViewBindings.findChildViewById(rootView, id);
      if (tvBill == null) {
        break missingId;
      }

      id = R.id.tvContractBalance;
      CustomFontTextView tvContractBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvContractBalance == null) {
        break missingId;
      }

      id = R.id.tvContractBalanceDetail;
      TextView tvContractBalanceDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvContractBalanceDetail == null) {
        break missingId;
      }

      id = R.id.tvCoupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tvFeedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tvGiveRecord;
      TextView tvGiveRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveRecord == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvMessageCount;
      TextView tvMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageCount == null) {
        break missingId;
      }

      id = R.id.tvNormalBalanceDetail;
      TextView tvNormalBalanceDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalBalanceDetail == null) {
        break missingId;
      }

      id = R.id.tvNormalCashBalance;
      CustomFontTextView tvNormalCashBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalCashBalance == null) {
        break missingId;
      }

      id = R.id.tvOrderCount;
      CustomFontTextView tvOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCount == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvUnLogin;
      TextView tvUnLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvUnLogin == null) {
        break missingId;
      }

      id = R.id.tvUsername;
      MarqueeTextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tvVipDetail;
      TextView tvVipDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDetail == null) {
        break missingId;
      }

      id = R.id.userLoginMsg;
      Group userLoginMsg = ViewBindings.findChildViewById(rootView, id);
      if (userLoginMsg == null) {
        break missingId;
      }

      id = R.id.userVipLevelIV;
      ImageView userVipLevelIV = ViewBindings.findChildViewById(rootView, id);
      if (userVipLevelIV == null) {
        break missingId;
      }

      id = R.id.userVipName;
      TextView userVipName = ViewBindings.findChildViewById(rootView, id);
      if (userVipName == null) {
        break missingId;
      }

      id = R.id.vipClickView;
      View vipClickView = ViewBindings.findChildViewById(rootView, id);
      if (vipClickView == null) {
        break missingId;
      }

      id = R.id.vipGrowValueTV;
      TextView vipGrowValueTV = ViewBindings.findChildViewById(rootView, id);
      if (vipGrowValueTV == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, so each @NonNull field of the result
      // holds a view; the root is passed both as rootView and as mineScrollContainer.
      return new UserFragmentMineBinding((ScrollView) rootView, div2, flAI, flAccountMsg,
          growValueLabel, ivActivity, ivPortrait, ivPortraitBg, ivRecharge, ivShowBalance,
          mineCardVipDiv, mineCommission, mineRootCL, mineScrollContainer, moreFunction, msgIV,
          newActTitleTV, qrCodeIV, settingsIV, textView19, textView2, textView3, textView7,
          topUserInfo, tvAmountCount, tvAvailableBalance, tvBill, tvContractBalance,
          tvContractBalanceDetail, tvCoupon, tvFeedback, tvGiveRecord, tvLogin, tvMessageCount,
          tvNormalBalanceDetail, tvNormalCashBalance, tvOrderCount, tvStatus, tvUnLogin, tvUsername,
          tvVipDetail, userLoginMsg, userVipLevelIV, userVipName, vipClickView, vipGrowValueTV);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable; it throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers are not forced to handle it; a layout lacking
    // a required view fails at bind time instead of at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
