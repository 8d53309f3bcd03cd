/*
 * Connects SelectDateActivity's fields to the views of its layout and wires four of those views to
 * its click methods. The constructor searches a root view by id and stores each match straight
 * into the activity's fields. For the save button and the three top option rows it also installs a
 * debounced listener that calls clickSave or clickRadioButton. Those four views are kept in this
 * object as well, because unbind clears the activity's fields first and still needs them to detach
 * the listeners. The constructor must run before the activity reads its fields, and unbind may run
 * only once.
 */
package com.torsaro.media.ui.putin;

import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarView;
import com.torsaro.media.R;

/**
 * Binds the views and click handlers of SelectDateActivity, as ButterKnife's processor would.
 * Every lookup is required, so a missing id or a view of the wrong type throws.
 */
public class SelectDateActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which is how a second unbind call is detected.
   */
  private SelectDateActivity target;

  /**
   * Views that carry a listener are kept here so unbind can still reach them and remove the
   * listener after the activity's own fields are null.
   */
  private View viewSave;

  private View viewRecommendTop;

  private View viewAllDayTop;

  private View viewSelfChooseTop;

  public SelectDateActivity_ViewBinding(SelectDateActivity target) {
    // Searches the window's decor view, so it has to run after the activity's content view is set,
    // or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public SelectDateActivity_ViewBinding(final SelectDateActivity target, View source) {
    this.target = target;

    View view;
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    target.tv_year = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tv_year'", TextView.class);
    // Looks up the view and casts it in two steps so the uncast view can also take the listener;
    // the description names both the field and the method, so a failure says which binding broke.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'clickSave'");
    target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
    viewSave = view;
    // ButterKnife's debouncing listener drops clicks that arrive before the previous debounced
    // click's reset has run on the view's message queue, so a quick double tap calls clickSave
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSave();
      }
    });
    target.timeSlotRV = Utils.findRequiredViewAsType(source, R.id.timeSlotRV, "field 'timeSlotRV'", RecyclerView.class);
    target.gridLayout_bottom = Utils.findRequiredViewAsType(source, R.id.gridLayout_bottom, "field 'gridLayout_bottom'", GridLayout.class);
    target.iv_recommend_right = Utils.findRequiredViewAsType(source, R.id.iv_recommend_right, "field 'iv_recommend_right'", ImageView.class);
    target.iv_all_day_right = Utils.findRequiredViewAsType(source, R.id.iv_all_day_right, "field 'iv_all_day_right'", ImageView.class);
    target.iv_self_choose_right = Utils.findRequiredViewAsType(source, R.id.iv_self_choose_right, "field 'iv_self_choose_right'", ImageView.class);
    target.monthRV = Utils.findRequiredViewAsType(source, R.id.monthRV, "field 'monthRV'", RecyclerView.class);
    target.tv_all_day_bottom = Utils.findRequiredViewAsType(source, R.id.tv_all_day_bottom, "field 'tv_all_day_bottom'", TextView.class);
    target.ll_self_choose_bottom = Utils.findRequiredViewAsType(source, R.id.ll_self_choose_bottom, "field 'll_self_choose_bottom'", LinearLayout.class);
    target.tv_slot_count = Utils.findRequiredViewAsType(source, R.id.tv_slot_count, "field 'tv_slot_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_recommend_top, "field 'll_recommend_top' and method 'clickRadioButton'");
    target.ll_recommend_top = Utils.castView(view, R.id.ll_recommend_top, "field 'll_recommend_top'", LinearLayout.class);
    viewRecommendTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped row itself, so one clickRadioButton method serves the recommend,
        // all-day and self-choose rows alike.
        target.clickRadioButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_all_day_top, "field 'll_all_day_top' and method 'clickRadioButton'");
    target.ll_all_day_top = Utils.castView(view, R.id.ll_all_day_top, "field 'll_all_day_top'", LinearLayout.class);
    viewAllDayTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRadioButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_self_choose_top, "field 'll_self_choose_top' and method 'clickRadioButton'");
    target.ll_self_choose_top = Utils.castView(view, R.id.ll_self_choose_top, "field 'll_self_choose_top'", LinearLayout.class);
    viewSelfChooseTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRadioButton(p0);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    SelectDateActivity target = this.target;
    // A second call finds target already null and throws instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity no longer holds any of the bound views.
    target.calendarView = null;
    target.tv_year = null;
    target.tv_save = null;
    target.timeSlotRV = null;
    target.gridLayout_bottom = null;
    target.iv_recommend_right = null;
    target.iv_all_day_right = null;
    target.iv_self_choose_right = null;
    target.monthRV = null;
    target.tv_all_day_bottom = null;
    target.ll_self_choose_bottom = null;
    target.tv_slot_count = null;
    target.ll_recommend_top = null;
    target.ll_all_day_top = null;
    target.ll_self_choose_top = null;
    target.scrollView = null;

    // Each listener refers to the activity through target, so removing it keeps the views from
    // holding the activity after unbind.
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewRecommendTop.setOnClickListener(null);
    viewRecommendTop = null;
    viewAllDayTop.setOnClickListener(null);
    viewAllDayTop = null;
    viewSelfChooseTop.setOnClickListener(null);
    viewSelfChooseTop = null;
  }
}
