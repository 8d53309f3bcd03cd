/*
 * Gives typed access to the code-search screen's layout: a ConstraintLayout root and seven
 * required children, including a back ImageView, a search EditText, a submit TextView and a
 * RecyclerView. Both inflate overloads build the view tree and then call bind. The constructor is
 * private, so bind is the only way to get an instance. bind looks up every child before
 * constructing, so a returned binding always holds all seven references.
 */
package com.torsaro.media.component.cpr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.media.component.cpr.R;

public final class CprActivityPlaceOrderCodeSearchBinding implements ViewBinding {
  /**
   * The root of the inflated layout, returned by getRoot; bind casts it to ConstraintLayout, so
   * the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIV;

  @NonNull
  public final FrameLayout codeListFL;

  @NonNull
  public final RecyclerView codeListRV;

  @NonNull
  public final EditText searchCodeET;

  @NonNull
  public final TextView submitCodeTV;

  @NonNull
  public final TextView tipsTV;

  @NonNull
  public final FrameLayout titleFL;

  private CprActivityPlaceOrderCodeSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIV, @NonNull FrameLayout codeListFL, @NonNull RecyclerView codeListRV,
      @NonNull EditText searchCodeET, @NonNull TextView submitCodeTV, @NonNull TextView tipsTV,
      @NonNull FrameLayout titleFL) {
    this.rootView = rootView;
    this.backIV = backIV;
    this.codeListFL = codeListFL;
    this.codeListRV = codeListRV;
    this.searchCodeET = searchCodeET;
    this.submitCodeTV = submitCodeTV;
    this.tipsTV = tipsTV;
    this.titleFL = titleFL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the layout's root element are dropped, and
   * the caller must attach the returned root itself.
   */
  @NonNull
  public static CprActivityPlaceOrderCodeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CprActivityPlaceOrderCodeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for parent while still
    // returning this layout's own root; with true it would return parent, and bind would search
    // the wrong view.
    View root = inflater.inflate(R.layout.cpr_activity_place_order_code_search, parent, false);
    // If attachToParent is true and parent is null, this line fails on addView, so callers that
    // attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CprActivityPlaceOrderCodeSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so breaking out of the block leaves id naming the
    // first view that was not found; later views are not checked.
    missingId: {
      id = R.id.backIV;
      ImageView backIV = ViewBindings.findChildViewById(rootView, id);
      if (backIV == null) {
        break missingId;
      }

      id = R.id.codeListFL;
      FrameLayout codeListFL = ViewBindings.findChildViewById(rootView, id);
      if (codeListFL == null) {
        break missingId;
      }

      id = R.id.codeListRV;
      RecyclerView codeListRV = ViewBindings.findChildViewById(rootView, id);
      if (codeListRV == null) {
        break missingId;
      }

      id = R.id.searchCodeET;
      EditText searchCodeET = ViewBindings.findChildViewById(rootView, id);
      if (searchCodeET == null) {
        break missingId;
      }

      id = R.id.submitCodeTV;
      TextView submitCodeTV = ViewBindings.findChildViewById(rootView, id);
      if (submitCodeTV == null) {
        break missingId;
      }

      id = R.id.tipsTV;
      TextView tipsTV = ViewBindings.findChildViewById(rootView, id);
      if (tipsTV == null) {
        break missingId;
      }

      id = R.id.titleFL;
      FrameLayout titleFL = ViewBindings.findChildViewById(rootView, id);
      if (titleFL == null) {
        break missingId;
      }

      return new CprActivityPlaceOrderCodeSearchBinding((ConstraintLayout) rootView, backIV,
          codeListFL, codeListRV, searchCodeET, submitCodeTV, tipsTV, titleFL);
    }
    // Turns the numeric id into a readable name of the form package:id/name; for example, if
    // backIV is found but codeListFL is not, the message ends with id/codeListFL.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
