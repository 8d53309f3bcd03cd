/*
 * Holds typed references to the views of the include_personal_message layout: three EditText
 * fields and two check images under a LinearLayout root that also carries the llPersonalMsg id.
 * The inflate overloads create the tree and hand its root to bind. bind looks up the five children
 * in order, then reuses the root for llPersonalMsg, and returns a binding only when every child is
 * present.
 */
package com.torsaro.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.media.R;

public final class IncludePersonalMessageBinding implements ViewBinding {
  /**
   * Root of the layout, exposed through getRoot and also stored as llPersonalMsg.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etApplicantName;

  @NonNull
  public final EditText etContactName;

  @NonNull
  public final EditText etPersonalPhone;

  @NonNull
  public final ImageView ivCheck10;

  @NonNull
  public final ImageView ivCheck11;

  /**
   * Holds the root itself, since the root element carries this id; it is not a child view.
   */
  @NonNull
  public final LinearLayout llPersonalMsg;

  private IncludePersonalMessageBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etApplicantName, @NonNull EditText etContactName,
      @NonNull EditText etPersonalPhone, @NonNull ImageView ivCheck10,
      @NonNull ImageView ivCheck11, @NonNull LinearLayout llPersonalMsg) {
    this.rootView = rootView;
    this.etApplicantName = etApplicantName;
    this.etContactName = etContactName;
    this.etPersonalPhone = etPersonalPhone;
    this.ivCheck10 = ivCheck10;
    this.ivCheck11 = ivCheck11;
    this.llPersonalMsg = llPersonalMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePersonalMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false yield a detached root with no container layout params; the caller
    // must add getRoot to a tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePersonalMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the view returned is this layout's root, which bind then
    // searches; parent only supplies layout params.
    View root = inflater.inflate(R.layout.include_personal_message, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePersonalMessageBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // Lookups run etApplicantName, etContactName, etPersonalPhone, ivCheck10, ivCheck11; the
      // earliest missing one in that order is the one reported.
      id = R.id.etApplicantName;
      EditText etApplicantName = ViewBindings.findChildViewById(rootView, id);
      if (etApplicantName == null) {
        break missingId;
      }

      id = R.id.etContactName;
      EditText etContactName = ViewBindings.findChildViewById(rootView, id);
      if (etContactName == null) {
        break missingId;
      }

      id = R.id.etPersonalPhone;
      EditText etPersonalPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPersonalPhone == null) {
        break missingId;
      }

      id = R.id.ivCheck10;
      ImageView ivCheck10 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck10 == null) {
        break missingId;
      }

      id = R.id.ivCheck11;
      ImageView ivCheck11 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck11 == null) {
        break missingId;
      }

      // Reached only after all five children are found, so from here bind can fail only through
      // this cast, with ClassCastException if the root isn't a LinearLayout.
      LinearLayout llPersonalMsg = (LinearLayout) rootView;

      // The same root is passed as both rootView and llPersonalMsg.
      return new IncludePersonalMessageBinding((LinearLayout) rootView, etApplicantName,
          etContactName, etPersonalPhone, ivCheck10, ivCheck11, llPersonalMsg);
    }
    // For example, if the three EditTexts and ivCheck10 are found but ivCheck11 is not, id holds
    // ivCheck11's id and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
