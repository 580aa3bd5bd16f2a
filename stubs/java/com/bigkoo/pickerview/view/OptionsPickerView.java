// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview.view.OptionsPickerView): one wheel over the
// items given to setPicker (shown by toString), starting at the builder's setSelectOptions.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final List<T> items = new ArrayList<>();
    private NumberPicker wheel;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
    }

    public void setPicker(List<T> optionsItems) {
        items.clear();
        if (optionsItems != null) {
            items.addAll(optionsItems);
        }
        if (wheel != null) {
            fill();
        }
    }

    @Override
    protected void initWheels(LinearLayout wheels) {
        wheel = newWheel();
        fill();
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
    }

    private void fill() {
        String[] values = new String[items.size()];
        for (int i = 0; i < values.length; i++) {
            // Shows each item by String.valueOf only; the library shows an item that implements
            // IPickerViewData by its getPickerViewText().
            values[i] = String.valueOf(items.get(i));
        }
        setValues(wheel, values);
        wheel.setWrapSelectorWheel(mPickerOptions.cyclic);
        wheel.setValue(Math.max(0, Math.min(mPickerOptions.option1, wheel.getMaxValue())));
    }

    @Override
    protected void returnData(View submit) {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(wheel.getValue(), 0, 0, submit);
        }
    }
}
