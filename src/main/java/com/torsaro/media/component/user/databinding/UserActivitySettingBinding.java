/*
 * Binds the settings screen layout, a LinearLayout root with thirteen public view fields, one of
 * which, rootLL, is the root itself. The other twelve are seven TextViews, three FrameLayouts, one
 * ImageView and one MaterialButton, each resolved once. inflate expands the layout and delegates
 * to bind, which looks up each child by id in a fixed order and builds the binding only when every
 * lookup succeeds. The first absent id aborts binding with a NullPointerException naming it, so
 * every id listed here must stay in the layout.
 */
package com.torsaro.media.component.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.torsaro.media.component.user.R;

public final class UserActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aboutUsBTn;

  /**
   * Typed as a TextView here, while the launch layout's view with the same id name is a
   * MaterialButton. Each binding class types the field from its own layout.
   */
  @NonNull
  public final TextView accountInfoButton;

  @NonNull
  public final TextView accountSecurityBtn;

  @NonNull
  public final ImageView backIV;

  @NonNull
  public final FrameLayout clearCacheBtn;

  @NonNull
  public final MaterialButton logoutBtn;

  @NonNull
  public final FrameLayout msgPushBtn;

  @NonNull
  public final TextView policyTV;

  /**
   * Refers to the same LinearLayout as rootView and getRoot.
   */
  @NonNull
  public final LinearLayout rootLL;

  @NonNull
  public final TextView sendLogTV;

  @NonNull
  public final FrameLayout titleFL;

  @NonNull
  public final TextView tvCacheSize;

  @NonNull
  public final TextView tvPushStatus;

  private UserActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull TextView aboutUsBTn,
      @NonNull TextView accountInfoButton, @NonNull TextView accountSecurityBtn,
      @NonNull ImageView backIV, @NonNull FrameLayout clearCacheBtn,
      @NonNull MaterialButton logoutBtn, @NonNull FrameLayout msgPushBtn,
      @NonNull TextView policyTV, @NonNull LinearLayout rootLL, @NonNull TextView sendLogTV,
      @NonNull FrameLayout titleFL, @NonNull TextView tvCacheSize, @NonNull TextView tvPushStatus) {
    this.rootView = rootView;
    this.aboutUsBTn = aboutUsBTn;
    this.accountInfoButton = accountInfoButton;
    this.accountSecurityBtn = accountSecurityBtn;
    this.backIV = backIV;
    this.clearCacheBtn = clearCacheBtn;
    this.logoutBtn = logoutBtn;
    this.msgPushBtn = msgPushBtn;
    this.policyTV = policyTV;
    this.rootLL = rootLL;
    this.sendLogTV = sendLogTV;
    this.titleFL = titleFL;
    this.tvCacheSize = tvCacheSize;
    this.tvPushStatus = tvPushStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept false for the inflater so parent only shapes layout parameters. The
    // manual addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.user_activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivitySettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups follow the field order, and id is set before every search so that a break leaves it
    // on the first missing view. If a layout lacked both logoutBtn and tvPushStatus, only
    // logoutBtn would be reported.
    missingId: {
      id = R.id.aboutUsBTn;
      TextView aboutUsBTn = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsBTn == null) {
        break missingId;
      }

      id = R.id.accountInfoButton;
      TextView accountInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (accountInfoButton == null) {
        break missingId;
      }

      id = R.id.accountSecurityBtn;
      TextView accountSecurityBtn = ViewBindings.findChildViewById(rootView, id);
      if (accountSecurityBtn == null) {
        break missingId;
      }

      id = R.id.backIV;
      ImageView backIV = ViewBindings.findChildViewById(rootView, id);
      if (backIV == null) {
        break missingId;
      }

      id = R.id.clearCacheBtn;
      FrameLayout clearCacheBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearCacheBtn == null) {
        break missingId;
      }

      id = R.id.logoutBtn;
      MaterialButton logoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (logoutBtn == null) {
        break missingId;
      }

      id = R.id.msgPushBtn;
      FrameLayout msgPushBtn = ViewBindings.findChildViewById(rootView, id);
      if (msgPushBtn == null) {
        break missingId;
      }

      id = R.id.policyTV;
      TextView policyTV = ViewBindings.findChildViewById(rootView, id);
      if (policyTV == null) {
        break missingId;
      }

      // rootLL is the root cast, not a search, so id still holds policyTV's id at this point. That
      // does not matter because no break can happen before id is reassigned.
      LinearLayout rootLL = (LinearLayout) rootView;

      id = R.id.sendLogTV;
      TextView sendLogTV = ViewBindings.findChildViewById(rootView, id);
      if (sendLogTV == null) {
        break missingId;
      }

      id = R.id.titleFL;
      FrameLayout titleFL = ViewBindings.findChildViewById(rootView, id);
      if (titleFL == null) {
        break missingId;
      }

      id = R.id.tvCacheSize;
      TextView tvCacheSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCacheSize == null) {
        break missingId;
      }

      id = R.id.tvPushStatus;
      TextView tvPushStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPushStatus == null) {
        break missingId;
      }

      // Reached only after all twelve child lookups succeed. A root that is not a LinearLayout
      // fails the cast with ClassCastException.
      return new UserActivitySettingBinding((LinearLayout) rootView, aboutUsBTn, accountInfoButton,
          accountSecurityBtn, backIV, clearCacheBtn, logoutBtn, msgPushBtn, policyTV, rootLL,
          sendLogTV, titleFL, tvCacheSize, tvPushStatus);
    }
    // Converts the numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
