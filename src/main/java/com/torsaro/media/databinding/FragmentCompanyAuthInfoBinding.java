/*
 * Wraps the company auth info layout so callers get its views as typed fields instead of looking
 * each one up. Both inflate overloads end in bind, which finds every required child by id and
 * passes them to the private constructor, so an instance exists only when all of them were found.
 * The root view is kept twice, as rootView for getRoot and as flRootView, and all fields are final
 * and set once.
 */
package com.torsaro.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.media.R;

public final class FragmentCompanyAuthInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same FrameLayout object that also fills flRootView.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final FrameLayout flAdditionalSourceCompany;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it can never cause a
   * missing-view error.
   */
  @NonNull
  public final FrameLayout flRootView;

  @NonNull
  public final FrameLayout flStatus;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final TextView tvAccountMsgTitle;

  @NonNull
  public final TextView tvAdditionalSourceDesc;

  @NonNull
  public final TextView tvStatus;

  private FragmentCompanyAuthInfoBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull Button btnSubmit, @NonNull FrameLayout flAdditionalSourceCompany,
      @NonNull FrameLayout flRootView, @NonNull FrameLayout flStatus, @NonNull FrameLayout flTitle,
      @NonNull TextView tvAccountMsgTitle, @NonNull TextView tvAdditionalSourceDesc,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.back = back;
    this.btnSubmit = btnSubmit;
    this.flAdditionalSourceCompany = flAdditionalSourceCompany;
    this.flRootView = flRootView;
    this.flStatus = flStatus;
    this.flTitle = flTitle;
    this.tvAccountMsgTitle = tvAccountMsgTitle;
    this.tvAdditionalSourceDesc = tvAdditionalSourceDesc;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanyAuthInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params for the root from a container and
    // attaches it nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanyAuthInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, and the false flag
    // stops it from attaching, so bind always gets the layout root and never the parent.
    View root = inflater.inflate(R.layout.fragment_company_auth_info, parent, false);
    // When attachToParent is true the parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanyAuthInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // This id is read from another package's R class rather than this app's R, so the layout
      // must give the button that resource id.
      id = com.leon.android.common.R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.flAdditionalSourceCompany;
      FrameLayout flAdditionalSourceCompany = ViewBindings.findChildViewById(rootView, id);
      if (flAdditionalSourceCompany == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other type makes this cast throw ClassCastException,
      // after the three lookups above have already succeeded.
      FrameLayout flRootView = (FrameLayout) rootView;

      id = R.id.flStatus;
      FrameLayout flStatus = ViewBindings.findChildViewById(rootView, id);
      if (flStatus == null) {
        break missingId;
      }

      id = R.id.flTitle;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.tvAccountMsgTitle;
      TextView tvAccountMsgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountMsgTitle == null) {
        break missingId;
      }

      id = R.id.tvAdditionalSourceDesc;
      TextView tvAdditionalSourceDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalSourceDesc == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new FragmentCompanyAuthInfoBinding((FrameLayout) rootView, back, btnSubmit,
          flAdditionalSourceCompany, flRootView, flStatus, flTitle, tvAccountMsgTitle,
          tvAdditionalSourceDesc, tvStatus);
    }
    // Reached only through a break, so id still holds the first missing view's id in lookup order;
    // if back is found but btnSubmit is not, the message ends with btnSubmit's full resource name
    // in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
