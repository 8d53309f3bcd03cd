/*
 * Holds typed references to the views of the cpr_item_select_date_month_view layout, whose root is
 * a FrameLayout. Both inflate overloads end in bind. bind looks up three child views by ID and
 * throws if any is absent, so a built instance always has every field set.
 */
package com.torsaro.media.component.cpr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.media.component.cpr.R;

public final class CprItemSelectDateMonthViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvMonthSuffix;

  @NonNull
  public final View viewPoint;

  /**
   * Private, so bind is the only way to build an instance, and it passes only views it has already
   * checked for null.
   */
  private CprItemSelectDateMonthViewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvMonth, @NonNull TextView tvMonthSuffix, @NonNull View viewPoint) {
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
  public static CprItemSelectDateMonthViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CprItemSelectDateMonthViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, and the view is added by hand below. A non-null parent
    // still lets the inflater build layout params for the root. Passing attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.cpr_item_select_date_month_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CprItemSelectDateMonthViewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it still names the view that was not
    // found.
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

      // The cast throws ClassCastException if rootView is not a FrameLayout.
      return new CprItemSelectDateMonthViewBinding((FrameLayout) rootView, tvMonth, tvMonthSuffix,
          viewPoint);
    }
    // getResourceName gives the full resource name for the failing ID, which goes into the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
