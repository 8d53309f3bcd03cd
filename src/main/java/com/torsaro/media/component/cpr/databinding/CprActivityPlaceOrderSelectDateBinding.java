/*
 * Binds the order date-selection layout, resolving sixteen required children under a
 * ConstraintLayout root. The children include a CalendarView from the com.haibin calendar library,
 * a month RecyclerView, a save Button, several label and value TextViews, grouping layouts and two
 * fields typed as plain View. inflate creates the tree from the layout resource and hands its root
 * to bind, which looks each id up in turn. The binding is built only after all sixteen are found.
 * The fields are final and set once, so re-inflating yields a new binding rather than updating an
 * existing one.
 */
package com.torsaro.media.component.cpr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haibin.calendarview.CalendarView;
import com.torsaro.media.component.cpr.R;

public final class CprActivityPlaceOrderSelectDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIV;

  @NonNull
  public final LinearLayout calendarLL;

  @NonNull
  public final CalendarView calendarView;

  /**
   * Typed as plain View, so callers get only View methods, and the layout element behind this id
   * can be any View subclass without changing this field.
   */
  @NonNull
  public final View centerDiv;

  @NonNull
  public final TextView contentTimeLabelTV;

  @NonNull
  public final TextView contentTimeTV;

  @NonNull
  public final ConstraintLayout cprInfoCL;

  @NonNull
  public final TextView dateRangeLabelTV;

  @NonNull
  public final TextView dateRangeTV;

  @NonNull
  public final View div1;

  @NonNull
  public final RecyclerView monthRV;

  @NonNull
  public final LinearLayout packageDateLL;

  @NonNull
  public final TextView packageDateTV;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final TextView titleTV;

  /**
   * Bound from the id tv_year; the field name is that id in camel case, while the other fields
   * match their ids exactly.
   */
  @NonNull
  public final TextView tvYear;

  /**
   * Argument order must match the order in which bind passes values. Several parameters share the
   * types TextView, LinearLayout and View, so a swapped pair would still compile but point fields
   * at the wrong views.
   */
  private CprActivityPlaceOrderSelectDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIV, @NonNull LinearLayout calendarLL,
      @NonNull CalendarView calendarView, @NonNull View centerDiv,
      @NonNull TextView contentTimeLabelTV, @NonNull TextView contentTimeTV,
      @NonNull ConstraintLayout cprInfoCL, @NonNull TextView dateRangeLabelTV,
      @NonNull TextView dateRangeTV, @NonNull View div1, @NonNull RecyclerView monthRV,
      @NonNull LinearLayout packageDateLL, @NonNull TextView packageDateTV, @NonNull Button saveBtn,
      @NonNull TextView titleTV, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.backIV = backIV;
    this.calendarLL = calendarLL;
    this.calendarView = calendarView;
    this.centerDiv = centerDiv;
    this.contentTimeLabelTV = contentTimeLabelTV;
    this.contentTimeTV = contentTimeTV;
    this.cprInfoCL = cprInfoCL;
    this.dateRangeLabelTV = dateRangeLabelTV;
    this.dateRangeTV = dateRangeTV;
    this.div1 = div1;
    this.monthRV = monthRV;
    this.packageDateLL = packageDateLL;
    this.packageDateTV = packageDateTV;
    this.saveBtn = saveBtn;
    this.titleTV = titleTV;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CprActivityPlaceOrderSelectDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CprActivityPlaceOrderSelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is done separately, so the inflater
    // returns this layout's root for bind.
    View root = inflater.inflate(R.layout.cpr_activity_place_order_select_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CprActivityPlaceOrderSelectDateBinding bind(@NonNull View rootView) {
    int id;
    // Sixteen lookups run in field order, and the first null ends the block; if both calendarLL
    // and monthRV are absent, only calendarLL is reported.
    missingId: {
      id = R.id.backIV;
      ImageView backIV = ViewBindings.findChildViewById(rootView, id);
      if (backIV == null) {
        break missingId;
      }

      id = R.id.calendarLL;
      LinearLayout calendarLL = ViewBindings.findChildViewById(rootView, id);
      if (calendarLL == null) {
        break missingId;
      }

      id = R.id.calendarView;
      // The lookup's result is cast to CalendarView. If the element with this id is another class,
      // this line throws ClassCastException and the exception path below is never reached.
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.centerDiv;
      View centerDiv = ViewBindings.findChildViewById(rootView, id);
      if (centerDiv == null) {
        break missingId;
      }

      id = R.id.contentTimeLabelTV;
      TextView contentTimeLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (contentTimeLabelTV == null) {
        break missingId;
      }

      id = R.id.contentTimeTV;
      TextView contentTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (contentTimeTV == null) {
        break missingId;
      }

      id = R.id.cprInfoCL;
      ConstraintLayout cprInfoCL = ViewBindings.findChildViewById(rootView, id);
      if (cprInfoCL == null) {
        break missingId;
      }

      id = R.id.dateRangeLabelTV;
      TextView dateRangeLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (dateRangeLabelTV == null) {
        break missingId;
      }

      id = R.id.dateRangeTV;
      TextView dateRangeTV = ViewBindings.findChildViewById(rootView, id);
      if (dateRangeTV == null) {
        break missingId;
      }

      id = R.id.div1;
      View div1 = ViewBindings.findChildViewById(rootView, id);
      if (div1 == null) {
        break missingId;
      }

      id = R.id.monthRV;
      RecyclerView monthRV = ViewBindings.findChildViewById(rootView, id);
      if (monthRV == null) {
        break missingId;
      }

      id = R.id.packageDateLL;
      LinearLayout packageDateLL = ViewBindings.findChildViewById(rootView, id);
      if (packageDateLL == null) {
        break missingId;
      }

      id = R.id.packageDateTV;
      TextView packageDateTV = ViewBindings.findChildViewById(rootView, id);
      if (packageDateTV == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      Button saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      return new CprActivityPlaceOrderSelectDateBinding((ConstraintLayout) rootView, backIV,
          calendarLL, calendarView, centerDiv, contentTimeLabelTV, contentTimeTV, cprInfoCL,
          dateRangeLabelTV, dateRangeTV, div1, monthRV, packageDateLL, packageDateTV, saveBtn,
          titleTV, tvYear);
    }
    // Resolves the id against the root's resources, so the message names the XML id, as in
    // package:id/tv_year, rather than the field name tvYear.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
