// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView 4.1.9), which no registry serves: picker listener.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Told the picked row of each wheel when the picker's data is returned. */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
