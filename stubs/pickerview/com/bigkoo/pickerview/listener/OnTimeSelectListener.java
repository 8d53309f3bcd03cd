// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView 4.1.9), which no registry serves: picker listener.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/** Told the picked date when the time picker's data is returned. */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
