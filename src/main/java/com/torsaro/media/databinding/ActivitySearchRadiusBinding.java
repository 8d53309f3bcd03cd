/*
 * Gives typed access to the thirteen child views of the activity_search_radius layout, found once
 * and held in final fields so they are not looked up on each use. Callers start from either
 * inflate overload, which inflates the layout and hands its root to bind, or call bind on a root
 * view they already hold. bind looks the children up in a fixed order and builds the object only
 * when every one is present; otherwise it throws, naming the first id it could not find. The
 * object keeps no state beyond these references, and getRoot returns the same root that bind
 * received.
 */
package com.torsaro.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.media.R;

public final class ActivitySearchRadiusBinding implements ViewBinding {
  /**
   * Private, so callers reach it only through getRoot; it is the exact view passed to bind, cast
   * there to LinearLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is final and assigned once by the private constructor, which only bind
   * calls after each lookup has passed its null check, so none of them can be null.
   */
  @NonNull
  public final EditText etCustomize;

  @NonNull
  public final FrameLayout fl1;

  @NonNull
  public final FrameLayout fl2;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout llCustomize;

  @NonNull
  public final LinearLayout llDefine;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewRight;

  private ActivitySearchRadiusBinding(@NonNull LinearLayout rootView, @NonNull EditText etCustomize,
      @NonNull FrameLayout fl1, @NonNull FrameLayout fl2, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull LinearLayout llCustomize, @NonNull LinearLayout llDefine,
      @NonNull TextView tvCancel, @NonNull TextView tvLeft, @NonNull TextView tvOk,
      @NonNull TextView tvRight, @NonNull View viewLeft, @NonNull View viewRight) {
    this.rootView = rootView;
    this.etCustomize = etCustomize;
    this.fl1 = fl1;
    this.fl2 = fl2;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.llCustomize = llCustomize;
    this.llDefine = llDefine;
    this.tvCancel = tvCancel;
    this.tvLeft = tvLeft;
    this.tvOk = tvOk;
    this.tvRight = tvRight;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchRadiusBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means no parent layout params and no attaching; the caller must
    // place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchRadiusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout's own root, not the parent; the
    // parent is still passed so the inflater can build layout params that fit it.
    View root = inflater.inflate(R.layout.activity_search_radius, parent, false);
    // Attaching after inflation keeps root as the value handed to bind; a true flag needs a
    // non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchRadiusBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the return and falls through to the throw, so the
    // checks stop at the first view not found and id still holds that view's id.
    missingId: {
      id = R.id.et_customize;
      EditText etCustomize = ViewBindings.findChildViewById(rootView, id);
      if (etCustomize == null) {
        break missingId;
      }

      id = R.id.fl_1;
      FrameLayout fl1 = ViewBindings.findChildViewById(rootView, id);
      if (fl1 == null) {
        break missingId;
      }

      id = R.id.fl_2;
      FrameLayout fl2 = ViewBindings.findChildViewById(rootView, id);
      if (fl2 == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll_customize;
      LinearLayout llCustomize = ViewBindings.findChildViewById(rootView, id);
      if (llCustomize == null) {
        break missingId;
      }

      id = R.id.ll_define;
      LinearLayout llDefine = ViewBindings.findChildViewById(rootView, id);
      if (llDefine == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.view_left;
      View viewLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLeft == null) {
        break missingId;
      }

      id = R.id.view_right;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      return new ActivitySearchRadiusBinding((LinearLayout) rootView, etCustomize, fl1, fl2, ll1,
          ll2, llCustomize, llDefine, tvCancel, tvLeft, tvOk, tvRight, viewLeft, viewRight);
    }
    // Example: if et_customize and fl_1 resolve but fl_2 does not, id holds fl_2's id here, and
    // getResourceName turns it into the package:type/name form that the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
