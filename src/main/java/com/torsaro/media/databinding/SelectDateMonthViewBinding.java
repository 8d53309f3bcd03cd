/*
 * Binds select_date_month_view: a FrameLayout root with two TextViews and one plain View, all
 * required. inflate builds the tree and delegates to bind. bind resolves tv_month, tv_month_suffix
 * and view_point in that order, and throws naming the first one that is absent.
 */
package com.torsaro.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.media.R;

public final class SelectDateMonthViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvMonthSuffix;

  /**
   * Typed only as View, so the lookup accepts whatever widget class carries view_point. Callers
   * get no subclass methods on it without casting.
   */
  @NonNull
  public final View viewPoint;

  private SelectDateMonthViewBinding(@NonNull FrameLayout rootView, @NonNull TextView tvMonth,
      @NonNull TextView tvMonthSuffix, @NonNull View viewPoint) {
    this.rootView = rootView;
    this.tvMonth = tvMonth;
    this.tvMonthSuffix = tvMonthSuffix;
    this.viewPoint = viewPoint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectDateMonthViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectDateMonthViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. When attachToParent is true, it
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.select_date_month_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectDateMonthViewBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_month_suffix;
      TextView tvMonthSuffix = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthSuffix == null) {
        break missingId;
      }

      id = R.id.view_point;
      View viewPoint = ViewBindings.findChildViewById(rootView, id);
      if (viewPoint == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast fails, even after all three lookups have
      // succeeded.
      return new SelectDateMonthViewBinding((FrameLayout) rootView, tvMonth, tvMonthSuffix,
          viewPoint);
    }
    // For example, if tv_month exists but tv_month_suffix does not, id still holds tv_month_suffix
    // at the break, view_point is never searched, and the message names tv_month_suffix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
