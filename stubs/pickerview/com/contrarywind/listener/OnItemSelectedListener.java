// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView 4.1.9), which no registry serves: wheel listener.
package com.contrarywind.listener;

/** Told the index of the item that settled in the middle of a wheel. */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
