// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView 4.1.9), which no registry serves: picker listener.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Set up a picker's custom layout (buttons and their clicks). */
public interface CustomListener {
    void customLayout(View v);
}
