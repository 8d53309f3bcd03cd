/*
 * Holds typed references to the seventeen child views of the activity_select_date layout, among
 * them a calendar widget from the com.haibin library, two RecyclerViews and a NestedScrollView.
 * Either inflate overload inflates that layout and passes its root to bind; bind can also be
 * called on a root obtained elsewhere. bind resolves the children one by one in the order written
 * and creates the object only if all resolve; otherwise it throws a NullPointerException that
 * names the first missing id. The instance carries nothing but these final references, and getRoot
 * gives back the root that bind was given.
 */
package com.torsaro.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haibin.calendarview.CalendarView;
import com.torsaro.media.R;

public final class ActivitySelectDateBinding implements ViewBinding {
  /**
   * The root that bind received, cast to LinearLayout; outside the constructor, getRoot is its
   * only reader.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is com.haibin.calendarview.CalendarView as imported, not the platform
   * android.widget.CalendarView; like every public field here it is final and never null, since
   * only bind reaches the private constructor and it checks each lookup first.
   */
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final GridLayout gridLayoutBottom;

  @NonNull
  public final ImageView ivAllDayRight;

  @NonNull
  public final ImageView ivRecommendRight;

  @NonNull
  public final ImageView ivSelfChooseRight;

  @NonNull
  public final LinearLayout llAllDayTop;

  @NonNull
  public final LinearLayout llRecommendTop;

  @NonNull
  public final LinearLayout llSelfChooseBottom;

  @NonNull
  public final LinearLayout llSelfChooseTop;

  @NonNull
  public final RecyclerView monthRV;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView timeSlotRV;

  @NonNull
  public final TextView tvAllDayBottom;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSelectDate;

  @NonNull
  public final TextView tvSlotCount;

  @NonNull
  public final TextView tvYear;

  private ActivitySelectDateBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarView calendarView, @NonNull GridLayout gridLayoutBottom,
      @NonNull ImageView ivAllDayRight, @NonNull ImageView ivRecommendRight,
      @NonNull ImageView ivSelfChooseRight, @NonNull LinearLayout llAllDayTop,
      @NonNull LinearLayout llRecommendTop, @NonNull LinearLayout llSelfChooseBottom,
      @NonNull LinearLayout llSelfChooseTop, @NonNull RecyclerView monthRV,
      @NonNull NestedScrollView scrollView, @NonNull RecyclerView timeSlotRV,
      @NonNull TextView tvAllDayBottom, @NonNull TextView tvSave, @NonNull TextView tvSelectDate,
      @NonNull TextView tvSlotCount, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.gridLayoutBottom = gridLayoutBottom;
    this.ivAllDayRight = ivAllDayRight;
    this.ivRecommendRight = ivRecommendRight;
    this.ivSelfChooseRight = ivSelfChooseRight;
    this.llAllDayTop = llAllDayTop;
    this.llRecommendTop = llRecommendTop;
    this.llSelfChooseBottom = llSelfChooseBottom;
    this.llSelfChooseTop = llSelfChooseTop;
    this.monthRV = monthRV;
    this.scrollView = scrollView;
    this.timeSlotRV = timeSlotRV;
    this.tvAllDayBottom = tvAllDayBottom;
    this.tvSave = tvSave;
    this.tvSelectDate = tvSelectDate;
    this.tvSlotCount = tvSlotCount;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no parent layout params
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; passing parent only lets the inflater derive layout
    // params from it, and the returned View is the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_select_date, parent, false);
    // The attach happens by hand after inflation so bind still gets the layout root; a true flag
    // requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectDateBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up; after a break it is the id of the absent view, which the
    // message below reports.
    int id;
    // break skips the constructor call and drops to the throw after the block; the lookup order
    // here decides which id is reported when more than one view is missing.
    missingId: {
      id = R.id.calendarView;
      // findChildViewById returns a generic type fixed by this assignment, so a view under this id
      // that is not that CalendarView class fails with ClassCastException rather than returning
      // null.
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.gridLayout_bottom;
      GridLayout gridLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (gridLayoutBottom == null) {
        break missingId;
      }

      id = R.id.iv_all_day_right;
      ImageView ivAllDayRight = ViewBindings.findChildViewById(rootView, id);
      if (ivAllDayRight == null) {
        break missingId;
      }

      id = R.id.iv_recommend_right;
      ImageView ivRecommendRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendRight == null) {
        break missingId;
      }

      id = R.id.iv_self_choose_right;
      ImageView ivSelfChooseRight = ViewBindings.findChildViewById(rootView, id);
      if (ivSelfChooseRight == null) {
        break missingId;
      }

      id = R.id.ll_all_day_top;
      LinearLayout llAllDayTop = ViewBindings.findChildViewById(rootView, id);
      if (llAllDayTop == null) {
        break missingId;
      }

      id = R.id.ll_recommend_top;
      LinearLayout llRecommendTop = ViewBindings.findChildViewById(rootView, id);
      if (llRecommendTop == null) {
        break missingId;
      }

      id = R.id.ll_self_choose_bottom;
      LinearLayout llSelfChooseBottom = ViewBindings.findChildViewById(rootView, id);
      if (llSelfChooseBottom == null) {
        break missingId;
      }

      id = R.id.ll_self_choose_top;
      LinearLayout llSelfChooseTop = ViewBindings.findChildViewById(rootView, id);
      if (llSelfChooseTop == null) {
        break missingId;
      }

      id = R.id.monthRV;
      RecyclerView monthRV = ViewBindings.findChildViewById(rootView, id);
      if (monthRV == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.timeSlotRV;
      RecyclerView timeSlotRV = ViewBindings.findChildViewById(rootView, id);
      if (timeSlotRV == null) {
        break missingId;
      }

      id = R.id.tv_all_day_bottom;
      TextView tvAllDayBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvAllDayBottom == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_select_date;
      TextView tvSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDate == null) {
        break missingId;
      }

      id = R.id.tv_slot_count;
      TextView tvSlotCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSlotCount == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the root cast assumes the layout's top
      // element is a LinearLayout.
      return new ActivitySelectDateBinding((LinearLayout) rootView, calendarView, gridLayoutBottom,
          ivAllDayRight, ivRecommendRight, ivSelfChooseRight, llAllDayTop, llRecommendTop,
          llSelfChooseBottom, llSelfChooseTop, monthRV, scrollView, timeSlotRV, tvAllDayBottom,
          tvSave, tvSelectDate, tvSlotCount, tvYear);
    }
    // Example: when calendarView through monthRV resolve but scrollView is absent, id equals
    // scrollView's id, and the exception reads the prefix followed by that id's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
