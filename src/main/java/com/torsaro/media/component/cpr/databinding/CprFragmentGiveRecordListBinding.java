/*
 * Binds the cpr_fragment_give_record_list layout, whose root is a LinearLayout. The fields cover
 * two CustomFontTextViews, three TextViews, a RecyclerView, a divider View, and the root itself
 * under the name rootLL. inflate creates the tree and passes it to bind. bind searches for seven
 * views below the root, takes rootLL straight from the root, and builds the binding only when
 * nothing is missing.
 */
package com.torsaro.media.component.cpr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.leon.android.widgets.CustomFontTextView;
import com.torsaro.media.component.cpr.R;

public final class CprFragmentGiveRecordListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView inFlowCountTV;

  @NonNull
  public final TextView inFlowTitleTV;

  @NonNull
  public final CustomFontTextView outFlowCountTV;

  @NonNull
  public final TextView outFlowTitleTV;

  @NonNull
  public final RecyclerView packageRecordRV;

  @NonNull
  public final TextView recordMonthTV;

  /**
   * Same object as rootView, so rootLL and getRoot() refer to one LinearLayout.
   */
  @NonNull
  public final LinearLayout rootLL;

  @NonNull
  public final View titleDivView;

  /**
   * Private; bind is its only caller and passes the root twice, once as rootView and once as
   * rootLL.
   */
  private CprFragmentGiveRecordListBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontTextView inFlowCountTV, @NonNull TextView inFlowTitleTV,
      @NonNull CustomFontTextView outFlowCountTV, @NonNull TextView outFlowTitleTV,
      @NonNull RecyclerView packageRecordRV, @NonNull TextView recordMonthTV,
      @NonNull LinearLayout rootLL, @NonNull View titleDivView) {
    this.rootView = rootView;
    this.inFlowCountTV = inFlowCountTV;
    this.inFlowTitleTV = inFlowTitleTV;
    this.outFlowCountTV = outFlowCountTV;
    this.outFlowTitleTV = outFlowTitleTV;
    this.packageRecordRV = packageRecordRV;
    this.recordMonthTV = recordMonthTV;
    this.rootLL = rootLL;
    this.titleDivView = titleDivView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CprFragmentGiveRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CprFragmentGiveRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies the root's layout params. Attaching is done by addView
    // below, so inflate returns the layout root and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.cpr_fragment_give_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CprFragmentGiveRecordListBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups go in field order; the first miss breaks with id naming it. For example, a missing
      // outFlowCountTV leaves the four later lookups undone.
      id = R.id.inFlowCountTV;
      CustomFontTextView inFlowCountTV = ViewBindings.findChildViewById(rootView, id);
      if (inFlowCountTV == null) {
        break missingId;
      }

      id = R.id.inFlowTitleTV;
      TextView inFlowTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (inFlowTitleTV == null) {
        break missingId;
      }

      id = R.id.outFlowCountTV;
      CustomFontTextView outFlowCountTV = ViewBindings.findChildViewById(rootView, id);
      if (outFlowCountTV == null) {
        break missingId;
      }

      id = R.id.outFlowTitleTV;
      TextView outFlowTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (outFlowTitleTV == null) {
        break missingId;
      }

      id = R.id.packageRecordRV;
      RecyclerView packageRecordRV = ViewBindings.findChildViewById(rootView, id);
      if (packageRecordRV == null) {
        break missingId;
      }

      id = R.id.recordMonthTV;
      TextView recordMonthTV = ViewBindings.findChildViewById(rootView, id);
      if (recordMonthTV == null) {
        break missingId;
      }

      // findChildViewById searches only below the given view, so the root is used directly instead
      // of being looked up. A root that is not a LinearLayout throws ClassCastException here,
      // before titleDivView is searched.
      LinearLayout rootLL = (LinearLayout) rootView;

      id = R.id.titleDivView;
      View titleDivView = ViewBindings.findChildViewById(rootView, id);
      if (titleDivView == null) {
        break missingId;
      }

      return new CprFragmentGiveRecordListBinding((LinearLayout) rootView, inFlowCountTV,
          inFlowTitleTV, outFlowCountTV, outFlowTitleTV, packageRecordRV, recordMonthTV, rootLL,
          titleDivView);
    }
    // Reached only by a break, so id holds the first missing view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
