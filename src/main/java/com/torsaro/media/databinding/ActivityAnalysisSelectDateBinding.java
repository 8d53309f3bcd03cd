/*
 * Binds the activity_analysis_select_date layout under a ConstraintLayout root, looking up an
 * ImageView, a CalendarView from com.leon.calendar, a Button and a TextView. inflate builds the
 * view tree and delegates to bind. bind checks the four IDs in order and throws a
 * NullPointerException naming the first absent one.
 */
package com.torsaro.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.leon.calendar.CalendarView;
import com.torsaro.media.R;

public final class ActivityAnalysisSelectDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIV;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final TextView titleTv;

  private ActivityAnalysisSelectDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIV, @NonNull CalendarView calendarView, @NonNull Button saveBtn,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backIV = backIV;
    this.calendarView = calendarView;
    this.saveBtn = saveBtn;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnalysisSelectDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnalysisSelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so attachToParent alone decides whether it is added
    // to parent.
    View root = inflater.inflate(R.layout.activity_analysis_select_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnalysisSelectDateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backIV;
      ImageView backIV = ViewBindings.findChildViewById(rootView, id);
      if (backIV == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      Button saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      // This ID comes from the R class of com.torsaro.media.component.flow rather than this app's
      // R. The view carrying titleTv in the layout must therefore use that module's ID.
      id = com.torsaro.media.component.flow.R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; otherwise ClassCastException
      // is thrown after all lookups succeed.
      return new ActivityAnalysisSelectDateBinding((ConstraintLayout) rootView, backIV, calendarView,
          saveBtn, titleTv);
    }
    // id is the last ID assigned before the break, so the message names the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
