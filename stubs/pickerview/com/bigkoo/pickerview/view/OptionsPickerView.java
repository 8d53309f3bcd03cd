// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView 4.1.9), which no registry serves: the options picker.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.List;

/** Up to three wheels of options (wheel ids options1..options3); only the first level is linked here. */
public class OptionsPickerView<T> extends BasePickerView {

    public OptionsPickerView(PickerOptions options) {
        super(options);
        initContent("options1", "options2", "options3");
    }

    /** One wheel of items; the other wheels are hidden. */
    public void setPicker(List<T> optionsItems) {
        WheelView w1 = wheel("options1");
        if (w1 != null) {
            w1.setAdapter(new ArrayWheelAdapter<>(optionsItems));
            w1.setCurrentItem(0);
        }
        for (String name : new String[]{"options2", "options3"}) {
            WheelView w = wheel(name);
            if (w != null) w.setVisibility(View.GONE);
        }
    }

    public void setSelectOptions(int option1) {
        WheelView w1 = wheel("options1");
        if (w1 != null) w1.setCurrentItem(option1);
    }

    @Override
    public void returnData() {
        if (mPickerOptions.optionsSelectListener == null) return;
        WheelView w1 = wheel("options1");
        WheelView w2 = wheel("options2");
        WheelView w3 = wheel("options3");
        mPickerOptions.optionsSelectListener.onOptionsSelect(
                w1 == null ? 0 : w1.getCurrentItem(),
                w2 == null ? 0 : w2.getCurrentItem(),
                w3 == null ? 0 : w3.getCurrentItem(),
                clickView);
    }
}
