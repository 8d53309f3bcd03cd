/*
 * Binds the item_time_slot_in_select_date layout, whose root is itself the single TextView. bind
 * does no child lookup: it casts the root and stores it as both rootView and timeSlotTv.
 */
package com.torsaro.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torsaro.media.R;

public final class ItemTimeSlotInSelectDateBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView timeSlotTv;

  private ItemTimeSlotInSelectDateBinding(@NonNull TextView rootView,
      @NonNull TextView timeSlotTv) {
    this.rootView = rootView;
    this.timeSlotTv = timeSlotTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeSlotInSelectDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeSlotInSelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_time_slot_in_select_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeSlotInSelectDateBinding bind(@NonNull View rootView) {
    // The only failure checked besides the cast: a null root throws a NullPointerException with
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // timeSlotTv and rootView are the same TextView, so setting text through either changes the
    // one view; a root of another type throws ClassCastException here.
    TextView timeSlotTv = (TextView) rootView;

    return new ItemTimeSlotInSelectDateBinding((TextView) rootView, timeSlotTv);
  }
}
